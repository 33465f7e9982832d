/*
 * Robolectric tests of the MCQ practice, solved, favorite and summary screens and of the interview
 * question lists, each reached through the activity's nav controller with helpers inherited from
 * AppScreenTest. Favorite MCQs live in one SharedPreferences file per chapter, named after its
 * JSON file: each favorite question id is a key holding 1, and total_mcqs_in_category holds the
 * count. favorite() writes that layout directly, and the tests check the files after taps.
 * Navigation and back are each followed by idle() so posted work runs first. search() types into
 * the toolbar SearchView and then waits for the list to reach an expected size. The summary test
 * queues a no-op on AppDatabase.EXECUTOR and waits on it before reading the saved quiz record
 * through the database's open helper.
 */
package com.garnero.biology_dictionary_ultimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqsPracticeFragment;

import database.AppDatabase;
import quiz.adapters.QuizSummary;
import quiz.adapters.QuizSummaryViewModel;

import java.time.LocalDateTime;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class McqsTest extends AppScreenTest {

    /**
     * Favorite preference file names for the first chapter and for the SQL chapter.
     */
    private static final String CH1 = "introduction_to_database.json";
    private static final String SQL = "introduction_to_sql.json";

    private void navigate(int destination, Bundle args) {
        activity.navController.navigate(destination, args);
        idle();
    }

    private void back() {
        activity.onBackPressed();
        idle();
    }

    /**
     * setQuery with submit set to false only fires the text-change listener. Polling the adapter
     * count then lets any deferred filtering finish before the caller reads rows.
     */
    private void search(String query, int listId, int expected) throws InterruptedException {
        ((SearchView) activity.toolbar.getMenu().findItem(R.id.menu_search).getActionView()).setQuery(query, false);
        waitFor(() -> list(listId).getAdapter().getItemCount() == expected);
    }

    private SharedPreferences prefs(String file) {
        return activity.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Writes a favorites file the way the screens store one: the count is the number of ids, and
     * each id's key is set to 1. Duplicate ids would be counted twice but share one key. commit()
     * writes synchronously, so the next screen opened reads the new values.
     */
    private void favorite(String file, int... ids) {
        SharedPreferences.Editor editor = prefs(file).edit().putInt("total_mcqs_in_category", ids.length);
        for (int id : ids) editor.putInt(String.valueOf(id), 1);
        editor.commit();
    }

    /**
     * ImageViews are matched by their drawable and other views, such as radio buttons, by their
     * background. The shadow records which resource each drawable was created from, so the check
     * compares resource ids rather than pixels.
     */
    private boolean shows(View view, int drawable) {
        android.graphics.drawable.Drawable shown = view instanceof ImageView
                ? ((ImageView) view).getDrawable() : view.getBackground();
        return shadowOf(shown).getCreatedFromResId() == drawable;
    }

    /**
     * The practice fragment is the nav host's primary navigation fragment, so this cast only
     * succeeds while the practice screen is current.
     */
    private McqsPracticeFragment practice() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (McqsPracticeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the first of the four options whose text matches (right) or does not match (wrong)
     * the current question's answer, and throws AssertionError when none fits.
     */
    private RadioButton option(boolean right) {
        String answer = practice().currentQuestion.getAnswer();
        for (int id : new int[] {R.id.radio_a, R.id.radio_b, R.id.radio_c, R.id.radio_d}) {
            RadioButton option = view(id);
            if (option.getText().toString().equals(answer) == right) return option;
        }
        throw new AssertionError();
    }

    /**
     * Path from the MCQ hub: the practice card, then the first chapter row.
     */
    private void openPracticeOfChapter1() {
        navigate(R.id.mcqsFragment, null);
        click(view(R.id.cardViewPractice));
        click(row(R.id.recycler_mcqs_category, 0));
        assertEquals(R.id.mcqsPracticeFragment, screen());
    }

    @Test
    public void theChaptersListFiltersBySearch() throws Exception {
        navigate(R.id.mcqsFragment, null);
        click(view(R.id.cardViewPractice));
        // All 22 chapters are listed before any search.
        assertEquals(22, list(R.id.recycler_mcqs_category).getAdapter().getItemCount());
        assertEquals("Introduction to Database", text(row(R.id.recycler_mcqs_category, 0), R.id.tv_item_facts_category));

        // Case and surrounding spaces do not matter; the match is highlighted.
        search(" sql", R.id.recycler_mcqs_category, 2);
        search("Sql", R.id.recycler_mcqs_category, 2);
        // The query was "Sql", but the highlight span covers "SQL", the title's own casing.
        TextView title = row(R.id.recycler_mcqs_category, 0).findViewById(R.id.tv_item_facts_category);
        assertEquals("Introduction to SQL", title.getText().toString());
        Spanned spanned = (Spanned) title.getText();
        ForegroundColorSpan span = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class)[0];
        assertEquals("SQL", spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
        // The second match comes from "MySQL" inside the title, not from a title that starts with
        // the word.
        assertEquals("JDBC, Java Server Pages, MySQL", text(row(R.id.recycler_mcqs_category, 1), R.id.tv_item_facts_category));
        // An empty query brings back the full list of 22.
        search("", R.id.recycler_mcqs_category, 22);
    }

    @Test
    public void practiceScoresEachFirstAnswerThenShowsTheSummary() throws Exception {
        openPracticeOfChapter1();
        assertEquals("Introduction to Database", activity.toolbar.getTitle().toString());
        assertEquals("Random MCQs & Options", ((TextView) latestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Question: 1/10", text(R.id.tv_question_counter));
        // A pass has 10 questions, and Next stays disabled until an option is picked.
        assertFalse(view(R.id.btn_next).isEnabled());

        // Favorite and share the question on screen.
        int id = practice().currentQuestion.getId();
        click(view(R.id.iv_favorite_mcqs_practice));
        // Favoriting stores 1 under the question's id and raises the file's total from 0 to 1.
        assertEquals(1, prefs(CH1).getInt(String.valueOf(id), 0));
        assertEquals(1, prefs(CH1).getInt("total_mcqs_in_category", 0));
        assertTrue(shows(view(R.id.iv_favorite_mcqs_practice), R.drawable.ic_favorite_filled));
        click(view(R.id.iv_share_mcqs_practice));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // A wrong answer is marked, the right one shown, and a second tap does not count.
        RadioButton wrong = option(false);
        RadioButton right = option(true);
        click(wrong);
        click(right);
        assertTrue(shows(wrong, R.drawable.radio_flat_wrong));
        assertTrue(shows(right, R.drawable.radio_flat_selected));
        // The score stays 0 because only the first tap on a question counts, and that tap was
        // wrong.
        assertEquals("Score: 0", text(R.id.tv_score));
        // Questions 2 to 10 are each answered right on the first tap, so after question n the
        // score is n - 1. A wrong option on each new question still shows the regular background,
        // so the marks reset per question.
        for (int question = 2; question <= 10; question++) {
            click(view(R.id.btn_next));
            assertEquals("Question: " + question + "/10", text(R.id.tv_question_counter));
            assertTrue(shows(option(false), R.drawable.radio_flat_regular));
            click(option(true));
            assertEquals("Score: " + (question - 1), text(R.id.tv_score));
        }
        Button next = view(R.id.btn_next);
        assertEquals("Finish", next.getText().toString());
        // On the last question Next becomes Finish and Quit is disabled.
        assertFalse(view(R.id.buttonQuit).isEnabled());

        click(next);
        assertEquals(R.id.mcqsSummaryFragment, screen());
        assertEquals("10", text(R.id.tvTotalQs));
        assertEquals("9", text(R.id.tvCorrectQs));
        // 9 right out of 10 gives 90.00%.
        assertEquals("90.00%", text(R.id.tvPercentage));
    }

    @Test
    public void quitShowsTheSummaryAndBackStartsANewPass() {
        // Question 1 is answered right and question 2 wrong before the test quits, so the summary
        // counts 1 correct.
        openPracticeOfChapter1();
        click(option(true));
        click(view(R.id.btn_next));
        click(view(R.id.buttonQuit));
        AlertDialog quit = latestDialog();
        assertEquals("Are you sure, you want to quit!", messageOf(quit));
        // The negative button keeps the practice open.
        quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(R.id.mcqsPracticeFragment, screen());
        click(option(false));
        click(view(R.id.buttonQuit));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("1", text(R.id.tvCorrectQs));
        // The percentage is taken over the pass's 10 questions, not the 2 answered: 1/10 gives
        // 10.00%.
        assertEquals("10.00%", text(R.id.tvPercentage));

        // Back from the summary starts a new pass at question 1 with the score reset, so one right
        // answer makes it 1 and enables Next.
        back();
        assertEquals(R.id.mcqsPracticeFragment, screen());
        assertEquals("Question: 1/10", text(R.id.tv_question_counter));
        click(option(true));
        assertEquals("Score: 1", text(R.id.tv_score));
        assertTrue(view(R.id.btn_next).isEnabled());
    }

    @Test
    public void solvedMcqsShowTheAnswersAndSearch() throws Exception {
        // Only question id 2 is favorited, which gives the heart states checked on the first two
        // rows below.
        favorite(CH1, 2);
        navigate(R.id.mcqsFragment, null);
        // The Solved card opens a chapter list titled Solved MCQs, and the first row opens that
        // chapter's answered questions.
        click(view(R.id.cardViewSovled));
        assertEquals("Solved MCQs", activity.toolbar.getTitle().toString());
        click(row(R.id.recycler_mcqs_category, 0));
        assertEquals(R.id.solvedMcqsFragment, screen());

        assertEquals(10, list(R.id.recycler_view_solved_mcqs).getAdapter().getItemCount());
        View first = row(R.id.recycler_view_solved_mcqs, 0);
        assertEquals("What does DBMS stand for?", text(first, R.id.tvQuestionSolvedMcqs));
        assertEquals("Database Management System", text(first, R.id.radio_a_solved_mcqs));
        // In the solved list the correct option carries the selected background, and the other
        // options carry the regular one.
        assertTrue(shows(first.findViewById(R.id.radio_a_solved_mcqs), R.drawable.radio_flat_selected));
        assertTrue(shows(first.findViewById(R.id.radio_b_solved_mcqs), R.drawable.radio_flat_regular));
        assertTrue(shows(first.findViewById(R.id.iv_favorite_solved_mcqs), R.drawable.ic_favorite_empty));
        assertTrue(shows(row(R.id.recycler_view_solved_mcqs, 1).findViewById(R.id.iv_favorite_solved_mcqs), R.drawable.ic_favorite_filled));
        click(first.findViewById(R.id.iv_favorite_solved_mcqs));
        // Favoriting the first row adds to the file's total, taking it from 1 to 2.
        assertEquals(2, prefs(CH1).getInt("total_mcqs_in_category", 0));

        // The upper-case query matches 4 questions, whose text holds "relational" in lower case.
        search("RELATIONAL", R.id.recycler_view_solved_mcqs, 4);
        assertEquals("Which of these is a relational DBMS?", text(row(R.id.recycler_view_solved_mcqs, 0), R.id.tvQuestionSolvedMcqs));
    }

    @Test
    public void favoriteMcqsByChapterAndAllDropARemovedOne() {
        // Two chapters gain favorites: ids 1 and 2 in chapter 1, and id 3 in the SQL chapter.
        favorite(CH1, 1, 2);
        favorite(SQL, 3);
        navigate(R.id.mcqsFragment, null);
        click(view(R.id.cardViewFavorite));
        click(view(R.id.buttonCategoryWiseFavoriteMcqs));
        // Only the chapters with favorites are listed, chapter 1 first and SQL second.
        assertEquals(2, list(R.id.recycler_favorite_categories).getAdapter().getItemCount());
        assertEquals("Introduction to SQL", text(row(R.id.recycler_favorite_categories, 1), R.id.tv_item_facts_category));

        click(row(R.id.recycler_favorite_categories, 0));
        assertEquals("Introduction to Database", activity.toolbar.getTitle().toString());
        View first = row(R.id.recycler_category_wise_favorite_mcqs, 0);
        assertEquals("What does DBMS stand for?", text(first, R.id.tvQuestionSolvedMcqs));
        click(first.findViewById(R.id.iv_favorite_solved_mcqs));
        // Unfavoriting takes the row out of the list and lowers the total to 1.
        assertEquals(1, list(R.id.recycler_category_wise_favorite_mcqs).getAdapter().getItemCount());
        assertEquals(1, prefs(CH1).getInt("total_mcqs_in_category", 0));
        // Reading with a -1 default gives 0, so the id's key is kept with the value 0 rather than
        // removed.
        assertEquals(0, prefs(CH1).getInt("1", -1));

        back();
        back();
        // Two steps back reach the favorites choice again. The all-favorites list then joins
        // chapter 1's remaining question and SQL's single one.
        click(view(R.id.buttonAllFavoriteMcqs));
        assertEquals(2, list(R.id.recycler_view_all_favorite_mcqs).getAdapter().getItemCount());
        View sql = row(R.id.recycler_view_all_favorite_mcqs, 1);
        assertEquals("Which keyword removes duplicate rows from a query result?", text(sql, R.id.tvQuestionSolvedMcqs));
        click(sql.findViewById(R.id.iv_favorite_solved_mcqs));
        assertEquals(1, list(R.id.recycler_view_all_favorite_mcqs).getAdapter().getItemCount());
        // Removing SQL's only favorite sets its total to 0.
        assertEquals(0, prefs(SQL).getInt("total_mcqs_in_category", -1));

        back();
        click(view(R.id.buttonCategoryWiseFavoriteMcqs));
        // A chapter whose total is 0 no longer appears in the chapter-wise list.
        assertEquals(1, list(R.id.recycler_favorite_categories).getAdapter().getItemCount());
    }

    @Test
    public void withoutFavoritesBothFavoriteListsSendBackToTheHub() {
        navigate(R.id.mcqsFragment, null);
        for (int button : new int[] {R.id.buttonAllFavoriteMcqs, R.id.buttonCategoryWiseFavoriteMcqs}) {
            // The favorite card is tapped again on each pass because the dialog's OK returns to
            // the hub.
            click(view(R.id.cardViewFavorite));
            click(view(button));
            AlertDialog dialog = latestDialog();
            assertEquals("No favorite mcqs found!", messageOf(dialog));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(R.id.mcqsFragment, screen());
        }
    }

    @Test
    public void theFavoritesQuizNeedsTenFavoritesAcrossChapters() {
        // Favorites total 8 + 1 = 9, under the 10 needed.
        favorite(CH1, 1, 2, 3, 4, 5, 6, 7, 8);
        favorite(SQL, 1);
        // A third file holds a total of -1, which can only lower the sum, so the quiz stays
        // refused.
        prefs("normalization.json").edit().putInt("total_mcqs_in_category", -1).commit();
        navigate(R.id.mcqsFragment, null);
        click(view(R.id.cardViewQuizFavoriteMcqs));
        assertEquals("In order to start the Quiz for Favorite MCQs, you must have at least 10 questions set as favorite!",
                messageOf(latestDialog()));
        // The refusal dialog leaves the hub as the current screen.
        assertEquals(R.id.mcqsFragment, screen());
    }

    @Test
    public void interviewQuestionsListSearchAndFavorites() throws Exception {
        Bundle args = new Bundle();
        // is_favorite_question limits the list to favorites; with none saved, the empty view
        // shows.
        args.putBoolean("is_favorite_question", true);
        navigate(R.id.interviewQuestionsDetailFragment, args);
        assertEquals(View.VISIBLE, view(R.id.empty_view_questions).getVisibility());

        navigate(R.id.interviewQuestionsDetailFragment, null);
        // Without arguments all 5 questions are listed.
        assertEquals(5, list(R.id.recycler_useful_questions_detail).getAdapter().getItemCount());
        View second = row(R.id.recycler_useful_questions_detail, 1);
        assertEquals("What is the function of mitochondria?", text(second, R.id.textViewQuestion));
        assertEquals("Mitochondria carry out aerobic respiration and make most of the ATP of the cell.",
                text(second, R.id.textViewAnswer));
        click(second.findViewById(R.id.imageViewFavoriteQuestion));
        assertTrue(shows(second.findViewById(R.id.imageViewFavoriteQuestion), R.drawable.ic_favorite_filled));
        SharedPreferences favorites = activity.getSharedPreferences("favorite_questions", Context.MODE_PRIVATE);
        // Favorite interview questions are kept apart from the MCQ files, in favorite_questions
        // with their own total.
        assertEquals(1, favorites.getInt("total_fav_questions", 0));
        search("MITOSIS", R.id.recycler_useful_questions_detail, 1);
        assertEquals("How does mitosis differ from meiosis?", text(row(R.id.recycler_useful_questions_detail, 0), R.id.textViewQuestion));

        navigate(R.id.interviewQuestionsDetailFragment, args);
        // The favorite-only list now holds just the question favorited above.
        assertEquals(1, list(R.id.recycler_useful_questions_detail).getAdapter().getItemCount());
        View only = row(R.id.recycler_useful_questions_detail, 0);
        assertEquals("What is the function of mitochondria?", text(only, R.id.textViewQuestion));
        click(only.findViewById(R.id.imageViewFavoriteQuestion));
        // Unfavoriting it from this list takes the total back to 0.
        assertEquals(0, favorites.getInt("total_fav_questions", -1));
    }

    @Test
    public void importantQuestionsComeFromTheirOwnFile() {
        Bundle args = new Bundle();
        // important_questions switches the title and the source of the question list.
        args.putBoolean("important_questions", true);
        navigate(R.id.interviewQuestionsDetailFragment, args);
        assertEquals("Important Questions", activity.toolbar.getTitle().toString());
        assertEquals("What is photosynthesis?", text(row(R.id.recycler_useful_questions_detail, 1), R.id.textViewQuestion));
    }

    @Test
    public void theQuizSummaryGradesAndSavesItsRecordOnce() throws Exception {
        // The summary is filled in by hand on the activity-scoped model. is_quiz_summary makes the
        // summary screen show this stored summary.
        QuizSummaryViewModel model = new ViewModelProvider(activity).get(QuizSummaryViewModel.class);
        QuizSummary summary = new QuizSummary();
        summary.categoryId = 777;
        summary.categoryName = "Normalization";
        summary.startTime = LocalDateTime.of(2024, 1, 1, 10, 0);
        summary.finishTime = summary.startTime.plusMinutes(5);
        summary.totalQuestions = 10;
        summary.attempted = 9;
        summary.skipped = 1;
        summary.score = 7.456;
        summary.percentage = 74.556;
        summary.grade = "B";
        model.quizSummary = summary;
        model.answeredRightCount = 8;
        model.answeredWrongCount = 1;
        Bundle args = new Bundle();
        args.putBoolean("is_quiz_summary", true);

        // A comma-decimal locale must not break the rounding of the saved values.
        Locale locale = Locale.getDefault();
        // The first visit runs under a locale that writes decimals with a comma. The locale is
        // restored in finally even if navigation throws.
        Locale.setDefault(Locale.GERMANY);
        try {
            navigate(R.id.mcqsSummaryFragment, args);
        } finally {
            Locale.setDefault(locale);
        }
        // A second visit to the same summary must still leave exactly one saved record for
        // category 777.
        navigate(R.id.mcqsSummaryFragment, args);
        // Grade B maps to the remark Good and the silver cup.
        assertEquals("Good", text(R.id.tvRemarks));
        assertTrue(shows(view(R.id.imageViewTrophy), R.drawable.ic_silver_cup));
        assertEquals("7.456", text(R.id.tvScore));
        // The score 7.456 is shown unrounded, while the percentage 74.556 is shown to two decimals
        // as 74.56%.
        assertEquals("74.56%", text(R.id.tvPercentage));
        assertEquals("9", text(R.id.tvAttempted));
        assertEquals("1", text(R.id.tvSkipped));
        assertEquals("8", text(R.id.tvAnsweredRight));
        assertEquals("1", text(R.id.tvAnsweredWrong));

        CountDownLatch saved = new CountDownLatch(1);
        // The no-op job acts as a barrier only if the executor runs jobs in order, which this wait
        // relies on to see the saved record.
        AppDatabase.EXECUTOR.execute(saved::countDown);
        assertTrue(saved.await(5, TimeUnit.SECONDS));
        try (Cursor records = AppDatabase.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT score, percent, title FROM quiz_records WHERE category_id = ?", new Object[] {777})) {
            assertEquals(1, records.getCount());
            records.moveToFirst();
            // The stored values are rounded to two decimals: 7.456 becomes 7.46 and 74.556 becomes
            // 74.56, even though the first save ran under the comma locale.
            assertEquals(7.46, records.getDouble(0), 0);
            assertEquals(74.56, records.getDouble(1), 0);
            assertEquals("Normalization", records.getString(2));
        }

        // Each grade is paired with its remark and, by index, with a trophy. The last pair, F,
        // also gets a score of 0.
        String[][] bands = {{"A+", "Remarkable"}, {"A", "Excellent"}, {"C", "Average"}, {"F", "Try Again!"}};
        int[] trophies = {R.drawable.ic_best, R.drawable.ic_gold_cup, R.drawable.ic_bronze_cup, R.drawable.ic_failure};
        for (int band = 0; band < bands.length; band++) {
            summary.grade = bands[band][0];
            summary.score = band == 3 ? 0 : 5;
            navigate(R.id.mcqsSummaryFragment, args);
            assertEquals(bands[band][1], text(R.id.tvRemarks));
            assertTrue(shows(view(R.id.imageViewTrophy), trophies[band]));
        }
        // After the loop the F summary is on screen, and both its remark and its score are drawn
        // in red.
        int red = ContextCompat.getColor(activity, android.R.color.holo_red_light);
        assertEquals(red, ((TextView) view(R.id.tvRemarks)).getCurrentTextColor());
        assertEquals(red, ((TextView) view(R.id.tvScore)).getCurrentTextColor());
    }
}
