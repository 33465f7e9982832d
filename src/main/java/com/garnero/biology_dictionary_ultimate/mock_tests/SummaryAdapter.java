/*
 * Shows per-category selection summaries as numbered rows, each with a title, a question count and
 * a percentage. It reads the list given to its constructor and binds each row by position; it
 * registers no observers, so it keeps showing the list it was given.
 */
package com.garnero.biology_dictionary_ultimate.mock_tests;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;

import java.util.List;

import common.CategorySummaryBinding;

import views.ViewFinder;

public class SummaryAdapter extends RecyclerView.Adapter {

    public List<CreateMockTestViewModel.CategorySummary> summaries;

    public SummaryAdapter(List<CreateMockTestViewModel.CategorySummary> summaries) {
        // The list is held by reference; item count and binding both read whatever this list
        // holds.
        this.summaries = summaries;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mock_test_selected_categories_summary, parent, false);
        // Look up the child views, remembering which one is being looked up
        int missingId = R.id.counter;
        TextView counter = (TextView) ViewFinder.findChildViewById(view, R.id.counter);
        if (counter != null) {
            missingId = R.id.numberOfQuestions;
            TextView numberOfQuestions = (TextView) ViewFinder.findChildViewById(view, R.id.numberOfQuestions);
            if (numberOfQuestions != null) {
                missingId = R.id.percent;
                TextView percent = (TextView) ViewFinder.findChildViewById(view, R.id.percent);
                if (percent != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // The row layout's root must be a ConstraintLayout for this cast to
                        // succeed.
                        ConstraintLayout root = (ConstraintLayout) view;
                        CategorySummaryBinding binding = new CategorySummaryBinding(root, counter,
                                numberOfQuestions, percent, title);
                        return new SummaryViewHolder(binding);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SummaryViewHolder holder = (SummaryViewHolder) viewHolder;
        // Rows are numbered from 1, e.g. position 0 shows "1".
        holder.binding.counter.setText(String.valueOf(position + 1));
        holder.binding.title.setText(summaries.get(position).title);
        holder.binding.numberOfQuestions.setText(String.valueOf(
                summaries.get(position).questionCount));
        // Two decimals, e.g. 33.3333 becomes "33.33%"; String.format uses the default locale, so
        // the decimal separator may be a comma.
        holder.binding.percent.setText(String.format("%.2f",
                summaries.get(position).percent) + "%");
    }

    @Override
    public int getItemCount() {
        // Row count equals the size of the list passed at construction, so an empty list shows no
        // rows.
        return summaries.size();
    }

    public class SummaryViewHolder extends RecyclerView.ViewHolder {

        public CategorySummaryBinding binding;

        public SummaryViewHolder(CategorySummaryBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
