package app.mcqs.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;

import java.util.List;

/**
 * Favorite MCQs shown as solved ones. Every row is a favorite: its heart removes it from the list
 * and from the count of its chapter's preferences file.
 */
public class CategoryMcqsAdapter extends SolvedMcqsAdapter {

    public CategoryMcqsAdapter(Context context, List<McqQuestion> items, String prefsFileName) {
        super(context, items, prefsFileName);
    }

    /** The preferences file holding the flag of the question at this position. */
    public SharedPreferences prefsAt(int position) {
        // Here every row shares the one file given at construction; FavoriteMcqsAdapter picks a
        // file per row instead.
        return prefs;
    }

    @Override
    public SolvedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SolvedViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The position is read at click time, so it follows rows that shifted after earlier
        // removals.
        holder.favoriteIcon.setOnClickListener(v -> removeFavorite(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(SolvedViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_filled);
    }

    public void removeFavorite(int position) {
        // A row being laid out or removed has no position; nothing changes then.
        if (position == RecyclerView.NO_POSITION) return;
        SharedPreferences file = prefsAt(position);
        // Removed from both lists so neither can show the question again.
        McqQuestion question = displayedQuestions.remove(position);
        allQuestions.remove(question);
        question.setFavorite(0);
        // Clamped at zero, e.g. a stored count of 0 becomes -1 and is saved as 0.
        int count = file.getInt("total_mcqs_in_category", 0) - 1;
        // Flag and count go in one edit, written to disk asynchronously by apply().
        file.edit().putInt(String.valueOf(question.getId()), 0)
                .putInt("total_mcqs_in_category", Math.max(count, 0)).apply();
        notifyDataSetChanged();
    }
}
