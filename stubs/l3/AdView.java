// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package l3;

import android.content.Context;

/** A banner view; loading shows nothing, as there is no ad service. */
public class AdView extends BaseAdView {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Both setters accept repeat calls here; the SDK's AdView throws IllegalStateException.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
    }
}
