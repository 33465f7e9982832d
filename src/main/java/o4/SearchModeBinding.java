/*
 * Keeps the search mode screen's root, favorites button, progress bar, list and overlay text as
 * final fields, stored exactly as the constructor receives them with no lookups.
 */
package o4;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of the dictionary search mode screen. */
public class SearchModeBinding {
    public final FrameLayout root;
    public final FloatingActionButton favoritesButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView overlayText;

    /**
     * Each parameter has a different view type, so a misordered call fails to compile rather than
     * binding the wrong view.
     */
    public SearchModeBinding(FrameLayout root, FloatingActionButton favoritesButton, ProgressBar progressBar,
            RecyclerView recyclerView, TextView overlayText) {
        this.root = root;
        this.favoritesButton = favoritesButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.overlayText = overlayText;
    }
}
