// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Handles an ad event. */
public class EventHandler {
    public void handle() {
    }
}
