// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** A factory: a provider that builds its value. */
public interface Factory<T> extends Provider<T> {
}
