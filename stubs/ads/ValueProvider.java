// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Provides a value. */
public interface ValueProvider<T> {
    T get();
}
