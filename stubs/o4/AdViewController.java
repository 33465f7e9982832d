// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** A banner's controller; it holds no remote ad manager without the SDK's service. */
public class AdViewController {
    public IAdManager adManager;
}
