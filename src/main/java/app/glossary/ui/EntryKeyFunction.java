package app.glossary.ui;

import j$.util.function.Function;

import entity.FavoriteEntry;

/**
 * Builds the "wordId:categoryId" key that the favorite map uses, for example "12:3".
 */
public final class EntryKeyFunction implements Function {
    public static final EntryKeyFunction INSTANCE = new EntryKeyFunction();

    @Override
    public final Object apply(Object obj)
    {
        FavoriteEntry entry = (FavoriteEntry) obj;
        return entry.wordId + ":" + entry.categoryId;
    }
}
