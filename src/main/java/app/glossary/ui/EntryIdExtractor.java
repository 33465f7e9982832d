/*
 * Stateless function returning a FavoriteEntry's id field, used through the single shared
 * INSTANCE.
 */
package app.glossary.ui;

import java.util.function.Function;

import entity.FavoriteEntry;

public final class EntryIdExtractor implements Function<FavoriteEntry, Integer> {
    public static final EntryIdExtractor INSTANCE = new EntryIdExtractor();

    @Override
    public final Integer apply(FavoriteEntry entry)
    {
        return entry.id;
    }
}
