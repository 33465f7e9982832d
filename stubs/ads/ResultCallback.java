// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Told how an ad operation ended. */
public interface ResultCallback {
    void onFailure(Throwable throwable);

    void notifyListener(Object listener);

    void onEvent(Object event);
}
