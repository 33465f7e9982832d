package bottomappbar.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarFabAnimEndListener extends AnimatorListenerAdapter {

	public final BottomAppBar bottomAppBar;

	public BottomBarFabAnimEndListener(BottomAppBar bar) {
		this.bottomAppBar = bar;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		BottomAppBar.x(this.bottomAppBar);
		// Cleared once the animation ends, so the finished animator is dropped.
		this.bottomAppBar.d0 = null;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		// Same start count as the other listener; each started animation is matched by a call to x
		// on end.
		this.bottomAppBar.h0++;
	}
}
