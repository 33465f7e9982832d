package com.garnero.biology_dictionary_ultimate.glossary;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.stream.Collectors;

import app.glossary.ui.EntryIdExtractor;
import app.glossary.ui.EntryKeyFunction;

import entity.FavoriteEntry;

/**
 * Fills termIds from the loaded terms, starts the background sort, and then changes which query is
 * observed.
 */
public class SearchResultsObserver implements Observer<List<FavoriteEntry>> {
    @Override
    public void onChanged(@Nullable final List<FavoriteEntry> terms) {
        // Populate ids
        if (terms != null && terms.size() > 0) {
            searchFragment.termIds = terms.stream()
                    .collect(Collectors.toMap(EntryKeyFunction.INSTANCE, EntryIdExtractor.INSTANCE));
        }

        // Execute sorting in background thread
        Thread sortingTask = new Thread(new DictionaryWordsLoader(this));
        sortingTask.start();

        // Moves observation from query 1 to DEFAULT_INDEX (0) for later updates.
        searchFragment.viewModel.getWords(DictionarySearchModeFragment.DEFAULT_INDEX).removeObserver(this);
    }

    public final DictionarySearchModeFragment searchFragment;

    public SearchResultsObserver(DictionarySearchModeFragment fragment) {
        super();
        this.searchFragment = fragment;
    }
}
