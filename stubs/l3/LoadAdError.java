// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package l3;

/** Why an ad failed to load. */
public class LoadAdError {
}
