// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The initial capacity of a hash map for a number of entries. */
public class MapCapacity {
    public static int forSize(int size) {
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
    }
}
