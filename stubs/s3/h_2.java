// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package s3;

/** A task posted for an ad manager; with no ad listener to call, it does nothing. */
public class h_2 implements Runnable {
    public h_2(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
