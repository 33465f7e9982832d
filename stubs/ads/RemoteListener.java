// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Told an ad's info. */
public interface RemoteListener {
    void deliverInfo(Object info);
}
