// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package l3;

/** An ad request, built by its {@link Builder}. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
