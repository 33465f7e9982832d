// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Holds a Custom Tabs session and client. */
public class TabsConnectionManager {
    public Object session;
    public Object client;
}
