// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A source of ad events. */
public class EventSource {
    public EventSourceHost host;
}
