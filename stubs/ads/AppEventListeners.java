// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The listeners of an ad's app events. */
public class AppEventListeners {
    public void onAppEvent(String name, String data) {
    }
}
