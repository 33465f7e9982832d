/*
 * Holds the A–Z screen's views as final fields: its root frame, the favorite words button, the tab
 * strip and the pager. The constructor takes each view already built and stores it as given;
 * nothing here looks up or inflates a view.
 */
package bindings;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** The views of the A–Z screen. */
public class FragmentGlossaryBinding {
    public final FrameLayout root;
    public final FloatingActionButton fabFavoriteWords;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    public FragmentGlossaryBinding(FrameLayout root, FloatingActionButton fabFavoriteWords, TabLayout tabs,
            ViewPager viewPager) {
        this.root = root;
        this.fabFavoriteWords = fabFavoriteWords;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
