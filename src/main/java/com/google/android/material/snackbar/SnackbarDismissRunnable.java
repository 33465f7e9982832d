/*
 * Runnable that finishes hiding its owner bar by calling onViewHidden with the manual dismiss
 * event, whatever caused the hide.
 */
package com.google.android.material.snackbar;

public class SnackbarDismissRunnable implements Runnable {
    public final BaseTransientBottomBar owner;

    public SnackbarDismissRunnable(BaseTransientBottomBar owner) {
        this.owner = owner;
    }

    /**
     * Always reports the manual dismiss event.
     */
    @Override
    public void run() {
        owner.onViewHidden(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL);
    }
}
