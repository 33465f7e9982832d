// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import playback.LoadData;

/** Told of a player's media loads. */
public interface EventTarget {
    void dispatch(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData);
}
