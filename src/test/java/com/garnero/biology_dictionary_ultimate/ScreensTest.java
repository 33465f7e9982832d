/*
 * Checks that the dashboard cards, drawer items and direct nav-controller calls reach their
 * screens, and that each screen shows the expected content. Most assertions compare screenTexts,
 * the visible TextView texts under the nav host in layout order, so hiding, adding or reordering a
 * label changes the expected string. Other checks read back-stack arguments, RecyclerView item
 * counts, WebView loads recorded by Robolectric shadows, and MainActivity's static
 * lastAdShownTime.
 */
package com.garnero.biology_dictionary_ultimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.ui.topics.TopicsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppScreenTest {

    /** The texts of the shown TextViews under the root, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible or gone view is skipped together with all its children, so hidden subtrees
        // add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons extend TextView, so their labels are collected too. A ViewGroup is walked
        // depth-first, which keeps layout order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private List<String> screenTexts() {
        // Starting at the nav host leaves out the toolbar and the drawer.
        return texts(activity.findViewById(R.id.nav_host_fragment));
    }

    @Test
    public void theDashboardCardsOpenTheirScreens() {
        menu(R.id.dashboardFragment);
        assertEquals(R.id.dashboardFragment, screen());
        assertEquals("[A-Z Glossary, MCQs, Mock Tests, Q & A, Notes]", screenTexts().toString());

        // Backdates the last ad by 200,000 ms so an ad is due. The check after the click needs the
        // timestamp to move past this value, which shows that the card click showed the ad.
        long adDueSince = MainActivity.lastAdShownTime = SystemClock.elapsedRealtime() - 200_000;
        click(R.id.cardViewQuestionsAnswers);
        assertEquals(R.id.questionAndAnswersFragment, screen());
        assertEquals("[Interview Questions, Favorite Questions]", screenTexts().toString());
        assertTrue("the card shows the due ad", MainActivity.lastAdShownTime > adDueSince);

        // Idling after back lets the pop back to the dashboard finish before the next card is
        // clicked.
        activity.onBackPressed();
        idle();
        click(R.id.cardViewNotes);
        assertEquals(R.id.chaptersFragment, screen());
        RecyclerView chapters = activity.findViewById(R.id.recycler_view_chapters);
        // The Notes card lists 14 chapters. The first visible text is the first chapter's title.
        assertEquals(14, chapters.getAdapter().getItemCount());
        assertEquals("Introduction to DBMS", screenTexts().get(0));

        // Pairs of a dashboard card and the screen it opens. Each pass goes back to the dashboard
        // first, because the previous step left a card's screen showing.
        int[][] cards = {{R.id.cardViewGlossary, R.id.glossaryFragment}, {R.id.cardViewMcqs, R.id.mcqsFragment},
                {R.id.cardViewMockTests, R.id.mockTestsDashboardFragment}};
        for (int[] card : cards) {
            activity.onBackPressed();
            idle();
            click(card[0]);
            assertEquals(card[1], screen());
        }
    }

    @Test
    public void aChapterShowsItsDecryptedNotesUnderItsTitle() {
        menu(R.id.dashboardFragment);
        click(R.id.cardViewNotes);
        RecyclerView chapters = activity.findViewById(R.id.recycler_view_chapters);
        // Position 2 is the third chapter, whose title must become the toolbar title.
        chapters.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();

        assertEquals(R.id.detailFragment, screen());
        assertEquals("Data Models", activity.toolbar.getTitle().toString());
        ShadowWebView.LoadDataWithBaseURL page =
                shadowOf((WebView) activity.findViewById(R.id.webview_detail)).getLastLoadDataWithBaseURL();
        // The notes load with a base URL inside the app's assets. The loaded HTML must contain the
        // chapter title as plain text.
        assertEquals("file:///android_asset/dat/", page.baseUrl);
        assertTrue(page.data, page.data.contains("Data Models"));
    }

    @Test
    public void theHubCardsOpenTheQuestionListInItsTwoModes() {
        menu(R.id.dashboardFragment);
        click(R.id.cardViewQuestionsAnswers);
        click(R.id.cardViewInterviewQuestions);
        assertEquals(R.id.interviewQuestionsDetailFragment, screen());
        // The interview card passes is_favorite_question false and its list is not empty. The
        // favourites card passes true, and with nothing saved as a favourite it shows the empty
        // view.
        assertFalse(activity.navController.getCurrentBackStackEntry().getArguments().getBoolean("is_favorite_question"));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view_questions).getVisibility());

        activity.onBackPressed();
        idle();
        click(R.id.cardViewFavoriteQuestions);
        assertTrue(activity.navController.getCurrentBackStackEntry().getArguments().getBoolean("is_favorite_question"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view_questions).getVisibility());
    }

    @Test
    public void aboutShowsTheAppVersion() {
        menu(R.id.menu_about);
        assertEquals(R.id.aboutFragment, screen());
        // The collected texts are the failure message, so a mismatch prints what was actually
        // shown.
        assertTrue(screenTexts().toString(), screenTexts().contains("2.0.0"));
    }

    @Test
    public void thePrivacyPolicyLoadsOnlineAndShowsTheOfflineViewOtherwise() {
        // The online pass runs first. Before the offline pass, both the Wi-Fi and the mobile
        // network info are set to disconnected, so neither type reports a connection.
        for (boolean online : new boolean[] {true, false}) {
                if (!online) {
                ShadowConnectivityManager connectivity = shadowOf(
                        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
                for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
                    connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                            type, 0, true, NetworkInfo.State.DISCONNECTED));
                }
            }
            // Triggers the drawer's menu item directly, as selecting it would.
            activity.navigationView.getMenu().performIdentifierAction(R.id.privacyPolicyFragment, 0);
            idle();

            assertEquals(R.id.privacyPolicyFragment, screen());
            WebView webView = activity.findViewById(R.id.webview_privacy);
            // Offline, the WebView loads no URL and is gone, and relativeLayout shows in its
            // place. Online, the reverse holds.
            assertEquals(online ? "https://policy.example/" : null, shadowOf(webView).getLastLoadedUrl());
            assertEquals(online ? View.VISIBLE : View.GONE, webView.getVisibility());
            assertEquals(online ? View.GONE : View.VISIBLE,
                    activity.findViewById(R.id.relativeLayout).getVisibility());
        }
    }

    /** No route leads to these screens: they are opened directly. */
    @Test
    public void shareSendAndTopicsShowTheirTexts() {
        // Navigates by destination id, and each screen must show only its one label.
        activity.navController.navigate(R.id.share);
        idle();
        assertEquals("[This is share fragment]", screenTexts().toString());
        activity.navController.navigate(R.id.send);
        idle();
        assertEquals("[This is send fragment]", screenTexts().toString());

        Fragment topics = new TopicsFragment();
        Bundle args = new Bundle();
        args.putString("path", "os/ch1");
        topics.setArguments(args);
        // Adds TopicsFragment over android.R.id.content with the "path" argument. commitNow
        // attaches it synchronously, so requireView works right away. The root view is the
        // RecyclerView with six topics.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, topics).commitNow();
        idle();
        List<String> shown = texts(topics.requireView());
        assertEquals(6, ((RecyclerView) topics.requireView()).getAdapter().getItemCount());
        assertEquals("What is operating system?", shown.get(0));
    }
}
