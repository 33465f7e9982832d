// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import media.LoadData;

/** Tells a listener that media was discarded upstream. */
public class UpstreamDiscardedTask implements Runnable {
    public UpstreamDiscardedTask(EventDispatcher dispatcher, EventTarget target, LoadData loadData) {
    }

    @Override
    public void run() {
    }
}
