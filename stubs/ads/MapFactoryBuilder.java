// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Builds a {@link MapFactory}. */
public class MapFactoryBuilder<K, V> {
    public MapFactoryBuilder(int size) {
    }
}
