// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** Provides a value. */
public interface Provider<T> {
    T get();
}
