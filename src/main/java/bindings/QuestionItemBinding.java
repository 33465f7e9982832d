/*
 * Holds the views of one row in the list of questions to pick for a mock test: its root, the check
 * box that marks a pick, a counter, the question text and its options. Each view is passed in
 * already built and kept final.
 */
package bindings;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one question to pick for a mock test. */
public class QuestionItemBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final TextView counter;
    public final TextView tvMockTestQuestion;
    public final TextView tvQuestionOptions;

    public QuestionItemBinding(ConstraintLayout root, CheckBox checkBox, TextView counter,
            TextView tvMockTestQuestion, TextView tvQuestionOptions) {
        this.root = root;
        this.checkBox = checkBox;
        this.counter = counter;
        this.tvMockTestQuestion = tvMockTestQuestion;
        this.tvQuestionOptions = tvQuestionOptions;
    }
}
