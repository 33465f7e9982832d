/*
 * Base for the Robolectric screen tests: each test starts with MainActivity launched and its main
 * looper drained. The helpers click views, pick menu items and read text, running queued
 * main-thread work after each action, and waitFor polls for the results of background work. Lists
 * are measured and laid out by hand at a fixed large size, so their rows exist to be read.
 */
package com.garnero.biology_dictionary_ultimate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import database.AppDatabase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the screen tests share: the launched activity, and reading and driving its views. */
public abstract class AppScreenTest {

    protected MainActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume; idle then runs whatever
        // those steps posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected static void idle() {
        // Robolectric's main looper does not run posted work on its own; this runs everything
        // queued so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Work off the main thread (Room, loaders, filters): waits up to two seconds for it. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 20 ms each; every round also drains the main looper, so results
        // posted back from other threads get applied, and the last check fails the test if the
        // condition never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The database outlives a test: empties it, through the app's own write thread. */
    public static void clearDatabase() throws InterruptedException {
        CountDownLatch cleared = new CountDownLatch(1);
        AppDatabase.EXECUTOR.execute(() -> {
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
            cleared.countDown();
        });
        // Fails the test if the executor has not cleared the tables within five seconds.
        assertTrue(cleared.await(5, TimeUnit.SECONDS));
    }

    public static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String messageOf(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected void click(int id) {
        click(view(id));
    }

    /** Picks an item of the toolbar's menu. */
    protected void menu(int id) {
        activity.toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected int screen() {
        return activity.navController.getCurrentDestination().getId();
    }

    /** The list, laid out tall enough to hold all its rows. */
    protected RecyclerView list(int id) {
        return layout(view(id));
    }

    /**
     * Exactly 1080 by 20000 pixels, so the RecyclerView lays out enough rows for
     * findViewHolderForAdapterPosition to find them; a row past that height would still have no
     * holder.
     */
    protected static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    protected View row(int listId, int position) {
        return row((RecyclerView) view(listId), position);
    }

    protected static View row(RecyclerView list, int position) {
        // Throws a NullPointerException if the position has no laid-out holder, for example one
        // past the end of the list.
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
