/*
 * Animator listener for a bar's hide animation. When the animation starts, it fades the message
 * text, and the action button if visible, from opaque to transparent with no delay. When the
 * animation ends, it passes the dismiss event fixed at construction to the bar's onViewHidden.
 */
package com.google.android.material.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class SnackbarHideListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public final int dismissEvent;

    @Override
    public void onAnimationStart(Animator animator) {
        // Assumes the first child of the bar's view is a SnackbarContentLayout; any other child
        // makes this cast throw.
        SnackbarContentLayout container = (SnackbarContentLayout) ((ViewGroup) bar.getView()).getChildAt(0);
        container.getMessageView().setAlpha(1);
        container.getMessageView().animate()
                .alpha(0f)
                .setDuration(BaseTransientBottomBar.ANIMATION_FADE_DURATION)
                .setStartDelay(0)
                .start();
        if (container.getActionView().getVisibility() == View.VISIBLE) {
            container.getActionView().setAlpha(1);
            container.getActionView().animate()
                    .alpha(0f)
                    .setDuration(BaseTransientBottomBar.ANIMATION_FADE_DURATION)
                    .setStartDelay(0)
                    .start();
        }
    }

    public SnackbarHideListener(BaseTransientBottomBar bar, int dismissEvent) {
        this.bar = bar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.onViewHidden(dismissEvent);
    }
}
