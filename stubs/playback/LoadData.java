// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package playback;

/** The data of a media load. */
public class LoadData {
}
