// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Provides a component. */
public interface ComponentFactory<T> {
    T get();
}
