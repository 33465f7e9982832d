// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A value computed on first use. */
public interface Lazy<T> {
    T get();
}
