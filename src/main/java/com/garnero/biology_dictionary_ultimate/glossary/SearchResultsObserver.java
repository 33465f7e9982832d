package com.garnero.biology_dictionary_ultimate.glossary;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.stream.Collectors;

import app.glossary.ui.EntryIdExtractor;
import app.glossary.ui.EntryKeyFunction;

import entity.FavoriteEntry;

/**
 * Fills termIds from the loaded favorites, starts the background word load, and then changes which
 * query is observed.
 */
public class SearchResultsObserver implements Observer<List<FavoriteEntry>> {
    @Override
    public void onChanged(@Nullable final List<FavoriteEntry> favorites) {
        // Populate ids
        if (favorites != null && favorites.size() > 0) {
            searchFragment.termIds = favorites.stream()
                    .collect(Collectors.toMap(EntryKeyFunction.INSTANCE, EntryIdExtractor.INSTANCE));
        }

        // Load the words in a background thread
        Thread loaderThread = new Thread(new DictionaryWordsLoader(this));
        loaderThread.start();

        // Moves observation from query 1 to DEFAULT_INDEX (0) for later updates.
        searchFragment.viewModel.getWords(DictionarySearchModeFragment.DEFAULT_INDEX).removeObserver(this);
    }

    public final DictionarySearchModeFragment searchFragment;

    public SearchResultsObserver(DictionarySearchModeFragment fragment) {
        super();
        this.searchFragment = fragment;
    }
}
