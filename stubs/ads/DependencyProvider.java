// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Provides a dependency. */
public interface DependencyProvider<T> {
    T get();
}
