// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package core;

import util.ContextUtils;

/** Holds the ads code's shared helpers. */
public class QuickBootReceiver {
    public static final QuickBootReceiver instance = new QuickBootReceiver();
    public ContextUtils contextUtils;
}
