// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Adapts an event sink to a listener. */
public class EventSinkAdapter {
    public EventSinkAdapter(EventSink sink) {
    }
}
