// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Told when a service connection changes. */
public interface ConnectionListener {
    void onConnection(ConnectionSource source, ConnectionState state);
}
