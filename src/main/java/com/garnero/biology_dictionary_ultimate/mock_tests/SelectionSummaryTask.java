/*
 * Builds per-category summaries of the current selection from a count map and hands the list to
 * the ViewModel on the main thread. Each category with a positive count gets its title, its count
 * and its share of the total selected count.
 */
package com.garnero.biology_dictionary_ultimate.mock_tests;

import app.mcqs.ui.ChapterCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectionSummaryTask implements Runnable {
    public final CategoryCountsObserver owner;
    public final Map<Integer, Integer> counts;

    public SelectionSummaryTask(CategoryCountsObserver ownerInstance,
                                Map<Integer, Integer> counts) {

        this.owner = ownerInstance;
        this.counts = counts;
    }

    @Override
    public void run() {
        List<com.garnero.biology_dictionary_ultimate.mock_tests.CreateMockTestViewModel.CategorySummary> summaries = new ArrayList<>();

        for (Integer categoryId : counts.keySet()) {
            if (counts.get(categoryId) > 0) {
                for (ChapterCategory ch : ChapterCategory.loadCategories()) {
                    if (ch.categoryId == categoryId) {
                        // This is the share of all selected questions; e.g. 3 of 12 gives 25.0,
                        // and the double cast keeps the division from truncating.
                        double percent = (counts.get(categoryId) / (double) owner.owner.viewModel.selectedCount.getValue()) * 100;
                        summaries.add(new com.garnero.biology_dictionary_ultimate.mock_tests.CreateMockTestViewModel.CategorySummary(ch.title, counts.get(categoryId), percent));
                    }
                }
            }
        }

        // Publish the summaries on the main thread
        owner.owner.handler.post(new Runnable() {
            @Override
            public void run() {
                // This replaces the list reference instead of filling the old list, so an adapter
                // built on the earlier list keeps showing that one.
                owner.owner.viewModel.categorySummaries = summaries;

            }
        });
    }
}
