package com.garnero.biology_dictionary_ultimate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app through its manifest's launcher and shows the first screen. */
    @Test
    public void startsOnTheDictionaryModesScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.dictionaryModesFragment, activity.navController.getCurrentDestination().getId());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("First screen: " + toolbar.getTitle());
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
    }
}
