// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Selects media codecs. */
public interface CodecSelector {
}
