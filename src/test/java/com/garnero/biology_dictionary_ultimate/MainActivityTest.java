/*
 * Robolectric tests that drive MainActivity through its first screen, the navigation drawer, the
 * back-button dialogs, a flexible in-app update and the interstitial timing. Most tests get the
 * activity from launch(), which resolves the package's launcher intent, runs the lifecycle and
 * drains the main looper so that work posted during setup has run before any assertion. The update
 * test swaps a scripted fake update manager into the activity. The ad test writes MainActivity's
 * static interval and timestamp fields before calling showAdIfDue, so the timing it checks never
 * depends on values left by earlier code.
 */
package com.garnero.biology_dictionary_ultimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garnero.biology_dictionary_ultimate.AppScreenTest.latestDialog;
import static com.garnero.biology_dictionary_ultimate.AppScreenTest.messageOf;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import main.UpdateInfoListener;
import quiz.adapters.QuizSummaryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The activity is built from the manifest's launch intent rather than from the bare class, so
     * the component check also proves that MainActivity is the registered launcher. Idling the
     * main looper afterwards runs anything the activity posted while being set up.
     */
    private static MainActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the app through its manifest's launcher and shows the first screen. */
    @Test
    public void startsOnTheDictionaryModesScreen() {
        MainActivity activity = launch();

        // navController and isOnHomeScreen are read straight off the activity, so these fields
        // must stay reachable from classes in the same package.
        assertEquals(R.id.dictionaryModesFragment, activity.navController.getCurrentDestination().getId());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("First screen: " + toolbar.getTitle() + " with "
                + ((TextView) activity.findViewById(R.id.poweredBy)).getText() + " "
                + ((TextView) activity.findViewById(R.id.garnero)).getText());
        assertEquals("Biology Dictionary", toolbar.getTitle().toString());
        assertTrue(activity.isOnHomeScreen);
    }

    @Test
    public void aDrawerItemRunsItsActionAndClosesTheDrawer() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening with animation off (false) makes the drawer open at once, so the test only has
        // to wait for the close.
        drawer.openDrawer(GravityCompat.START, false);

        // performIdentifierAction sends the share item through the menu as a tap would. The
        // expected result is a chooser that wraps the share intent, whose text ends with this
        // package's store address.
        activity.navigationView.getMenu().performIdentifierAction(R.id.share, 0);
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Download Biology Dictionary Ultimate https://play.google.com/store/apps/details?id="
                + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        // The drawer slides shut: run its frames.
        for (int frame = 0; frame < 40 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            // Each pass moves the paused clock 20 ms and calls computeScroll so the drawer's slide
            // takes one step. Forty passes cap the wait at 800 ms of simulated time, and the loop
            // stops early once the drawer reports closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backOnTheHomeScreenAsksBeforeExitingAndExitReleasesSpeech() {
        // The controller is kept so that the activity can later be paused, stopped and destroyed.
        // No looper idle runs before onBackPressed, so the home-screen exit dialog must already be
        // present when latestDialog reads it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals("Do you want to exit?", messageOf(dialog));
        // Showing the dialog alone must not finish the activity; only the positive button does.
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Destroying the activity must shut down its TextToSpeech instance, and the shadow records
        // that shutdown.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(activity.textToSpeech).isShutdown());
    }

    @Test
    public void backOnTheQuizAsksBeforeLeavingIt() throws Exception {
        MainActivity activity = launch();
        // The question's fields are written through reflection by set(). The quiz reads its
        // questions from the activity-scoped QuizSummaryViewModel, so this one-item list must be
        // in place before navigating to the quiz.
        McqQuestion question = new McqQuestion();
        set(question, "questionText", "Which key identifies each row of a table?");
        set(question, "answer", "Primary key");
        set(question, "choices", new ArrayList<>(Arrays.asList("Primary key", "Foreign key", "Index", "View")));
        new ViewModelProvider(activity).get(QuizSummaryViewModel.class).questions = Collections.singletonList(question);
        Bundle args = new Bundle();
        args.putInt("total_minutes", 5);
        activity.navController.navigate(R.id.quizFragment, args);
        shadowOf(Looper.getMainLooper()).idle();

        // While a quiz runs, the activity hides its action bar, locks the drawer closed, and
        // answers back with a confirmation instead of navigating.
        assertTrue(activity.isQuizInProgress);
        assertFalse(activity.getSupportActionBar().isShowing());
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));

        activity.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals("Are you sure, you want to leave the current Quiz un-finished?", messageOf(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog leaves the quiz for the modes screen and shows the action bar
        // again.
        assertEquals(R.id.dictionaryModesFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void aFlexibleUpdateShowsItsProgressThenOffersInstall() {
        MainActivity activity = launch();
        // The fake manager lets the test script availability, user consent and download progress.
        // Registering activity.updateListener is what carries those state changes into the
        // activity's progress views.
        FakeAppUpdateManager updates = new FakeAppUpdateManager(activity);
        activity.appUpdateManager = updates;
        updates.registerListener(activity.updateListener);
        updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // The availability callback is called directly with the fake's info rather than through a
        // task listener. For a flexible update it must start the flow, which the fake reports as
        // its confirmation dialog.
        new UpdateInfoListener(activity).onSuccess(updates.getAppUpdateInfo().getResult());
        assertTrue(updates.isConfirmationDialogVisible());

        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.setTotalBytesToDownload(12_000_000);
        updates.setBytesDownloaded(3_000_000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.downloadProgressLayout.getVisibility());
        // The expected text comes from 3,000,000 of 12,000,000 bytes: divided by 1,000,000 this
        // gives 3.0/12.0 with one decimal, and 3/12 gives 25.00% with two decimals.
        assertEquals("Downloading update... 3.0/12.0 Mbs [25.00%]", activity.downloadStatusView.getText().toString());

        // Completion must hide the progress layout and raise a snackbar whose Install action
        // finishes the update; the fake reports that last step as its install splash screen.
        updates.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.downloadProgressLayout.getVisibility());
        View snackbarView = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertNotNull(snackbarView);
        assertEquals("Install", ((TextView) snackbarView).getText().toString());
        snackbarView.performClick();
        assertTrue(updates.isInstallSplashScreenVisible());
    }

    @Test
    public void interstitialsKeepTheirInterval() {
        MainActivity activity = launch();
        // The interval is fixed at 60 s and the last ad is placed 61 s in the past, so the first
        // call finds an ad due.
        MainActivity.adIntervalMillis = 60_000;
        MainActivity.lastAdShownTime = SystemClock.elapsedRealtime() - 61_000;

        // Due: no ad is held, so one is loaded and the interval grows.
        activity.showAdIfDue();
        assertNotNull(activity.interstitialAd);
        // The interval grows from 60,000 to 130,000 ms, and the new timestamp is saved as stamp so
        // the later checks can measure from it.
        assertEquals(130_000, MainActivity.adIntervalMillis);
        long stamp = MainActivity.lastAdShownTime;

        // Not due yet: nothing is shown and the stamp stays.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(100));
        // Only 100 s have passed since stamp, which is under the new 130 s interval.
        activity.showAdIfDue();
        assertNotNull(activity.interstitialAd);
        assertEquals(stamp, MainActivity.lastAdShownTime);

        // Due again: the held ad is shown, and its dismissal drops it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        // 100 s + 31 s = 131 s since stamp, which passes 130 s.
        activity.showAdIfDue();
        assertNull(activity.interstitialAd);
        assertTrue(MainActivity.lastAdShownTime > stamp);
    }

    /**
     * getDeclaredField searches only the object's own class and not its superclasses, so the named
     * field must be declared on McqQuestion itself. setAccessible lets the test write private
     * fields.
     */
    private static void set(Object target, String field, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }
}
