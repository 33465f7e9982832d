// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A mediation adapter with its listener and configuration. */
public class AdapterBinding {
    public Object adapter;
    public Object listener;
    public Object configs;
}
