package quiz.adapters;

import androidx.lifecycle.ViewModel;

import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;

import java.util.List;

/** Activity-scoped: carries a finished quiz to its summary, which saves it once. */
public class QuizSummaryViewModel extends ViewModel {
    public QuizSummary quizSummary;
    /**
     * Once set, the summary does not save again, even if the screen is recreated in the same
     * activity.
     */
    public boolean resultSaved;
    public int answeredRightCount;
    public int answeredWrongCount;
    /** The quiz's questions, and the index of the choice given to each (null: none). */
    public List<McqQuestion> questions;
    public Integer[] answers;
}
