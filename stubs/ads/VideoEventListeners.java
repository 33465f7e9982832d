// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import video.player.VideoCallbacks;

/** The listeners of an ad's video events. */
public class VideoEventListeners extends ListenerGroup<VideoCallbacks> {
    public boolean started;
}
