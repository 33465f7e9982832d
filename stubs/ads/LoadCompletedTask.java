// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import media.LoadData;

/** Tells a listener that a media load completed. */
public class LoadCompletedTask implements Runnable {
    public LoadCompletedTask(EventDispatcher dispatcher, EventTarget target, LoadInfo loadInfo, LoadData loadData) {
    }

    @Override
    public void run() {
    }
}
