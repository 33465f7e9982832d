// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Holds a connection's delegate. */
public class ConnectionOwner {
    public Object delegate;
}
