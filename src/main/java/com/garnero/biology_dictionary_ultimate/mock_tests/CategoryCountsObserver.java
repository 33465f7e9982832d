package com.garnero.biology_dictionary_ultimate.mock_tests;

import androidx.lifecycle.Observer;

import java.util.Map;

/**
 * Rebuilds the selection summary whenever the per-category counts change.
 */
public class CategoryCountsObserver implements Observer<Map<Integer, Integer>> {

    public final CreateMockTestFragment owner;

    public CategoryCountsObserver(CreateMockTestFragment instance) {
        owner = instance;
    }

    @Override
    public void onChanged(Map<Integer, Integer> categoryCountsMap) {
        // A new thread starts on every change, so runs are not ordered against each other.
        new Thread(new SelectionSummaryTask(this, categoryCountsMap)).start();
    }
}
