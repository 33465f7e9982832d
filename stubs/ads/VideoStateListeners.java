// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The listeners of an ad's open and close. */
public class VideoStateListeners {
    public void onOpened() {
    }

    public void onClosed(int reason) {
    }
}
