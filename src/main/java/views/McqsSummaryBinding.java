/*
 * Holds the three text views of the MCQ summary layout, for correct answers, percentage and total
 * questions, each set once by the constructor.
 */
package views;

import android.view.ViewGroup;
import android.widget.TextView;

/** The views of fragment_mcqs_summary. */
public class McqsSummaryBinding {
    public final TextView tvCorrectQs;
    public final TextView tvPercentage;
    public final TextView tvTotalQs;

    public McqsSummaryBinding(ViewGroup rootView, TextView tvCorrectQs, TextView tvPercentage, TextView tvTotalQs) {
        this.tvCorrectQs = tvCorrectQs;
        this.tvPercentage = tvPercentage;
        this.tvTotalQs = tvTotalQs;
    }
}
