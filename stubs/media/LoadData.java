// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package media;

/** The data of a media load. */
public class LoadData {
}
