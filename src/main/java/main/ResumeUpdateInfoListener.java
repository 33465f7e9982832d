/*
 * Receives update info from the activity's app update manager and asks the activity to show its
 * update snackbar only when a download has finished.
 */
package main;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;

/** On resume, offers to install an update that was downloaded meanwhile. */
public class ResumeUpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {

    private final MainActivity activity;

    public ResumeUpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Any other install status, such as still downloading or failed, does nothing here.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
