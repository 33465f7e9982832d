/*
 * Lists one category's questions as checkable rows for building a mock test, and writes each tick
 * or untick into the shared CreateMockTestViewModel. Tapping a row's question text expands or
 * collapses a panel with its lettered choices. Ticking adds a "category_question" key to the
 * ViewModel's selection map, raises that category's count and posts an added notification to the
 * ViewModel's main handler; unticking reverses all three. While binding, the adapter looks in that
 * map for a key of its own category, and once it finds one it restores each row's checkbox from
 * the map.
 */
package com.garnero.biology_dictionary_ultimate.mock_tests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;

import java.util.List;
import java.util.Map;

import bindings.QuestionItemBinding;

import network.ConnectivityChecker;

import views.ViewFinder;

import selection.NotifyQuestionAddedTask;
import selection.NotifyQuestionRemovedTask;
import selection.SelectionCallback;

public class QuestionSelectionAdapter extends RecyclerView.Adapter {

    public List<McqQuestion> questions;
    public int categoryId;
    /**
     * Stays null until a key of this category is found in the ViewModel's map, then refers to that
     * same map.
     */
    public Map<String, CreateMockTestViewModel.SelectedQuestionKey> selectedQuestions;
    public CreateMockTestViewModel viewModel;
    /**
     * Becomes true on the first bind that finds a key of this category in the ViewModel map, and
     * nothing here sets it back to false.
     */
    public boolean selectionLoaded;
    /**
     * Set from the parent in onCreateViewHolder; binding and the holder's click handlers use it
     * for drawables and the connectivity check.
     */
    public Context context;

    public QuestionSelectionAdapter(List<McqQuestion> questions, int categoryId,
                                    CreateMockTestViewModel viewModel,
                                    SelectionCallback callback, int mockTestId) {
        
        this.questions = questions;
        this.categoryId = categoryId;
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_create_mock_test_questions, parent, false);
        // Look up the child views, remembering which one is being looked up
        int missingId = R.id.checkBox;
        // Each lookup sets missingId before the next one, so the exception below names the first
        // view that is absent.
        CheckBox checkBox = (CheckBox) ViewFinder.findChildViewById(view, R.id.checkBox);
        if (checkBox != null) {
            missingId = R.id.counter;
            TextView counter = (TextView) ViewFinder.findChildViewById(view, R.id.counter);
            if (counter != null) {
                missingId = R.id.tvMockTestQuestion;
                TextView tvMockTestQuestion = (TextView) ViewFinder.findChildViewById(view, R.id.tvMockTestQuestion);
                if (tvMockTestQuestion != null) {
                    missingId = R.id.tvQuestionOptions;
                    TextView tvQuestionOptions = (TextView) ViewFinder.findChildViewById(view, R.id.tvQuestionOptions);
                    if (tvQuestionOptions != null) {
                        // The row layout's root must be a ConstraintLayout for this cast to
                        // succeed.
                        ConstraintLayout root = (ConstraintLayout) view;
                        QuestionItemBinding binding = new QuestionItemBinding(root, checkBox, counter,
                                tvMockTestQuestion, tvQuestionOptions);
                        return new QuestionViewHolder(binding);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that failed.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionViewHolder holder = (QuestionViewHolder) viewHolder;
        // Rows are numbered from 1, e.g. position 0 shows "1)".
        holder.binding.counter.setText(String.valueOf(position + 1) + ")");
        holder.binding.tvMockTestQuestion.setText(
                questions.get(position).getQuestionText());
        // A recycled row may have shown another question's options: it starts collapsed.
        holder.binding.tvQuestionOptions.setVisibility(View.GONE);
        holder.binding.tvQuestionOptions.setText("");
        // The collapsed drop-down arrow matches the hidden options panel set just above.
        holder.binding.tvMockTestQuestion.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_down), null);

        // Load previously saved selections
        if (!selectionLoaded) {
            // An empty map leaves the flag false, so this check runs again on each later bind
            // until a key of this category appears.
            if (viewModel.selectedQuestionMap.size() > 0) {
                for (String key : viewModel.selectedQuestionMap.keySet()) {
                    // Keys look like "3_42" (category 3, question 42); the text before the first
                    // underscore is compared with this adapter's category id.
                    if (key.substring(0, key.indexOf('_')).equals(
                            String.valueOf(categoryId)))
                        selectionLoaded = true;
                }
            }
            if (selectionLoaded)
                selectedQuestions = viewModel.selectedQuestionMap;
        }

        if (selectionLoaded) {
            // The checkbox is set only when the map is non-empty; otherwise the row keeps the
            // checked state it already had.
            if (selectedQuestions != null && selectedQuestions.size() > 0) {
                // Selected questions are cached in selectedQuestions field
                holder.binding.checkBox.setChecked(
                        selectedQuestions.containsKey(categoryId + "_" +
                                questions.get(position).getId()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        public QuestionItemBinding binding;

        public QuestionViewHolder(QuestionItemBinding binding) {
            super(binding.root);
            this.binding = binding;

            // The holder itself handles checkbox taps; see onClick below.
            binding.checkBox.setOnClickListener(this);
            binding.tvMockTestQuestion.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The current visibility of the options panel decides whether this tap
                            // collapses or expands it.
                            if (binding.tvQuestionOptions.getVisibility() ==
                                    View.VISIBLE) {

                                // Collapse
                                binding.tvMockTestQuestion.setCompoundDrawablesWithIntrinsicBounds(
                                        null, null,
                                        ContextCompat.getDrawable(context,
                                                R.drawable.ic_arrow_drop_down), null);

                                binding.tvQuestionOptions.setText("");
                                binding.tvQuestionOptions.setVisibility(View.GONE);
                            } else {
                                // Expand
                                binding.tvMockTestQuestion.setCompoundDrawablesWithIntrinsicBounds(
                                        null, null,
                                        ContextCompat.getDrawable(context,
                                                R.drawable.ic_arrow_drop_up), null);

                                binding.tvQuestionOptions.setVisibility(View.VISIBLE);
                                // Load Question options
                                McqQuestion question = outerAdapter().questions.get(
                                        getAdapterPosition());

                                StringBuilder fixedLengthString = new StringBuilder();

                                for(int i = 0; i < question.getChoices().size(); i++) {
                                    // The label is padded to 8 characters before the choice text;
                                    // i + 65 gives 'A' for i = 0, so choice 1 "Mitosis" becomes
                                    // "(B)" plus 5 spaces, then "Mitosis" and a line break.
                                    fixedLengthString.append(
                                            String.format("%-8s%s%n",
                                                    "(" + (char) (i + 65)
                                                            + ") ",
                                                    question.getChoices().get(i)));
                                }
                                binding.tvQuestionOptions.setText(fixedLengthString.toString());
                            }
                        }
                    });
        }

        @Override
        public void onClick(View view) {

            // The checkbox has already toggled itself on this click, so offline it is flipped back
            // and the map and counts stay as they were; e.g. tapping an unchecked box ends
            // unchecked.
            if (!ConnectivityChecker.isConnected(context)) {
                CheckBox checkBox = (CheckBox) view;

                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                } else {
                    checkBox.setChecked(true);
                }

                return;

            }

            // The map and counts are updated here on the main thread, one tap after another, and
            // the notifications are posted to run after this click.
            new Runnable() {
                @Override
                public void run() {

                    // run() is called directly below, so this body runs synchronously inside the
                    // click handler.
                    CreateMockTestViewModel viewModel = outerAdapter().viewModel;

                    int categoryId = outerAdapter().categoryId;
                    int questionId = outerAdapter().questions.get(getAdapterPosition()).getId();
                    // The box's state after the tap decides between adding and removing.
                    if (((CheckBox) view).isChecked()) {
                        // Uses the same "category_question" key format that the bind check and
                        // SaveMockTestFragment read; putting an existing key again replaces its
                        // entry.
                        viewModel.selectedQuestionMap.put(
                                categoryId + "_" + questionId,
                                new CreateMockTestViewModel.SelectedQuestionKey(categoryId,
                                        questionId));
                        // Relies on reset() having put every category in with 0; e.g. a count of 4
                        // becomes 5.
                        viewModel.categoryCounts.put(categoryId,
                                viewModel.categoryCounts.get(categoryId) + 1);
                        viewModel.mainHandler.post(new NotifyQuestionAddedTask(viewModel));
                    } else {
                        // Removes the key that ticking added; the category count then drops by
                        // one.
                        viewModel.selectedQuestionMap.remove(categoryId + "_" +
                                questionId);
                        viewModel.categoryCounts.put(categoryId,
                                viewModel.categoryCounts.get(categoryId) - 1);
                        viewModel.mainHandler.post(
                                new NotifyQuestionRemovedTask(viewModel));
                    }
                }
            }.run();
        }

        /**
         * Gives the anonymous listener and the runnable access to the enclosing adapter's fields.
         */
        final QuestionSelectionAdapter outerAdapter() {
            return QuestionSelectionAdapter.this;
        }
    }
}
