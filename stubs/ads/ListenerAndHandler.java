// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.Handler;

/** A media load listener with the handler it is called on. */
public class ListenerAndHandler {
    public final Handler handler;
    public final EventTarget listener;

    public ListenerAndHandler(Handler handler, EventTarget listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
