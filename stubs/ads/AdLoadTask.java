// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** An ad load. */
public class AdLoadTask {
    public AdLoadOwner owner;
}
