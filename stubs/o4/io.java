// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** The start-up listener handed to the settings manager. */
public class io {
    public final jo a;

    public io(jo settings) {
        this.a = settings;
    }
}
