package com.garnero.biology_dictionary_ultimate.mock_tests;

import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Rebuilds the selection summary whenever the per-category counts change.
 */
public class CategoryCountsObserver implements Observer<Map<Integer, Integer>> {

    /** Summaries are built one after another, so the last change's summary is the one that stays. */
    private static final Executor SUMMARIES = Executors.newSingleThreadExecutor();

    public final CreateMockTestFragment owner;

    public CategoryCountsObserver(CreateMockTestFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Map<Integer, Integer> categoryCountsMap) {
        // Each run reads its own copy of the counts, which the main thread goes on changing.
        SUMMARIES.execute(new SelectionSummaryTask(this, new HashMap<>(categoryCountsMap)));
    }
}
