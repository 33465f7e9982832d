// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package l3;

import android.content.Context;

/** A banner view; loading shows nothing, as there is no ad service. */
public class f_2 extends h_2 {
    private String adUnitId;
    private e_2 adSize;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad for the request. */
    public void a(d_2 request) {
    }
}
