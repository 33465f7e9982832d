// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.ArrayList;
import java.util.List;

/** A protobuf repeated field backed by an array list; {@link #EMPTY} is read-only. */
public class ArrayProtoList<E> extends ArrayList<E> implements ProtoList<E> {
    /**
     * Adds still succeed here; protobuf's frozen empty list throws.
     */
    public static final ArrayProtoList<Object> EMPTY = new ArrayProtoList<>(new ArrayList<>());

    public ArrayProtoList(List<E> items) {
        super(items);
    }

    @Override
    public boolean isModifiable() {
        return this != EMPTY;
    }
}
