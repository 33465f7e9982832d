// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package r3;

/** An ad event listener type. */
public class k_2 {
}
