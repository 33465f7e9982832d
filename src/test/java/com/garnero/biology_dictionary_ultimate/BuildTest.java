package com.garnero.biology_dictionary_ultimate;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's ground: the manifest, the app's resources and the merged library resources load. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void manifestAndMergedResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.app_name), app.getPackageManager().getApplicationLabel(app.getApplicationInfo()));
        // a Material widget reads material's own R and throws unless the app's theme is a MaterialComponents one
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(app, app.getApplicationInfo().theme));
        assertEquals(app.getColor(R.color.colorPrimary), button.getBackgroundTintList().getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    }
}
