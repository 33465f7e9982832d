// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package media;

import ads.CodecSelector;

/** The media codec selectors. */
public class CodecSelectors {
    public static final CodecSelector DEFAULT = new CodecSelector() {
    };
}
