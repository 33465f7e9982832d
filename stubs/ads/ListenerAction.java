// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** An action applied to each listener of a group. */
public interface ListenerAction<T> {
    void apply(T listener);
}
