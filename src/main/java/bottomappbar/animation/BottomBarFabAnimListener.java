package bottomappbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarFabAnimListener extends AnimatorListenerAdapter {

	public final BottomAppBar bottomAppBar;

	public BottomBarFabAnimListener(BottomAppBar bar) {
		super();
		this.bottomAppBar = bar;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		BottomAppBar.x(this.bottomAppBar);
		// Cleared after x runs so a finished animator is no longer held by the bar.
		this.bottomAppBar.c0 = null;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		// Counts animations that have started on the bar; the end path runs BottomAppBar.x, so the
		// count and x are kept in step.
		this.bottomAppBar.h0++;
	}
}
