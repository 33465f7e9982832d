// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The base of a media renderer. */
public abstract class RendererBase {
    public RendererBase(int trackType) {
    }

    public abstract void onStreamChanged(MediaFormat[] formats, long startPosition, long offset);

    public abstract int supportsFormat(MediaFormat format);

    public abstract String getName();

    public abstract void render(long position, long elapsedRealtime);

    public abstract void onPositionReset(long position, boolean joining);

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract void onDisabled();
}
