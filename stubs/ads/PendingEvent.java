// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** An ad event waiting to be fired. */
public interface PendingEvent {
    void fire();
}
