// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** Completes start-up and reports the status to the listener. */
public class ho implements Runnable {
    private final jo a;
    private final p3.b_2 b;

    public ho(jo settings, p3.b_2 listener, int kind) {
        this.a = settings;
        this.b = listener;
    }

    @Override
    public void run() {
        synchronized (a.b) {
            a.d = false;
            a.e = true;
        }
        b.a(a.g);
    }
}
