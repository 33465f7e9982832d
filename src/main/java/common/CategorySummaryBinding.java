/*
 * Holds the views of one chapter's row in a selection summary: its root, a counter, the number of
 * questions, a percent and the title. Each view is passed in already built and kept final.
 */
package common;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one chapter's row in a selection summary. */
public class CategorySummaryBinding {
    public final ConstraintLayout root;
    public final TextView counter;
    public final TextView numberOfQuestions;
    public final TextView percent;
    public final TextView title;

    public CategorySummaryBinding(ConstraintLayout root, TextView counter, TextView numberOfQuestions,
            TextView percent, TextView title) {
        this.root = root;
        this.counter = counter;
        this.numberOfQuestions = numberOfQuestions;
        this.percent = percent;
        this.title = title;
    }
}
