/*
 * Lists the chapters that have favorite MCQs as numbered rows. Tapping a row passes that chapter's
 * file name to its favorites screen and sets the toolbar to the chapter's title. Titles and file
 * names sit in two lists matched by index, so both must keep the same order and at least the same
 * length.
 */
package app.mcqs.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import java.util.ArrayList;

/** The chapters that have favorite MCQs; a tap opens that chapter's favorites. */
public class FavoriteCategoriesAdapter extends RecyclerView.Adapter<FavoriteCategoriesAdapter.ViewHolder> {
    /**
     * Shown in the rows; its size alone sets the row count.
     */
    public final ArrayList<String> titles;
    /**
     * Read only on a tap, at the tapped row's index into titles.
     */
    public final ArrayList<String> fileNames;

    public FavoriteCategoriesAdapter(ArrayList<String> titles, ArrayList<String> fileNames) {
        this.titles = titles;
        this.fileNames = fileNames;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_mcqs_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The counter is one-based, so the row at position 0 shows 1.
        holder.counterView.setText(String.valueOf(position + 1));
        holder.titleView.setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView counterView, titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            counterView = itemView.findViewById(R.id.tv_item_facts_category_counter);
            titleView = itemView.findViewById(R.id.tv_item_facts_category);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // A holder that is being removed or not yet laid out reports NO_POSITION, and the
                // tap is then ignored.
                if (position == RecyclerView.NO_POSITION) return;
                Bundle bundle = new Bundle();
                // The chapter's file name names both its prefs file and its asset.
                bundle.putString("mcq_chapter_name", fileNames.get(position));
                // The cast below requires the host activity to be MainActivity, since the view's
                // context is cast to it directly.
                Navigation.findNavController(v).navigate(
                        R.id.action_favoriteCategoriesFragment_to_categoryWiseFavoriteMcqsFragment, bundle);
                ((MainActivity) v.getContext()).toolbar.setTitle(titles.get(position));
            });
        }
    }
}
