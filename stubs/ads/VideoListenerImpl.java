// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Told when a video completes. */
public class VideoListenerImpl implements VideoListener {
    public void onCompleted() {
    }
}
