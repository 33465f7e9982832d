/*
 * Checks update info from the activity's app update manager and starts a flexible update through
 * that manager only when one is available and flexible updates are allowed.
 */
package main;

import android.content.IntentSender;
import android.util.Log;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/** Starts a flexible update, for request code 33, when one is available and allowed. */
public class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {

    private final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                // The flow's result is delivered to the activity's onActivityResult under request
                // code 33.
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 33);
            } catch (IntentSender.SendIntentException e) {
                // A failure to start the flow is only logged; no retry is made and the app carries
                // on with its current version.
                Log.e("MainActivity", "Update flow failed", e);
            }
        }
    }
}
