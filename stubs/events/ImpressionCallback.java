// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package events;

import ads.ListenerAction;

/** Tells a listener of an ad impression. */
public class ImpressionCallback implements ListenerAction<Object> {
    public static final ImpressionCallback INSTANCE = new ImpressionCallback();

    @Override
    public void apply(Object listener) {
    }
}
