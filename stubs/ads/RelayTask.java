// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Runs a relayed broadcast. */
public class RelayTask implements Runnable {
    public RelayTask(RelayHost host, int kind) {
    }

    @Override
    public void run() {
    }
}
