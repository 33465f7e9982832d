/*
 * Holds the mock tests dashboard's views as final fields: its scrolling root and three cards, for
 * creating a test, for scores and for taking tests. Each view comes in already built; nothing here
 * looks up or inflates one.
 */
package bindings;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

/** The views of the mock tests dashboard. */
public class MockTestsDashboardBinding {
    public final NestedScrollView root;
    public final CardView cardViewCreateMockTest;
    public final CardView cardViewMockScores;
    public final CardView cardViewTakeMockTests;

    public MockTestsDashboardBinding(NestedScrollView root, CardView cardViewCreateMockTest,
            CardView cardViewMockScores, CardView cardViewTakeMockTests) {
        this.root = root;
        this.cardViewCreateMockTest = cardViewCreateMockTest;
        this.cardViewMockScores = cardViewMockScores;
        this.cardViewTakeMockTests = cardViewTakeMockTests;
    }
}
