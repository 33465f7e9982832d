// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Three numbers. */
public class IntTriple {
    public IntTriple(int first, int second, int third) {
    }
}
