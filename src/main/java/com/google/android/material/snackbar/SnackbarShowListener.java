/*
 * Animator listener for a bar's show animation. At start it makes the message text, and the action
 * button when visible, transparent and fades them in after a 70 ms delay. At end it tells the bar
 * through onViewShown that showing is done.
 */
package com.google.android.material.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class SnackbarShowListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;


    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout container = (SnackbarContentLayout) ((ViewGroup) bar.getView()).getChildAt(0);
        // Alpha is set to 0 first so the fade always starts from transparent, whatever value the
        // view held before.
        container.getMessageView().setAlpha(0f);
        container.getMessageView().animate()
                .alpha(1f)
                .setDuration(BaseTransientBottomBar.ANIMATION_FADE_DURATION)
                .setStartDelay(70)
                .start();
        if (container.getActionView().getVisibility() == View.VISIBLE) {
            container.getActionView().setAlpha(0f);
            container.getActionView().animate()
                    .alpha(1f)
                    .setDuration(BaseTransientBottomBar.ANIMATION_FADE_DURATION)
                    .setStartDelay(70)
                    .start();
        }
    }

    public SnackbarShowListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.onViewShown();
    }
}
