// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package video.player;

/** Told of an ad video's end, pause and start. */
public interface VideoCallbacks {
    void onEnd();

    void onPause();

    void onStart();
}
