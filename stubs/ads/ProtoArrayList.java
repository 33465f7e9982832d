// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.ArrayList;

/** A protobuf repeated field backed by an array list; {@link #EMPTY} is read-only. */
public class ProtoArrayList<E> extends ArrayList<E> implements ProtoList<E> {
    /**
     * EMPTY still accepts adds here; protobuf's empty list throws UnsupportedOperationException.
     */
    public static final ProtoArrayList<Object> EMPTY = new ProtoArrayList<>();

    @Override
    public boolean isModifiable() {
        return this != EMPTY;
    }
}
