/*
 * Keeps the MCQ screen's root and six cards as final fields for whoever wires their clicks; it
 * stores what the constructor receives and looks nothing up.
 */
package databinding;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

/** The cards of fragment_mcqs. */
public class McqsBinding {
    public final NestedScrollView rootView;
    public final CardView cardViewFavorite;
    public final CardView cardViewPractice;
    public final CardView cardViewQuiz;
    public final CardView cardViewQuizFavoriteMcqs;
    public final CardView cardViewQuizScores;
    public final CardView cardViewSovled;

    /**
     * Every card parameter is a CardView, so arguments are matched by position only; passing two
     * cards in swapped order compiles and binds the wrong card.
     */
    public McqsBinding(NestedScrollView rootView, CardView cardViewFavorite, CardView cardViewPractice,
            CardView cardViewQuiz, CardView cardViewQuizFavoriteMcqs, CardView cardViewQuizScores,
            CardView cardViewSovled) {
        this.rootView = rootView;
        this.cardViewFavorite = cardViewFavorite;
        this.cardViewPractice = cardViewPractice;
        this.cardViewQuiz = cardViewQuiz;
        this.cardViewQuizFavoriteMcqs = cardViewQuizFavoriteMcqs;
        this.cardViewQuizScores = cardViewQuizScores;
        this.cardViewSovled = cardViewSovled;
    }
}
