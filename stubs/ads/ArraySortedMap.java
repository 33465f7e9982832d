// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.TreeMap;

/** The sorted map behind a protobuf message's fields. */
public class ArraySortedMap extends TreeMap<Comparable, Object> {
}
