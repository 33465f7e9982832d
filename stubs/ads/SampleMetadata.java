// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The metadata of a media sample. */
public class SampleMetadata {
    public SessionRef sessionRef;
}
