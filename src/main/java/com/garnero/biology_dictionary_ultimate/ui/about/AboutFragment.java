/*
 * Builds the About screen from the about_preferences XML and writes a fixed version string into
 * the "app_version" preference summary.
 */
package com.garnero.biology_dictionary_ultimate.ui.about;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.garnero.biology_dictionary_ultimate.R;

public class AboutFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.about_preferences, rootKey);
        /*
        Set the build version on the startup.
         */
        Preference appVersion = findPreference("app_version");
        // findPreference returns null if the XML has no preference with that key.
        if (appVersion != null) {
            appVersion.setSummary("2.0.0");
        }
    }
}
