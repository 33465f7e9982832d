// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A mediation adapter with its callback. */
public class AdapterHolder<A, C> {
    public A adapter;
    public C callback;
}
