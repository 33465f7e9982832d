/*
 * Holds the questions-and-answers screen's root layout and its two cards, favorite questions and
 * interview questions; the fields are final, so each binding stays tied to the views it was built
 * from.
 */
package support;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The questions-and-answers screen's views: its root and its two cards. */
public class QuestionAndAnswersBinding {
    public final ConstraintLayout rootView;
    public final CardView cardViewFavoriteQuestions;
    public final CardView cardViewInterviewQuestions;

    public QuestionAndAnswersBinding(ConstraintLayout rootView, CardView cardViewFavoriteQuestions,
            CardView cardViewInterviewQuestions) {
        this.rootView = rootView;
        this.cardViewFavoriteQuestions = cardViewFavoriteQuestions;
        this.cardViewInterviewQuestions = cardViewInterviewQuestions;
    }
}
