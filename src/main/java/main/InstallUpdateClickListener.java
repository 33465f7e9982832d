/*
 * On click, tells the activity's Play Core app update manager to complete the pending update; the
 * activity's appUpdateManager must already be set, and the listener keeps no other state.
 */
package main;

import android.view.View;

import com.garnero.biology_dictionary_ultimate.MainActivity;

/** The snackbar's Install action: installs the downloaded update. */
public class InstallUpdateClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public InstallUpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.appUpdateManager.completeUpdate();
    }
}
