// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Holds a source's failure listener. */
public class EventSourceHost {
    public Object failureListener;
}
