/*
 * Holds the create mock test screen's views as final fields: a relative root, the next and status
 * buttons and the layout holding them, a frame, a progress bar, the list of choices and a
 * selection status text. The constructor takes each view already built and stores it as given;
 * nothing here looks up or inflates a view.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of the create mock test screen. */
public class CreateMockTestBinding {
    public final RelativeLayout root;
    public final Button btnNext;
    public final Button btnStatus;
    public final FrameLayout frameLayout;
    public final LinearLayout layoutButtons;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewCreateMockTest;
    public final TextView tvMockSelectionStatus;

    public CreateMockTestBinding(RelativeLayout root, Button btnNext, Button btnStatus, FrameLayout frameLayout,
            LinearLayout layoutButtons, ProgressBar progressBar, RecyclerView recyclerViewCreateMockTest,
            TextView tvMockSelectionStatus) {
        this.root = root;
        this.btnNext = btnNext;
        this.btnStatus = btnStatus;
        this.frameLayout = frameLayout;
        this.layoutButtons = layoutButtons;
        this.progressBar = progressBar;
        this.recyclerViewCreateMockTest = recyclerViewCreateMockTest;
        this.tvMockSelectionStatus = tvMockSelectionStatus;
    }
}
