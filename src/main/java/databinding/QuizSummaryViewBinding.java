/*
 * Gives the quiz summary screen typed access to the views it fills: the trophy image, seven result
 * texts and the button that opens the quiz details. The constructor receives the layout's parts in
 * order but keeps only ten of them as fields.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of fragment_quiz_summary. */
public class QuizSummaryViewBinding {
    public final RelativeLayout rootView;
    public final Button buttonViewQuizDetails;
    public final ImageView imageViewTrophy;
    public final TextView tvAnsweredRight;
    public final TextView tvAnsweredWrong;
    public final TextView tvAttempted;
    public final TextView tvPercentage;
    public final TextView tvRemarks;
    public final TextView tvScore;
    public final TextView tvSkipped;

    /**
     * Arguments are positional and many neighbours share a type, so order matters; the results
     * button, the seven cards and linearLayoutResults are accepted but not kept, so they cannot be
     * reached later through this object.
     */
    public QuizSummaryViewBinding(RelativeLayout rootView, Button buttonViewQuizDetails, Button buttonViewResults,
            CardView cardViewPercentage, CardView cardViewQuestionsRight, CardView cardViewQuestionsWrong,
            CardView cardViewRemarks, CardView cardViewTotalAttempted, CardView cardViewTotalScore,
            CardView cardViewTotalSkipped, ImageView imageViewTrophy, LinearLayout linearLayoutResults,
            TextView tvAnsweredRight, TextView tvAnsweredWrong, TextView tvAttempted, TextView tvPercentage,
            TextView tvRemarks, TextView tvScore, TextView tvSkipped) {
        this.rootView = rootView;
        this.buttonViewQuizDetails = buttonViewQuizDetails;
        this.imageViewTrophy = imageViewTrophy;
        this.tvAnsweredRight = tvAnsweredRight;
        this.tvAnsweredWrong = tvAnsweredWrong;
        this.tvAttempted = tvAttempted;
        this.tvPercentage = tvPercentage;
        this.tvRemarks = tvRemarks;
        this.tvScore = tvScore;
        this.tvSkipped = tvSkipped;
    }
}
