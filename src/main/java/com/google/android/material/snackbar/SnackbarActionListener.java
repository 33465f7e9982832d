package com.google.android.material.snackbar;

import android.view.View;

public class SnackbarActionListener implements View.OnClickListener
{
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    /**
     * The caller's listener runs first, then the bar is dismissed with the action event.
     */
    @Override
    public void onClick(View v) {
        listener.onClick(v);
        snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
    }
}
