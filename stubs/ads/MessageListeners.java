// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Sends ad events to their listeners. */
public class MessageListeners {
    public void send(Object event) {
    }
}
