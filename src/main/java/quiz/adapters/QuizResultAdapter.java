/*
 * Shows each McqQuestion as a card with its number, its text and a radio group of choices,
 * colouring the choices to compare the user's answer with the correct one. The questions list and
 * the userAnswers array are matched by position. onCreateViewHolder gathers the card's child views
 * into a QuizResultBinding, which onBindViewHolder reuses each time the holder is bound.
 */
package quiz.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;

import databinding.QuizResultBinding;

import java.util.List;

import views.ViewFinder;

public class QuizResultAdapter extends RecyclerView.Adapter {

    /**
     * Position i here matches userAnswers[i]; getItemCount follows this list, so userAnswers must
     * be at least as long.
     */
    public List<McqQuestion> questions;
    /**
     * Null means the question was left unanswered; otherwise the value is the index of the chosen
     * choice within that question's choices list.
     */
    public Integer[] userAnswers;

    public QuizResultAdapter(List<McqQuestion> questions, Integer[] userAnswers) {
        this.questions = questions;
        this.userAnswers = userAnswers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quiz_result, parent, false);
        int id;
        // Every child view must exist; the first missing one is reported by its resource name.
        missingId:
        {
            // The id is updated before each lookup, so the exception below names the first view
            // that is missing.
            id = R.id.radio_a_quiz_result;
            RadioButton radioA = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (radioA == null) {
                break missingId;
            }
            id = R.id.radio_b_quiz_result;
            RadioButton radioB = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (radioB == null) {
                break missingId;
            }
            id = R.id.radio_c_quiz_result;
            RadioButton radioC = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (radioC == null) {
                break missingId;
            }
            id = R.id.radio_d_quiz_result;
            RadioButton radioD = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (radioD == null) {
                break missingId;
            }
            id = R.id.radio_group_quiz_result;
            RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(view, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.tvQuizQuestion;
            TextView tvQuizQuestion = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvQuizQuestion == null) {
                break missingId;
            }
            id = R.id.tvQuizQuestionCounter;
            TextView tvQuizQuestionCounter = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvQuizQuestionCounter == null) {
                break missingId;
            }
            // The layout root must be a CardView, or this cast throws.
            CardView root = (CardView) view;
            QuizResultBinding itemBinding = new QuizResultBinding(root, radioA, radioB, radioC, radioD, radioGroup,
                    tvQuizQuestion, tvQuizQuestionCounter);
            return new QuizResultViewHolder(itemBinding);
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * The counter shows the 1-based position with no prefix, e.g. position 0 shows "1".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        ((QuizResultViewHolder) holder).binding.tvQuizQuestionCounter.setText(String.valueOf(pos + 1));
        ((QuizResultViewHolder) holder).binding.tvQuizQuestion.setText(questions.get(pos).getQuestionText());
        // choice serves both as the index into the choices list and as the radio-group child
        // index. The group's leading children must therefore be RadioButtons in choice order, at
        // least as many as the question has choices.
        int choice = 0;
        // Each visible choice is first reset to the regular background and black text, because the
        // holder may still carry colours from another question.
        while (choice < questions.get(pos).getChoices().size()) {
            ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice).setVisibility(View.VISIBLE);
            ((RadioButton) ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice)).setText(questions.get(pos).getChoices().get(choice));
            ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice).setBackgroundResource(R.drawable.radio_flat_regular);
            ((RadioButton) ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice)).setTextColor(Color.BLACK);
            // Choices are judged by comparing the button's text with getAnswer, so the answer must
            // equal one choice's text exactly. If the user picked index 1 and the answer is the
            // text at index 2, child 1 gets the wrong background with white text and child 2 gets
            // the selected background. A correct pick marks only that child. When the question is
            // unanswered, the correct choice gets the neutral background with white text.
            if (userAnswers[pos] != null) {
                // Unboxes the stored Integer to compare it with the loop index.
                if (choice == userAnswers[pos]) {
                    if (((RadioButton) ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice)).getText().toString().equals(questions.get(pos).getAnswer())) {
                        ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice).setBackgroundResource(R.drawable.radio_flat_selected);
                    } else {
                        ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice).setBackgroundResource(R.drawable.radio_flat_wrong);
                        ((RadioButton) ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice)).setTextColor(Color.WHITE);
                    }
                } else if (((RadioButton) ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice)).getText().toString().equals(questions.get(pos).getAnswer())) {
                    ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice).setBackgroundResource(R.drawable.radio_flat_selected);
                }
            } else if (((RadioButton) ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice)).getText().toString().equals(questions.get(pos).getAnswer())) {
                ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice).setBackgroundResource(R.drawable.radio_flat_neutral);
                ((RadioButton) ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(choice)).setTextColor(Color.WHITE);
            }
            choice++;
        }
        // Hides children from the number of choices onward; e.g. a two-choice question in a
        // four-button group hides children 2 and 3. The loop above makes them visible again when a
        // later question needs them.
        for (int unusedChoice = choice; unusedChoice < ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildCount(); unusedChoice++) {
            ((QuizResultViewHolder) holder).binding.radioGroupQuizResult.getChildAt(unusedChoice).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Holds the binding created in onCreateViewHolder; its root is passed as the item view.
     */
    public class QuizResultViewHolder extends RecyclerView.ViewHolder {
        public QuizResultBinding binding;

        public QuizResultViewHolder(QuizResultBinding itemBinding) {
            super(itemBinding.root);
            binding = itemBinding;
        }
    }
}
