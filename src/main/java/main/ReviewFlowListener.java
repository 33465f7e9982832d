/*
 * Finishes the two-step in-app review: once the review request task completes, it hands the
 * resulting ReviewInfo and the activity to the ReviewManager it was given to launch the flow.
 */
package main;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/** Launches the review flow when its request succeeded. */
public class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {

    private final MainActivity activity;
    private final ReviewManager manager;

    public ReviewFlowListener(MainActivity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // getResult throws on a failed task, so a failed request is skipped and no review is
        // shown.
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult());
        }
    }
}
