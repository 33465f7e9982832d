// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** An ad info component. */
public class AdInfo {
    public AdInfo(InfoConfig config, InfoDataSource dataSource, InfoLogger logger, InfoStorage storage) {
    }
}
