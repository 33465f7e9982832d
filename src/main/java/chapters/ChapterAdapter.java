/*
 * Shows one row per notes chapter, with its icon and title, from a fixed array. A tap reads the
 * chapter at the holder's current position and navigates to the detail screen with that chapter's
 * title and path. It then calls onChapterSelected on the view's context, which therefore has to
 * implement ChapterListener.
 */
package chapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import chaptermodel.Chapter;

import com.garnero.biology_dictionary_ultimate.R;

/** The notes chapters; a tap opens the chapter's notes and tells the host. */
public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {

    /** Told when a chapter is opened; the host activity implements it. */
    public interface ChapterListener {
        void onChapterSelected();
    }

    /**
     * Set once in the constructor; its length is the row count, and adapter positions index it
     * directly.
     */
    private final Chapter[] chapters;

    public ChapterAdapter(Chapter[] chapters) {
        this.chapters = chapters;
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_chapter, parent, false);
        return new ChapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder holder, int position) {
        holder.iconView.setImageResource(chapters[position].iconResId);
        holder.titleView.setText(chapters[position].title);
    }

    @Override
    public int getItemCount() {
        return chapters.length;
    }

    public class ChapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView iconView;
        public final TextView titleView;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.image_chapter_icon);
            titleView = itemView.findViewById(R.id.tv_chapter_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read through the holder's current adapter position, so the tap goes to the chapter
            // now shown in that row.
            Chapter chapter = chapters[getAdapterPosition()];
            Bundle bundle = new Bundle();
            // The keys "title" and "path" carry the chapter to the detail destination.
            bundle.putString("title", chapter.title);
            bundle.putString("path", chapter.path);
            // Navigation is requested first, and only then is the host told that a chapter was
            // opened.
            Navigation.findNavController(view).navigate(R.id.detailFragment, bundle);
            ((ChapterListener) view.getContext()).onChapterSelected();
        }
    }
}
