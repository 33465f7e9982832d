package app.glossary.ui;

import java.util.function.Function;

import entity.FavoriteEntry;

/**
 * A function that returns the value stored for a FavoriteEntry in the favorites map.
 * This is used along with {@link KeyFunction} as parameters for the
 * {@link Collectors#toMap(Function, Function)} operation.
 */
public final class EntryIdFunction implements Function<FavoriteEntry, Integer> {
    /**
     * The function holds no state, so this one shared instance serves every toMap call.
     */
    public static final EntryIdFunction INSTANCE = new EntryIdFunction();

    /**
     * A null entry throws NullPointerException on the field read.
     */
    @Override
    public final Integer apply(FavoriteEntry entry) {
        // Value side of the favorites map: the entry's own id.
        return entry.id;
    }
}
