package com.google.android.material.snackbar;

public class SnackbarDismissRunnable implements Runnable {
    public final BaseTransientBottomBar owner;

    public SnackbarDismissRunnable(BaseTransientBottomBar owner) {
        this.owner = owner;
    }

    /**
     * Always reports dismiss event 3.
     */
    @Override
    public void run() {
        owner.onViewHidden(3);
    }
}
