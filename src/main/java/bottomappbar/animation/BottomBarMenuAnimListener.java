/*
 * Once a menu animation finishes, translates the bar's ActionMenuView horizontally by running
 * BottomBarMenuTranslateRunnable with the bar, view, position and animate flag captured at
 * construction. A cancelled animation skips the translation.
 */
package bottomappbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomappbar.BottomBarMenuTranslateRunnable;

/**
 * Sets the menu's horizontal offset when the menu animation ends.
 */
public class BottomBarMenuAnimListener extends AnimatorListenerAdapter {

	public final boolean animate;
	public final BottomAppBar bottomAppBar;
	/**
	 * Set by onAnimationCancel and never cleared, so one listener instance serves a single
	 * animation run.
	 */
	public boolean cancelled;
	public final ActionMenuView menuView;
	public final int menuPosition;


	public BottomBarMenuAnimListener(BottomAppBar bar, ActionMenuView view, int position, boolean animate) {
		this.bottomAppBar = bar;
		this.menuView = view;
		this.menuPosition = position;
		this.animate = animate;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		this.cancelled = true;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Animator calls onAnimationEnd after onAnimationCancel as well, so this flag is what
		// keeps a cancelled run from moving the menu.
		if (!this.cancelled) {
			BottomBarMenuTranslateRunnable translateRunnable =
					new BottomBarMenuTranslateRunnable(this.bottomAppBar, this.menuView, this.menuPosition, this.animate);
			translateRunnable.run();
		}
	}
}
