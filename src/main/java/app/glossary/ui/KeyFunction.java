package app.glossary.ui;

import j$.util.function.Function;

import entity.FavoriteEntry;

/**
 * A function that returns a key (String) given a FavoriteEntry.
 * This is used along with {@link TermFunction} as parameters for the
 * {@link Collectors#toMap(Function, Function)} operation.
 */
public final class KeyFunction implements Function {
    public static final KeyFunction INSTANCE = new KeyFunction();

    @Override
    public final Object apply(Object object) {
        FavoriteEntry entry = (FavoriteEntry) object;
        // Must match the "id:categoryId" key GlossaryAdapter builds from Glossary items.
        return entry.termId + ":" + entry.categoryId;
    }
}
