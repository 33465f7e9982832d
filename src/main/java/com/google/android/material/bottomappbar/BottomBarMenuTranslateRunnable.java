package com.google.android.material.bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Sets the menu view's X translation to the value BottomAppBar.getActionMenuViewTranslationX
 * returns for this position and animate flag.
 */
public class BottomBarMenuTranslateRunnable implements Runnable {

	public final boolean animate;
	public final BottomAppBar bottomAppBar;
	public final ActionMenuView menuView;
	public final int position;

	public BottomBarMenuTranslateRunnable(BottomAppBar bar, ActionMenuView view, int position, boolean animate) {
		this.bottomAppBar = bar;
		this.menuView = view;
		this.position = position;
		this.animate = animate;
	}

	@Override
	public void run() {
		// Run directly or posted to the view; when posted, the offset sees the layout of the new menu
		// items.
		this.menuView.setTranslationX(this.bottomAppBar.getActionMenuViewTranslationX(menuView, position, animate));
	}
}
