// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Told when collecting an adapter's signals fails. */
public abstract class SignalCallbackBase {
    public abstract void onSignal(AdErrorInfo error);
}
