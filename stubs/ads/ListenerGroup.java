// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A set of listeners told of one kind of ad event. */
public class ListenerGroup<T> {
    public final void notifyListeners(ListenerAction<? super T> action) {
    }
}
