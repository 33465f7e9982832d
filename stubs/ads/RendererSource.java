// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.Handler;

/** Creates a player's renderers. */
public interface RendererSource {
    TrackRenderer[] createRenderers(Handler handler, VideoEventListener videoListener, AudioEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput);
}
