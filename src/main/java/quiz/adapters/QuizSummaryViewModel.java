package quiz.adapters;

import androidx.lifecycle.ViewModel;

/** Activity-scoped: carries a finished quiz to its summary, which saves it once. */
public class QuizSummaryViewModel extends ViewModel {
    public QuizSummary quizSummary;
    public boolean resultSaved;
    public int answeredRightCount;
    public int answeredWrongCount;
}
