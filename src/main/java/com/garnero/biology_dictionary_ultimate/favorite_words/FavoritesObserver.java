/*
 * Receives each favorites list and updates the empty view and the visibility of the search item.
 * Unless the search box has focus, it clears the fragment's list and queues a FavoritesSortTask on
 * a single background thread shared by all instances.
 */
package com.garnero.biology_dictionary_ultimate.favorite_words;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import entity.FavoriteEntry;

public class FavoritesObserver implements Observer<List<FavoriteEntry>> {
    @Override
    public void onChanged(final List<FavoriteEntry> favorites) {
        // A non-empty list shows the search item. The item is null before the options menu exists,
        // so the null check guards that case.
        if (favorites.size() > 0) {
            if (favoritesFragment.searchMenuItem != null) {
                favoritesFragment.searchMenuItem.setVisible(true);
            }
        } else {
            // An empty list shows the empty view and hides the list. Execution continues, so an
            // empty sort still runs and hides the progress bar.
            favoritesFragment.binding.emptyView.setVisibility(View.VISIBLE);
            favoritesFragment.binding.recyclerView.setVisibility(View.GONE);
            if (favoritesFragment.searchMenuItem != null) {
                favoritesFragment.searchMenuItem.setVisible(false);
            }
        }

        // Do not reload while the search view has focus
        if (favoritesFragment.searchFocused) {
            // Returning here leaves the current list and adapter as they are while the user types.
            return;
        } else {
            if (favoritesFragment.favoriteWords.size() > 0) {
                // Clearing before the sort keeps the new results from being appended after the old
                // ones.
                favoritesFragment.favoriteWords.clear();
            }
        }

        // Execute sorting in background thread, one sort after another, as every sort fills the
        // fragment's shared lists
        SORT_THREAD.execute(new FavoritesSortTask(this, favorites));

        favoritesFragment.favoritesViewModel.getWords(0).removeObserver(this);
    }

    /**
     * Static and single-threaded, so sorts from every observer run one at a time in submission
     * order and never fill the fragment's shared lists at the same moment.
     */
    private static final Executor SORT_THREAD = Executors.newSingleThreadExecutor();

    public final FavoriteWordsFragment favoritesFragment;

    public FavoritesObserver(FavoriteWordsFragment fragment) {
        super();
        this.favoritesFragment = fragment;
    }
}
