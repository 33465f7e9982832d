/*
 * Shows quiz records one row each, with title and last score line, and opens the quiz details
 * screen for the tapped row's category. The adapter only reads the list it was given; each holder
 * finds its views once and looks its record up by adapter position on each tap.
 */
package quiz.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;

import java.util.List;

import model.QuizRecord;

/** One row per quiz taken, with its latest result; a tap opens that quiz's history. */
public class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.QuizViewHolder> {

    /**
     * Kept by reference, not copied; after changing the list the caller must notify the adapter so
     * rows refresh.
     */
    private final List<QuizRecord> items;

    public QuizAdapter(List<QuizRecord> items) {
        this.items = items;
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuizViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quiz, parent, false));
    }

    @Override
    public void onBindViewHolder(QuizViewHolder holder, int position) {
        QuizRecord record = items.get(position);
        holder.titleView.setText(record.title);
        // Doubles print in Java's default form: score 3.75, percent 37.5 and grade Failed give
        // "Last score: 3.75 (37.5%), Failed", and a whole score shows as 7.0.
        holder.scoreView.setText("Last score: " + record.score + " (" + record.percent + "%), " + record.grade);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class QuizViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final TextView scoreView;

        public QuizViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_quiz_title);
            scoreView = itemView.findViewById(R.id.tv_quiz_last_score);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            // The position is read at tap time, so a row moved since binding still opens its
            // current record's category.
            bundle.putInt("category_id", items.get(getAdapterPosition()).categoryId);
            Navigation.findNavController(view).navigate(R.id.quizDetailsFragment, bundle);
        }
    }
}
