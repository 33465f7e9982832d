/*
 * Keeps the favorite words screen's root, bottom navigation, empty text, progress bar and list as
 * final fields, storing exactly what the constructor receives without lookups or null checks.
 */
package o4;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The views of the favorite words screen. */
public class FavoriteWordsBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final TextView emptyView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Each parameter has a different view type, so a misordered call fails to compile rather than
     * binding the wrong view.
     */
    public FavoriteWordsBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, TextView emptyView,
            ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
