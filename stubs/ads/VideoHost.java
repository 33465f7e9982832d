// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Holds a video's listener. */
public class VideoHost {
    public VideoListener listener;
}
