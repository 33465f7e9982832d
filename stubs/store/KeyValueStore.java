// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package store;

/** A key-value store. */
public class KeyValueStore {
}
