package app.glossary.ui;

import java.util.function.Function;

import entity.FavoriteEntry;

/**
 * A function that returns a key (String) given a FavoriteEntry.
 * This is used along with {@link EntryIdFunction} as parameters for the
 * {@link Collectors#toMap(Function, Function)} operation.
 */
public final class KeyFunction implements Function<FavoriteEntry, String> {
    public static final KeyFunction INSTANCE = new KeyFunction();

    @Override
    public final String apply(FavoriteEntry entry) {
        // Must match the "id:categoryId" key GlossaryAdapter builds from Glossary items.
        return entry.wordId + ":" + entry.categoryId;
    }
}
