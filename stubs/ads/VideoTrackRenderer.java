// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.content.Context;
import android.os.Handler;

/** Renders a player's video. */
public class VideoTrackRenderer implements TrackRenderer {
    public VideoTrackRenderer(Context context, CodecFactory codecFactory, CodecSelector codecSelector, Handler handler, VideoEventListener listener) {
    }
}
