// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package signals;

import ads.ListenerAction;

/** Tells a listener of an ad click. */
public class ClickCallback implements ListenerAction<Object> {
    public static final ClickCallback INSTANCE = new ClickCallback();

    @Override
    public void apply(Object listener) {
    }
}
