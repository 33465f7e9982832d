// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** A feature flag with its default value. */
public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
