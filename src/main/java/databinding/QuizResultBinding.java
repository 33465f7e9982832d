package databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of one reviewed question. */
public class QuizResultBinding {
    public final CardView root;
    public final RadioButton a;
    public final RadioButton b;
    public final RadioButton c;
    public final RadioButton d;
    public final RadioGroup radioGroupQuizResult;
    public final TextView tvQuizQuestion;
    public final TextView tvQuizQuestionCounter;

    public QuizResultBinding(CardView root, RadioButton a, RadioButton b, RadioButton c, RadioButton d,
            RadioGroup radioGroupQuizResult, TextView tvQuizQuestion, TextView tvQuizQuestionCounter) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.radioGroupQuizResult = radioGroupQuizResult;
        this.tvQuizQuestion = tvQuizQuestion;
        this.tvQuizQuestionCounter = tvQuizQuestionCounter;
    }
}
