package com.garnero.biology_dictionary_ultimate.favorite_words;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnero.biology_dictionary_ultimate.glossary.Glossary;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import entity.FavoriteEntry;

import app.glossary.ui.EntryIdExtractor;
import app.glossary.ui.EntryKeyFunction;
import app.glossary.ui.GlossaryAdapter;

/**
 * Runs off the main thread: it loads glossary assets per category, then hands the ordered words to
 * the UI thread.
 */
@SuppressWarnings("DataFlowIssue")
public class FavoritesSortTask implements Runnable {
    @Override
    public void run() {
        // Pairs a glossary with its position in the favorites list
        class IndexedGlossary {
            public Glossary glossary;
            public int index;

            public IndexedGlossary(Glossary g, int i) {
                glossary = g;
                index = i;
            }
        }

        // Populate ids
        observer.favoritesFragment.termIds = new HashMap<>();
        // An empty or null list leaves an empty map. Collectors.toMap throws on duplicate keys; the
        // table's unique (word_id, category_id) index keeps a word from being a favorite twice.
        if (favorites != null && favorites.size() > 0) {
            observer.favoritesFragment.termIds = favorites.stream()
                    .collect(Collectors.toMap(EntryKeyFunction.INSTANCE, EntryIdExtractor.INSTANCE));
        }

        List<Integer> loadedCategoryIds = new ArrayList<>();
        List<IndexedGlossary> indexedGlossaries = new ArrayList<>();
        for (FavoriteEntry entry : favorites) {
            // Each category's asset is loaded once, as the first entry of that category is met.
            if (!loadedCategoryIds.contains(entry.categoryId)) {
                loadedCategoryIds.add(entry.categoryId);
                // Load glossaries based on category id
                if (entry.categoryId == 0) {
                    FavoriteWordsFragment.loadGlossaryFile(observer.favoritesFragment, "num_gl.txt");
                } else {
                    FavoriteWordsFragment.loadGlossaryFile(observer.favoritesFragment,
                            (char) (entry.categoryId + 96) + "_gl.txt");
                }

                // Find corresponding glossary entries from category
                for (int i = 0; i < favorites.size(); i++) {
                    int catId = favorites.get(i).categoryId;
                    if (catId == entry.categoryId) {
                        // wordId is 1-based within its category file, so wordId 1 is
                        // element 0. The lookup has to happen before the next category load
                        // replaces glossaries.
                        indexedGlossaries.add(new IndexedGlossary(
                                observer.favoritesFragment.glossaries.get(
                                        favorites.get(i).wordId-1), i));
                    }
                }
            }
        }

        // Sort by the original position in the favorites list
        List<IndexedGlossary> sortedItems = indexedGlossaries.stream()
                .sorted(Comparator.comparing(g -> g.index))
                .collect(Collectors.toList());

        // Extract and populate sorted favorites
        for (IndexedGlossary item : sortedItems) {
            observer.favoritesFragment.favoriteWords.add(item.glossary);
        }

        // Create adapter on UI thread
        observer.favoritesFragment.handler.post(new Runnable() {
            @Override
            public void run() {
                observer.favoritesFragment.adapter = null;
                observer.favoritesFragment.adapter = new GlossaryAdapter(
                        observer.favoritesFragment.favoriteWords, observer.favoritesFragment.favoritesViewModel,
                        observer.favoritesFragment.termIds);

                observer.favoritesFragment.binding.recyclerView.setLayoutManager(
                        new LinearLayoutManager(observer.favoritesFragment.getActivity()));

                observer.favoritesFragment.binding.recyclerView.setAdapter(
                        observer.favoritesFragment.adapter);
                // Text typed while the list was sorting filters it now.
                if (observer.favoritesFragment.searchView != null) observer.favoritesFragment.adapter.filter.filter(observer.favoritesFragment.searchView.getQuery());

                observer.favoritesFragment.binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    public final FavoritesObserver observer;
    public final List<FavoriteEntry> favorites;

    public FavoritesSortTask(FavoritesObserver observer, List<FavoriteEntry> favorites) {
        super();
        this.observer = observer;
        this.favorites = favorites;
    }
}
