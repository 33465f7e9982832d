// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** A listener with the executor it is called on. */
public final class pp0<T> {
}
