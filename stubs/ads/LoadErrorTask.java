// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.io.IOException;
import media.LoadData;

/** Tells a listener that a media load failed. */
public class LoadErrorTask implements Runnable {
    public LoadErrorTask(EventDispatcher dispatcher, EventTarget target, LoadInfo loadInfo, LoadData loadData, IOException error, boolean canceled) {
    }

    @Override
    public void run() {
    }
}
