// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.content.SharedPreferences;

/** Told when one of the watched preference files changes. */
public class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public PreferenceChangeListener(PreferenceRegistry registry, String name) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
