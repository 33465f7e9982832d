/*
 * Groups the dashboard's already-found views so callers use final fields instead of repeated
 * lookups; the constructor only stores the references it gets and finds or checks nothing.
 */
package databinding;

import android.widget.ScrollView;

import androidx.cardview.widget.CardView;

/** The dashboard's views: its root and its five cards. */
public class DashboardBinding {
    public final ScrollView rootView;
    public final CardView cardViewGlossary;
    public final CardView cardViewMcqs;
    public final CardView cardViewMockTests;
    public final CardView cardViewNotes;
    public final CardView cardViewQuestionsAnswers;

    /**
     * All five cards share the type CardView, so a call that swaps two arguments still compiles
     * and binds the wrong card.
     */
    public DashboardBinding(ScrollView rootView, CardView cardViewGlossary, CardView cardViewMcqs,
            CardView cardViewMockTests, CardView cardViewNotes, CardView cardViewQuestionsAnswers) {
        this.rootView = rootView;
        this.cardViewGlossary = cardViewGlossary;
        this.cardViewMcqs = cardViewMcqs;
        this.cardViewMockTests = cardViewMockTests;
        this.cardViewNotes = cardViewNotes;
        this.cardViewQuestionsAnswers = cardViewQuestionsAnswers;
    }
}
