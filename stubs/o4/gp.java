// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** A feature flag with its default value. */
public class gp<T> {
    public final T a;

    public gp(T defaultValue) {
        this.a = defaultValue;
    }
}
