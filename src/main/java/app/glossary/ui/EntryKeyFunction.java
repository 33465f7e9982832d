/*
 * Builds a FavoriteEntry's "wordId:categoryId" key, e.g. word 12 in category 3 gives "12:3", the
 * format favoriteMap uses.
 */
package app.glossary.ui;

import java.util.function.Function;

import entity.FavoriteEntry;

public final class EntryKeyFunction implements Function<FavoriteEntry, String> {
    public static final EntryKeyFunction INSTANCE = new EntryKeyFunction();

    @Override
    public final String apply(FavoriteEntry entry)
    {
        return entry.wordId + ":" + entry.categoryId;
    }
}
