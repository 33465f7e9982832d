/*
 * Holds the views of one reviewed question: the card, its question text and counter, and a radio
 * group with four fixed buttons, stored exactly as the constructor receives them.
 */
package databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of one reviewed question. */
public class QuizResultBinding {
    public final CardView root;
    /**
     * Exactly four choice buttons exist, so a question with more than four choices cannot show the
     * extra ones through this binding.
     */
    public final RadioButton radioA;
    public final RadioButton radioB;
    public final RadioButton radioC;
    public final RadioButton radioD;
    public final RadioGroup radioGroupQuizResult;
    public final TextView tvQuizQuestion;
    public final TextView tvQuizQuestionCounter;

    public QuizResultBinding(CardView root, RadioButton radioA, RadioButton radioB, RadioButton radioC, RadioButton radioD,
            RadioGroup radioGroupQuizResult, TextView tvQuizQuestion, TextView tvQuizQuestionCounter) {
        this.root = root;
        this.radioA = radioA;
        this.radioB = radioB;
        this.radioC = radioC;
        this.radioD = radioD;
        this.radioGroupQuizResult = radioGroupQuizResult;
        this.tvQuizQuestion = tvQuizQuestion;
        this.tvQuizQuestionCounter = tvQuizQuestionCounter;
    }
}
