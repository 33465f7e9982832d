package app.glossary.ui;

import j$.util.function.Function;

import entity.FavoriteEntry;

/**
 * Maps a FavoriteEntry to its id field; the shared instance holds no state.
 */
public final class EntryIdExtractor implements Function {
    public static final EntryIdExtractor INSTANCE = new EntryIdExtractor();

    @Override
    public final Object apply(Object obj)
    {
        return ((FavoriteEntry) obj).id;
    }
}
