// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.List;

/** A protobuf repeated field. */
public interface ProtoList<E> extends List<E> {
    boolean isModifiable();
}
