/*
 * Holds the mock tests screen's root, create button, empty-state text and list as final fields,
 * exactly as the constructor receives them, with no lookup or null check.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of the saved mock tests screen. */
public class MockTestsBinding {
    public final FrameLayout root;
    public final Button btnCreateMockTest;
    public final TextView emptyView;
    public final RecyclerView recyclerViewMockTests;

    /**
     * Arguments are positional, in field order: root, button, empty view, list.
     */
    public MockTestsBinding(FrameLayout root, Button btnCreateMockTest, TextView emptyView,
            RecyclerView recyclerViewMockTests) {
        this.root = root;
        this.btnCreateMockTest = btnCreateMockTest;
        this.emptyView = emptyView;
        this.recyclerViewMockTests = recyclerViewMockTests;
    }
}
