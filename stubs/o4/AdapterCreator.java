// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** The mediation adapter creator handed to the settings manager. */
public class AdapterCreator {
}
