/*
 * Runs one timed quiz. onCreateView binds the views, shares a fresh answers array with the
 * activity-scoped view model, starts a countdown sized from the total_minutes argument and shows
 * the first question; the radio listener writes each choice into answers[current]. Next only moves
 * forward, and both the last Finish tap and the timer's end call finishQuiz, which scores, stores
 * the summary in the view model and navigates.
 */
package mcqs;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Locale;

import quiz.adapters.QuizSummary;
import quiz.adapters.QuizSummaryViewModel;

/**
 * Takes a quiz: the questions the settings screen put in the activity's QuizSummaryViewModel,
 * one at a time against the clock. The end, by the last question or by the time running out,
 * fills the summary and opens the summary screen.
 */
public class QuizFragment extends Fragment {

    /** Implemented by the host activity of the quiz screen. */
    public interface QuizListener {
    }

    public QuizSummaryViewModel viewModel;
    public List<McqQuestion> questions;
    /**
     * One slot per question holding the checked button's index, or null when nothing was chosen;
     * the same array object is given to the view model, so the summary sees every later choice.
     */
    public Integer[] answers;
    public int current;
    /** How many questions were shown; the rest count as unattempted. */
    public int shown;
    public LocalDateTime startTime;
    public CountDownTimer timer;
    public TextView timerView, counterView, questionView;
    public RadioGroup choicesGroup;
    public Button nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quiz, container, false);
        timerView = root.findViewById(R.id.tv_quiz_timer);
        counterView = root.findViewById(R.id.tv_quiz_counter);
        questionView = root.findViewById(R.id.tv_quiz_question);
        choicesGroup = root.findViewById(R.id.radio_group_quiz);
        nextButton = root.findViewById(R.id.btn_quiz_next);

        // Scoped to the activity, so it holds the questions the previous screen set; if questions
        // is null the size call throws, and if it is empty showQuestion(0) throws.
        viewModel = new ViewModelProvider(requireActivity()).get(QuizSummaryViewModel.class);
        questions = viewModel.questions;
        answers = new Integer[questions.size()];
        viewModel.answers = answers;
        startTime = LocalDateTime.now();

        choicesGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck in showQuestion reports -1; skipping it keeps the answer already
                // stored instead of erasing it.
                if (checkedId != -1) {
                    // indexOfChild gives the button's position, which matches the choice's index
                    // because showQuestion fills buttons in choice order; the third button stores
                    // 2.
                    answers[current] = group.indexOfChild(group.findViewById(checkedId));
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (current + 1 < questions.size()) {
                    showQuestion(current + 1);
                } else {
                    finishQuiz();
                }
            }
        });

        // The long literal keeps the product from overflowing int; 10 minutes gives 600,000 ms. A
        // missing argument reads as 0.
        long millis = requireArguments().getInt("total_minutes") * 60_000L;
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisLeft) {
                // Rounds up to whole seconds so the clock shows 00:00 only at the end: 59,001 ms
                // left gives (59,001 + 999) / 1000 = 60, shown as 01:00.
                long seconds = (millisLeft + 999) / 1000;
                timerView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                finishQuiz();
            }
        }.start();
        showQuestion(0);
        return root;
    }

    public void showQuestion(int index) {
        // Cleared first: clearing reports the old choice once more, which belongs to the old question.
        choicesGroup.clearCheck();
        current = index;
        // Tracks the furthest question reached; showing index 4 makes shown 5, and a lower index
        // leaves it unchanged.
        shown = Math.max(shown, index + 1);
        McqQuestion question = questions.get(index);
        counterView.setText((index + 1) + "/" + questions.size());
        questionView.setText(HtmlCompat.fromHtml(question.getQuestionText(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        // Buttons beyond the question's choice count are hidden and blanked, so a three-choice
        // question leaves the fourth button gone; choices beyond the button count are not shown.
        for (int i = 0; i < choicesGroup.getChildCount(); i++) {
            RadioButton choiceButton = (RadioButton) choicesGroup.getChildAt(i);
            boolean used = i < question.getChoices().size();
            choiceButton.setVisibility(used ? View.VISIBLE : View.GONE);
            choiceButton.setText(used ? question.getChoices().get(i) : "");
        }
        nextButton.setText(index + 1 < questions.size() ? "Next" : "Finish");
    }

    /** Scores the answers into the summary and opens the summary screen, which saves them. */
    public void finishQuiz() {
        // Cancels first so a timer finishing after the Finish tap does not score and navigate a
        // second time.
        timer.cancel();
        Bundle args = requireArguments();
        int correct = 0, wrong = 0, skipped = 0;
        // Only shown questions are scored; 10 questions with 6 shown, of which 4 right, 1 wrong
        // and 1 unanswered, give correct 4, wrong 1, skipped 1 and unAttempted 4.
        for (int i = 0; i < shown; i++) {
            if (answers[i] == null) {
                skipped++;
            } else if (questions.get(i).getChoices().get(answers[i]).equals(questions.get(i).getAnswer())) {
                correct++;
            } else {
                wrong++;
            }
        }
        QuizSummary summary = new QuizSummary();
        summary.categoryId = args.getInt("category_id");
        summary.categoryName = args.getString("category_name");
        summary.startTime = startTime;
        summary.finishTime = LocalDateTime.now();
        summary.isRandom = args.getBoolean("is_random");
        summary.totalQuestions = questions.size();
        summary.totalMinutes = args.getInt("total_minutes");
        summary.difficulty = args.getString("difficulty");
        summary.negativeMarks = args.getDouble("negative_marks");
        summary.timeLimit = args.getInt("total_minutes") * 60;
        summary.timeTaken = (int) Duration.between(summary.startTime, summary.finishTime).getSeconds();
        summary.attempted = correct + wrong;
        summary.correctCount = correct;
        summary.skipped = skipped;
        summary.wrongCount = wrong;
        summary.unAttempted = questions.size() - shown;
        // With 4 right, 1 wrong and 0.25 negative marks, score is 3.75; over 10 questions
        // percentage is 37.5, graded Failed. Enough wrong answers make both negative.
        summary.score = correct - wrong * summary.negativeMarks;
        summary.percentage = summary.score / questions.size() * 100;
        summary.grade = gradeOf(summary.percentage);
        viewModel.quizSummary = summary;
        viewModel.answeredRightCount = correct;
        viewModel.answeredWrongCount = wrong;
        // A new quiz is saved once more by the summary screen.
        viewModel.resultSaved = false;

        Bundle bundle = new Bundle();
        bundle.putBoolean("is_quiz_summary", true);
        // Popping quizFragment inclusively drops the finished quiz from the back stack, so Back
        // from the summary cannot reopen it.
        Navigation.findNavController(requireView()).navigate(R.id.action_quizFragment_to_mcqsSummaryFragment, bundle,
                new NavOptions.Builder().setPopUpTo(R.id.quizFragment, true).build());
    }

    /**
     * Bounds are inclusive and checked from the top: 90 gives A+, 89.9 gives A, 65 gives B, 50
     * gives C, and anything under 50, negatives included, gives Failed.
     */
    public static String gradeOf(double percent) {
        if (percent >= 90) {
            return "A+";
        } else if (percent >= 80) {
            return "A";
        } else if (percent >= 65) {
            return "B";
        } else if (percent >= 50) {
            return "C";
        }
        return "Failed";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
    }
}
