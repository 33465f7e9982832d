/*
 * Robolectric tests of the dictionary screens, driven as a user would drive them: cards on the
 * modes screen, drawer items, row buttons, the toolbar search box and dialogs. Each test starts
 * from a freshly launched activity and an emptied database. It then checks titles, list contents,
 * visibilities, drawables, and what was stored, spoken or shared. Background loads and filters are
 * awaited with waitFor, and favorites are read back straight from the DAO after the queued writes.
 */
package com.garnero.biology_dictionary_ultimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.glossary.Glossary;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.glossary.ui.GlossaryListAdapter;
import database.AppDatabase;
import entity.FavoriteEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dictionary screens, reached from the start screen's cards, the drawer and the buttons. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest extends AppScreenTest {

    @Before
    public void startWithoutFavorites() throws Exception {
        clearDatabase();
    }

    /** Search mode lists every word; the search box filters and highlights the match. */
    @Test
    public void searchModeListsEveryWordThenFiltersAndHighlights() throws InterruptedException {
        RecyclerView list = openSearchMode();
        assertEquals("Search Mode", activity.toolbar.getTitle().toString());
        // The test expects 67 bundled words, and the first three rows are the terms that start
        // with a digit.
        assertEquals(67, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("16S rRNA", "3' end", "5' cap"), terms(list).subList(0, 3));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fabFavoriteWords).getVisibility());

        // Matching ignores case: "cell" finds both "Cell" and "White blood cell".
        search("cell");
        // Filtering finishes off the main thread, so the count is polled rather than read at once.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Cell", "White blood cell"), terms(list));
        // Row 1 is "White blood cell", and its highlighted span is the lowercase "cell" inside it.
        assertHighlighted(row(list, 1), "cell");
        search("");
        // Clearing the box brings back the full list.
        waitFor(() -> list.getAdapter().getItemCount() == 67);
    }

    /** Tapping a term opens its word dialog: term, description, its figure if any; close. */
    @Test
    public void aTermOpensItsWordDialog() throws InterruptedException {
        RecyclerView list = openSearchMode();
        search("cell");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        Dialog dialog = openDialog(list, 0);
        assertEquals("Cell", text(dialog, R.id.dictionaryWord));
        assertEquals("The smallest structural and functional unit of living organisms, enclosed by a plasma membrane.",
                text(dialog, R.id.wordDescription));
        // Cell has a figure, so its figure label shows; the 16S rRNA dialog below hides it.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.figureName).getVisibility());
        dialog.findViewById(R.id.tvCloseDialog).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // A number term (category 0) is read from the numbers file.
        search("16s");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        dialog = openDialog(list, 0);
        assertEquals("16S rRNA", text(dialog, R.id.dictionaryWord));
        assertEquals(View.GONE, dialog.findViewById(R.id.figureName).getVisibility());
    }

    /** A–Z mode: a tab per letter, each page that letter's words; a figure opens the image dialog. */
    @Test
    public void azModeShowsALetterPerTabAndOpensFigures() throws InterruptedException {
        activity.findViewById(R.id.cardViewAlphabeticalMode).performClick();
        idle();
        assertEquals("A-Z Mode", activity.toolbar.getTitle().toString());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // One tab per letter, A at index 0 through Z at index 25; the first page shown is A's.
        assertEquals(26, tabs.getTabCount());
        assertEquals("A", tabs.getTabAt(0).getText().toString());
        assertEquals("Z", tabs.getTabAt(25).getText().toString());
        RecyclerView page = currentPage();
        assertEquals(Arrays.asList("Allele", "Amino acid", "Antibody"), terms(page));
        assertEquals("An organic molecule with an amino group and a carboxyl group. Amino acids are the building blocks of proteins.",
                text(row(page, 1), R.id.tv_item_glossary_description));

        // Index 2 is the C tab; on its page Chlorophyll, row 1, has no figure label, while Cell's
        // label opens the image dialog.
        tabs.getTabAt(2).select();
        idle();
        page = currentPage();
        assertEquals(Arrays.asList("Cell", "Chlorophyll", "Chromosome"), terms(page));
        assertEquals(View.GONE, row(page, 1).findViewById(R.id.figureName).getVisibility());
        row(page, 0).findViewById(R.id.figureName).performClick();
        idle();
        Dialog image = ShadowDialog.getLatestDialog();
        assertTrue(image.isShowing());
        // The image arrives after the dialog is shown, so its drawable is polled.
        waitFor(() -> ((ImageView) image.findViewById(R.id.photo_view)).getDrawable() != null);
        image.findViewById(R.id.imageClose).performClick();
        idle();
        assertFalse(image.isShowing());
    }

    /** No favorites: the empty view. Hearts fill the list, which filters; its bottom navigation goes back; About then shows its own title. */
    @Test
    public void heartsFillTheFavoritesList() throws InterruptedException {
        // Opens the favorites from the drawer with nothing stored: the empty view shows, the list
        // is hidden and the toolbar offers no search item.
        activity.navigationView.getMenu().performIdentifierAction(R.id.favoriteWordsFragment, 0);
        idle();
        waitFor(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("Dictionary Bookmarks", activity.toolbar.getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerViewFavoriteWords).getVisibility());
        assertFalse(activity.toolbar.getMenu().findItem(R.id.menu_search).isVisible());
        // The favorites screen's bottom navigation item leads back to the modes screen.
        activity.findViewById(R.id.dictionary_modes).performClick();
        idle();
        assertEquals(R.id.dictionaryModesFragment, activity.navController.getCurrentDestination().getId());

        RecyclerView list = openSearchMode();
        // Row 1 of the unfiltered list is "3' end"; its heart is tapped before the list is
        // narrowed to DNA, so two words end up stored.
        row(list, 1).findViewById(R.id.imgDicFavWord).performClick();
        search("dna");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        ImageView heart = row(list, 0).findViewById(R.id.imgDicFavWord);
        heart.performClick();
        // The tapped heart switches to the filled drawable at once.
        assertEquals(R.drawable.ic_favorite_filled, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals(2, favorites().size());

        activity.findViewById(R.id.fabFavoriteWords).performClick();
        idle();
        RecyclerView favorites = activity.findViewById(R.id.recyclerViewFavoriteWords);
        waitFor(() -> favorites.getAdapter() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        // DNA, added last, is expected ahead of "3' end".
        assertEquals(Arrays.asList("DNA", "3' end"), terms(favorites));
        // The search box filters the favorites too: "3" leaves only "3' end".
        search("3");
        waitFor(() -> favorites.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("3' end"), terms(favorites));

        activity.navigationView.getMenu().performIdentifierAction(R.id.aboutFragment, 0);
        idle();
        // About sets its own toolbar title.
        assertEquals("About", activity.toolbar.getTitle().toString());
    }

    /** Speak and share from a row and from the word dialog, whose speak button also stops. */
    @Test
    public void speakAndShareFromARowAndTheWordDialog() throws InterruptedException {
        // An array so the anonymous subclass can read a flag the test changes later; isSpeaking
        // then decides whether the dialog's speak button stops or speaks.
        boolean[] speaking = {false};
        // The app's engine is replaced with this subclass; Robolectric's shadow still records what
        // is spoken and whether stop was called.
        activity.textToSpeech = new TextToSpeech(activity, status -> { }) {
            @Override
            public boolean isSpeaking() {
                return speaking[0];
            }
        };
        RecyclerView list = openSearchMode();
        search("cell");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.imgTextToSpeech).performClick();
        // A row speaks the term alone.
        assertEquals("Cell", shadowOf(activity.textToSpeech).getLastSpokenText());
        row(list, 0).findViewById(R.id.imgDicShare).performClick();
        // Shared text: the term, a blank line, the description, a blank line, then a reference
        // line naming the app; only this start is checked.
        assertTrue(sharedText().startsWith("Cell\n\nThe smallest structural and functional unit of living organisms, "
                + "enclosed by a plasma membrane.\n\nReference: " + activity.getString(R.string.app_name) + " app.\n"));

        Dialog dialog = openDialog(list, 0);
        ImageView speak = dialog.findViewById(R.id.imgTextToSpeech);
        speak.performClick();
        // The dialog speaks the term and the description joined by a space, so the first 17
        // characters are "Cell The smallest".
        assertEquals("Cell The smallest", shadowOf(activity.textToSpeech).getLastSpokenText().substring(0, 17));
        // The engine reports progress on its own thread; the icon changes only on the main thread.
        Thread engine = new Thread(() -> shadowOf(activity.textToSpeech).getUtteranceProgressListener().onStart("tts"));
        engine.start();
        engine.join();
        // The engine thread's report has not changed the icon yet; a report on the main thread
        // followed by idle then shows the speaking icon.
        assertEquals(R.drawable.ic_text_to_speech, shadowOf(speak.getDrawable()).getCreatedFromResId());
        idle();
        shadowOf(activity.textToSpeech).getUtteranceProgressListener().onStart("tts");
        idle();
        assertEquals(R.drawable.ic_speech_on, shadowOf(speak.getDrawable()).getCreatedFromResId());
        // With isSpeaking now true, a tap stops the engine and restores the speak icon.
        speaking[0] = true;
        speak.performClick();
        assertTrue(shadowOf(activity.textToSpeech).isStopped());
        assertEquals(R.drawable.ic_text_to_speech, shadowOf(speak.getDrawable()).getCreatedFromResId());
        dialog.findViewById(R.id.imgDicShare).performClick();
        assertTrue(sharedText().startsWith("Cell\n\nThe smallest"));
    }

    private String sharedText() {
        // Sharing starts a chooser, and the text sits in the EXTRA_TEXT of the intent it wraps;
        // this fails if no activity was started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The A–Z search box loads the file of the query's first character; later letters are throttled. */
    @Test
    public void azSearchLoadsTheLetterOfTheQuery() throws InterruptedException {
        activity.findViewById(R.id.cardViewAlphabeticalMode).performClick();
        idle();
        RecyclerView page = currentPage();
        // The query's first letter picks the C file; "ch" keeps Chlorophyll and Chromosome but not
        // Cell.
        search("ch");
        waitFor(() -> page.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Chlorophyll", "Chromosome"), terms(page));
        // The span takes the term's own casing, "Ch", though the query was lowercase.
        assertHighlighted(row(page, 0), "Ch");

        // A digit loads the numbers file, which leaves 16S rRNA.
        search("1");
        waitFor(() -> page.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("16S rRNA"), terms(page));
        // Within 600 ms of the last accepted query a letter after c waits, then the list catches up.
        search("g");
        assertEquals(Collections.singletonList("16S rRNA"), terms(page));
        // Advancing the main looper's clock by a second passes the 600 ms wait, so the G words
        // load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> terms(page).equals(Arrays.asList("Gamete", "Gene", "Glucose")));
    }

    /** Text typed before a list has arrived neither crashes the screen nor is lost: the list comes filtered. */
    @Test
    public void textTypedBeforeAListArrivesFiltersIt() throws InterruptedException {
        click(R.id.cardViewSearchMode);
        // Typed right after the tap, before the list has an adapter.
        search("cell");
        RecyclerView list = view(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Stores Cell, so the favorites screen has something to filter.
        row(list, 0).findViewById(R.id.imgDicFavWord).performClick();

        click(R.id.fabFavoriteWords);
        // Typed again before the favorites list arrives; the list must come already filtered by
        // "ce".
        search("ce");
        RecyclerView favorites = view(R.id.recyclerViewFavoriteWords);
        waitFor(() -> favorites.getAdapter() != null && favorites.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("Cell"), terms(favorites));

        click(R.id.dictionary_modes);
        // Holds the favorites query back, so that the text comes before the A–Z page's list.
        List<Runnable> queries = new ArrayList<>();
        // Every disk IO task handed to ArchTaskExecutor is queued here instead of being run.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                queries.add(runnable);
            }
        });
        // The finally block restores the default delegate, so later tests and the replay below use
        // the real IO threads even if the clicks fail.
        try {
            click(R.id.cardViewAlphabeticalMode);
            search("1");
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // Replays the held queries only after "1" was typed on the A–Z page.
        queries.forEach(ArchTaskExecutor.getInstance()::executeOnDiskIO);
        RecyclerView page = currentPage();
        // The page's list arrives with the text already applied, and the test expects it to be
        // empty.
        assertEquals(0, page.getAdapter().getItemCount());
        // A new query still filters the page afterwards: "an" leaves only Antibody.
        search("an");
        waitFor(() -> terms(page).equals(Collections.singletonList("Antibody")));
    }

    /** A heart adds a word and removes it again; a word added in the dialog is not added twice by its row. */
    @Test
    public void aFavoriteTogglesBothWaysAndIsKeptOnce() throws InterruptedException {
        RecyclerView list = openSearchMode();
        search("cell");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        Dialog dialog = openDialog(list, 0);
        ImageView dialogHeart = dialog.findViewById(R.id.imgDicFavWord);
        // The dialog's heart stores Cell and fills at once.
        dialogHeart.performClick();
        assertEquals(R.drawable.ic_favorite_filled, shadowOf(dialogHeart.getDrawable()).getCreatedFromResId());
        assertEquals(1, favorites().size());
        dialog.findViewById(R.id.tvCloseDialog).performClick();
        idle();

        // The row was not rebound, so it still offers to add the word.
        ImageView heart = row(list, 0).findViewById(R.id.imgDicFavWord);
        // Tapping the row's stale heart must not store Cell a second time: one entry remains, with
        // word id 1 and category id 3.
        heart.performClick();
        List<FavoriteEntry> favorites = favorites();
        assertEquals(1, favorites.size());
        assertEquals(1, favorites.get(0).wordId);
        assertEquals(3, favorites.get(0).categoryId);

        // A second tap removes it: the heart shows the empty drawable and nothing is stored.
        heart.performClick();
        assertEquals(R.drawable.ic_favorite_empty, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(favorites().isEmpty());
    }

    /** A row that showed the placeholder word without buttons gets them back when it is reused. */
    @Test
    public void aReusedRowShowsItsButtonsAgain() {
        // The adapter is built directly, without a screen, so that one holder can be bound twice:
        // first to the placeholder entry, which hides its buttons, then to a real word.
        Glossary placeholder = new Glossary(0, "N/A", "No terms found for this letter!", 0, 0, null);
        Glossary word = new Glossary(1, "Cell", "A unit of life.", 0, 3, null);
        GlossaryListAdapter adapter = new GlossaryListAdapter(new ArrayList<>(Arrays.asList(placeholder, word)),
                null, new HashMap<>(), null);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.imgDicShare).getVisibility());
        adapter.onBindViewHolder(holder, 1);
        for (int id : new int[] {R.id.imgDicFavWord, R.id.imgTextToSpeech, R.id.imgDicShare}) {
            assertEquals(View.VISIBLE, holder.itemView.findViewById(id).getVisibility());
        }
    }

    private Dialog openDialog(RecyclerView list, int position) {
        // Tapping the term text opens the word dialog; the latest dialog is taken to be the one it
        // opened.
        row(list, position).findViewById(R.id.tv_item_glossary_term).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The page the A–Z pager shows. */
    private RecyclerView currentPage() throws InterruptedException {
        // Walks from the nav host to the modes fragment and then to its pages; the resumed page
        // counts as the one shown, and its root view is the list.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment modes = host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (Fragment page : modes.getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                RecyclerView list = (RecyclerView) page.requireView();
                waitFor(() -> list.getAdapter() != null);
                return list;
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The favorites stored, once the queued writes are done. */
    private static List<FavoriteEntry> favorites() throws InterruptedException {
        List<List<FavoriteEntry>> seen = new ArrayList<>();
        CountDownLatch written = new CountDownLatch(1);
        // An empty task on the write executor; once it has run, the writes the taps queued before
        // it are taken as finished.
        AppDatabase.EXECUTOR.execute(written::countDown);
        waitFor(() -> written.getCount() == 0);
        // A fresh query on each call; its first emitted list is the answer, awaited because Room
        // delivers it from a background query.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).favoriteDao().getAll().observeForever(seen::add);
        waitFor(() -> !seen.isEmpty());
        return seen.get(0);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private RecyclerView openSearchMode() throws InterruptedException {
        activity.findViewById(R.id.cardViewSearchMode).performClick();
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private void search(String query) {
        SearchView searchView = (SearchView) activity.toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        // submit is false, so only the query-text listener fires, as it would when typing.
        searchView.setQuery(query, false);
        idle();
    }

    private static void assertHighlighted(View row, String match) {
        TextView term = row.findViewById(R.id.tv_item_glossary_term);
        Spanned text = (Spanned) term.getText();
        // Exactly one color span must cover exactly the matched text, in the highlight color the
        // test expects.
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0xFFFFEB3B, spans[0].getForegroundColor());
        assertEquals(match, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
    }

    private static List<String> terms(RecyclerView list) {
        // Laid out first, so the children are all the rows, in list order, and the term of each
        // one is read.
        layout(list);
        List<String> terms = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            terms.add(text(list.getChildAt(i), R.id.tv_item_glossary_term));
        }
        return terms;
    }

}
