// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package l3;

/** An ad request, built by its builder {@link a_2}. */
public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
