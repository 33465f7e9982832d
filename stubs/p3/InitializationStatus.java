// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package p3;

/** The ads start-up status. */
public interface InitializationStatus {
}
