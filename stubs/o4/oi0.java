// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** The start-up status reported when start-up completes locally. */
public class oi0 implements p3.a_2 {
    public final jo a;

    public oi0(jo settings) {
        this.a = settings;
    }
}
