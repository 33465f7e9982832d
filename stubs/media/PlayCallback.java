// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package media;

import ads.ListenerAction;

/** Tells a listener that the ad's video played. */
public class PlayCallback implements ListenerAction<Object> {
    public static final PlayCallback INSTANCE = new PlayCallback();

    @Override
    public void apply(Object listener) {
    }
}
