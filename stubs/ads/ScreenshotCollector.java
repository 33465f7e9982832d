// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Collects screenshots into an ad report. */
public class ScreenshotCollector {
    public final Object lock = new Object();
    public BaseMessageBuilder<AdReport, ?> reportBuilder;
}
