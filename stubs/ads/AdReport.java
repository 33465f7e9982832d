// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The protobuf message of an ad report. */
public class AdReport {
    public static void addImage(AdReport report, ImageEntry image) {
    }
}
