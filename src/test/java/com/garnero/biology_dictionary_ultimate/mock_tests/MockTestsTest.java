/*
 * Tests creating, listing, taking, editing and deleting mock tests, and the mock scores list, each
 * against a fresh in-memory Room database. setUp swaps that database into AppDatabase's private
 * static instance field by reflection, so the app's screens use it, and tearDown closes it and
 * resets the field. Writes go through AppDatabase.EXECUTOR: seed, record and save queue work
 * there, and settle waits for it and then idles the main looper. rows reads the database directly
 * and joins each row's columns with "|", so results compare as plain strings.
 */
package com.garnero.biology_dictionary_ultimate.mock_tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.garnero.biology_dictionary_ultimate.AppScreenTest;
import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;
import com.garnero.biology_dictionary_ultimate.quiz.QuizSettingsFragment;

import database.AppDatabase;
import entity.MockTest;
import entity.SelectedQuestion;
import main.DetailViewModel;
import model.QuizRecord;
import ui.ChapterCategoryAdapter;
import ui.MockTestAdapter;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MockTestsTest extends AppScreenTest {

    private static final String CHAPTER_1 = "introduction_to_database.json";
    private static final String CHAPTER_2 = "database_environment.json";

    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        // allowMainThreadQueries together with setQueryExecutor(Runnable::run) makes Room run
        // queries inline on the calling thread. Observers and rows then see committed data without
        // waiting on a background pool.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        // The field is static, so the target object is null.
        databaseField().set(null, db);
    }

    @After
    public void tearDown() throws Exception {
        db.close();
        // Resetting the field to null leaves nothing pointing at the closed database once the test
        // ends.
        databaseField().set(null, null);
    }

    // --- jobs ---

    @Test
    public void createsATestFromQuestionsTickedPerChapter() throws Exception {
        openDashboard();
        click(R.id.cardViewCreateMockTest);
        assertEquals(R.id.createMockTestFragment, screen());
        // The button bar stays hidden until at least one question is selected.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutButtons).getVisibility());

        RecyclerView chapter1 = openChapter(0);
        QuestionSelectionAdapter.QuestionViewHolder last = question(chapter1, 9);
        // Clicking a question's text expands it, and its options start with "(A)".
        last.binding.tvMockTestQuestion.performClick();
        assertTrue(last.binding.tvQuestionOptions.getText().toString().startsWith("(A)"));
        // Bound to another question, a row starts collapsed.
        chapter1.getAdapter().bindViewHolder(last, 8);
        assertEquals(View.GONE, last.binding.tvQuestionOptions.getVisibility());
        // The options text is cleared as well as hidden, so a reused row never shows the options
        // of the question it held before.
        assertEquals("", last.binding.tvQuestionOptions.getText().toString());

        // Six ticks in chapter 1 show as 6 on its chapter row. Clicking the title again collapses
        // the chapter's question list.
        tick(chapter1, 0, 1, 2, 3, 4, 5);
        assertEquals("6", chapterRow(0).countView.getText().toString());
        chapterRow(0).titleView.performClick();
        idle();
        assertEquals(View.GONE, chapterRow(0).questionList.getVisibility());
        // 6 from chapter 1 plus 4 from chapter 2 gives the total of 10 shown in the status.
        tick(openChapter(1), 0, 1, 2, 3);
        assertEquals("4", chapterRow(1).countView.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutButtons).getVisibility());
        assertEquals("10", text(R.id.tvMockSelectionStatus));

        CreateMockTestViewModel viewModel = new ViewModelProvider(activity).get(CreateMockTestViewModel.class);
        // The per-chapter summaries are built asynchronously. The wait needs both chapters present
        // and chapter 2's count at 4 before the dialog opens.
        waitFor(() -> viewModel.categorySummaries.size() == 2 && viewModel.categorySummaries.get(1).questionCount == 4);
        click(R.id.btnStatus);
        AlertDialog summary = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = summary.findViewById(R.id.recycler_view_selection_summary);
        assertEquals(2, rows.getAdapter().getItemCount());
        SummaryAdapter.SummaryViewHolder row = (SummaryAdapter.SummaryViewHolder) rows.findViewHolderForAdapterPosition(0);
        // The counter numbers rows from 1. Chapter 1 holds 6 of the 10 picks, which is 60.00%.
        assertEquals(Arrays.asList("1", "Introduction to Database", "6", "60.00%"), Arrays.asList(row.binding.counter.getText().toString(),
                row.binding.title.getText().toString(), row.binding.numberOfQuestions.getText().toString(),
                row.binding.percent.getText().toString()));
        summary.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        click(R.id.btnNext);
        assertEquals(R.id.saveMockTestFragment, screen());
        // The save screen lists one row per chapter, not per question.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view_selected_mock_questions)).getAdapter().getItemCount());
        // The surrounding spaces are trimmed before saving. The first test in an empty database
        // takes id 1001, and its length is the 10 picked questions.
        save("  Database Basics ");
        assertEquals("Mock Test Created Successfully!", messageOf(latestDialog()));
        assertEquals(Arrays.asList("1001|Database Basics|10"), rows("SELECT mock_test_id, title, length FROM mock_tests"));
        // Grouping by category shows 6 chapter 1 questions and 4 chapter 2 questions stored under
        // the new id. The id is bound through the argument.
        assertEquals(Arrays.asList("1|6", "2|4"), rows("SELECT category_id, COUNT(*) FROM selected_questions"
                + " WHERE mock_test_id = ? GROUP BY category_id ORDER BY category_id", 1001));

        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(R.id.mockTestsDashboardFragment, screen());

        // The next test made in the same session takes the next id.
        click(R.id.cardViewCreateMockTest);
        // All ten picks come from chapter 1 alone, which shows that one chapter can meet the
        // minimum.
        tick(openChapter(0), 0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        click(R.id.btnNext);
        save("Second Test");
        assertEquals(Arrays.asList("1001|Database Basics|10", "1002|Second Test|10"),
                rows("SELECT mock_test_id, title, length FROM mock_tests ORDER BY mock_test_id"));
    }

    @Test
    public void listsTheSavedTestsOrOffersToCreateOne() throws Exception {
        openDashboard();
        click(R.id.cardViewTakeMockTests);
        // The list loads from the database, so the writes must settle before the empty view is
        // checked.
        settle();
        assertEquals(R.id.mockTestsFragment, screen());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        click(R.id.btnCreateMockTest);
        assertEquals(R.id.createMockTestFragment, screen());

        // Seeded while the create screen is showing. Two backs return to the dashboard, and
        // reopening the list loads both tests.
        seed(1001, "Cell Biology Test", 0);
        seed(1002, "Second Test", 0);
        activity.onBackPressed();
        activity.onBackPressed();
        idle();
        click(R.id.cardViewTakeMockTests);
        settle();
        assertEquals(2, mockTests().getAdapter().getItemCount());
        MockTestAdapter.MockTestViewHolder row = testRow(0);
        assertEquals("Cell Biology Test", row.titleView.getText().toString());
        // The details line joins the length with the creation time passed to seed.
        assertEquals("10 questions · 1 May 2024, 09:30", row.detailsView.getText().toString());
    }

    @Test
    public void takingATestRunsTheQuizWithItsQuestions() throws Exception {
        // from = 4 means chapter 1's questions at indices 4 to 9 plus chapter 2's first four.
        seed(1001, "Cell Biology Test", 4);
        openList();
        testRow(0).itemView.findViewById(R.id.btnTakeMockTest).performClick();
        settle();
        assertEquals(R.id.quizSettingsFragment, screen());
        assertEquals("Cell Biology Test", text(R.id.tv_quiz_settings_title));
        // The count spinner preselects the test's length of 10.
        assertEquals(10, ((Spinner) activity.findViewById(R.id.spinner_question_count)).getSelectedItem());

        click(R.id.btn_start_quiz);
        assertEquals(R.id.quizFragment, screen());
        // The first seeded question is chapter 1's index 4, and the quiz must show it first as
        // rendered HTML text.
        McqQuestion first = QuizSettingsFragment.loadQuestions(activity, CHAPTER_1).get(4);
        assertEquals(HtmlCompat.fromHtml(first.getQuestionText(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
                text(R.id.tv_quiz_question));
        assertEquals("1/10", text(R.id.tv_quiz_counter));
        // The quiz receives the mock test's id as category_id and its title as category_name. The
        // record helper mirrors this by storing the mock test id in categoryId.
        assertEquals(1001, currentFragment().requireArguments().getInt("category_id"));
        assertEquals("Cell Biology Test", currentFragment().requireArguments().getString("category_name"));
    }

    @Test
    public void editingRenamesTheTestAndItsRecordsAndKeepsOneCopyOfEachQuestion() throws Exception {
        seed(1001, "Cell Biology Test", 0);
        // A score record under the old title lets the test check that the rename reaches
        // quiz_records.
        record(1001, "Cell Biology Test");
        openList();
        testRow(0).itemView.findViewById(R.id.btnEditMockTest).performClick();
        settle();
        assertEquals(R.id.createMockTestFragment, screen());
        // Edit mode prefixes the toolbar title with "Edit: ". The seeded selection restores the
        // count of 10.
        assertEquals("Edit: Cell Biology Test", activity.toolbar.getTitle().toString());
        assertEquals("10", text(R.id.tvMockSelectionStatus));

        RecyclerView chapter2 = openChapter(1);
        // Chapter 2's seeded questions 0 to 3 come back ticked and question 4 does not. Ticking it
        // raises the count to 11.
        assertTrue(question(chapter2, 3).binding.checkBox.isChecked());
        assertFalse(question(chapter2, 4).binding.checkBox.isChecked());
        tick(chapter2, 4);
        assertEquals("11", text(R.id.tvMockSelectionStatus));

        click(R.id.btnNext);
        // The title field is prefilled with the current title.
        assertEquals("Cell Biology Test", text(R.id.etTitle));
        save("Cell Biology Revision");
        assertEquals("Mock test edited successfully!", messageOf(latestDialog()));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(R.id.cardViewTakeMockTests);
        // Leaving edit mode restores the list screen's own toolbar title.
        assertEquals("Take Mock Test", activity.toolbar.getTitle().toString());
        // The id stays 1001 while the title and length change.
        assertEquals(Arrays.asList("1001|Cell Biology Revision|11"), rows("SELECT mock_test_id, title, length FROM mock_tests"));
        assertEquals(Arrays.asList("Cell Biology Revision"), rows("SELECT title FROM quiz_records"));
        // COUNT equals COUNT DISTINCT of the category-question pair, so saving the edit did not
        // duplicate the ten questions that were kept. The '_' separator keeps pairs such as 1 and
        // 12 apart from 11 and 2.
        assertEquals(Arrays.asList("11|11"), rows("SELECT COUNT(*), COUNT(DISTINCT category_id || '_' || question_id)"
                + " FROM selected_questions WHERE mock_test_id = ?", 1001));
    }

    @Test
    public void deletingATestDropsItsQuestionsAndScores() throws Exception {
        seed(1001, "Cell Biology Test", 0);
        seed(1002, "Second Test", 0);
        record(1001, "Cell Biology Test");
        openList();
        testRow(0).itemView.findViewById(R.id.btnDeleteMockTest).performClick();
        idle();
        AlertDialog confirm = latestDialog();
        // The confirmation quotes the test's title.
        assertEquals("Delete \"Cell Biology Test\" with its questions and scores?", messageOf(confirm));
        // The dialog's button runs its listener through the main looper.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle runs the button's listener. settle then waits for the delete writes and the list
        // refresh.
        idle();
        settle();

        assertEquals(1, mockTests().getAdapter().getItemCount());
        assertEquals("Second Test", testRow(0).titleView.getText().toString());
        // Only test 1002's ten questions remain, and test 1001's score record is gone too.
        assertEquals(Arrays.asList("1002|10"), rows("SELECT mock_test_id, COUNT(*) FROM selected_questions GROUP BY mock_test_id"));
        assertEquals(Arrays.asList("0"), rows("SELECT COUNT(*) FROM quiz_records"));
    }

    @Test
    public void theScoresListTheLatestRecordOfEachTestOnly() throws Exception {
        // Two records for 1001 and one for 1002. The chapter quiz record under category 3 must not
        // be listed, and for 1001 only the later-inserted Revision title is shown.
        record(1001, "Cell Biology Test");
        record(1001, "Cell Biology Revision");
        record(1002, "Second Test");
        record(3, "Chapter Quiz");
        openDashboard();
        click(R.id.cardViewMockScores);
        assertEquals(R.id.quizTopLevelDetailsFragment, screen());
        RecyclerView scores = activity.findViewById(R.id.recycler_view_quiz_details);
        waitFor(() -> scores.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < scores.getAdapter().getItemCount(); i++) {
            titles.add(text(row(scores, i), R.id.tv_quiz_title));
        }
        assertEquals(Arrays.asList("Cell Biology Revision", "Second Test"), titles);
    }

    // --- rules ---

    @Test
    public void savingNeedsTenQuestionsAndATitleOfFiveCharacters() throws Exception {
        openDashboard();
        click(R.id.cardViewCreateMockTest);
        // Nine ticks are one short of the required ten.
        tick(openChapter(0), 0, 1, 2, 3, 4, 5, 6, 7, 8);
        click(R.id.btnNext);
        save("Database Basics");
        assertEquals("Select at least 10 questions!", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        idle();
        RecyclerView chapter1 = openChapter(0);
        // Going back keeps the selection, so question 8 is still ticked and one more tick reaches
        // ten.
        assertTrue(question(chapter1, 8).binding.checkBox.isChecked());
        tick(chapter1, 9);
        click(R.id.btnNext);
        // A title of only spaces counts as empty. "  Abcd  " trims to four characters and is too
        // short. Neither save writes a row, while "Genes", at exactly five characters, is
        // accepted.
        save("   ");
        assertEquals("Title field cannot be empty!", ShadowToast.getTextOfLatestToast());
        save("  Abcd  ");
        assertEquals("Title must be minimum 5 characters in length!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("0"), rows("SELECT COUNT(*) FROM mock_tests"));

        save("Genes");
        assertEquals(Arrays.asList("1001|Genes|10"), rows("SELECT mock_test_id, title, length FROM mock_tests"));
    }

    @Test
    public void aNewTestTakesTheNextIdAndStartsWithAFreshSelection() throws Exception {
        // An existing test with id 1005 makes the next new tests take 1006 and 1007, one above the
        // highest id.
        seed(1005, "Older Test", 0);
        openDashboard();
        DetailViewModel titles = new ViewModelProvider(activity).get(DetailViewModel.class);
        for (int chapter = 0; chapter < 2; chapter++) {
            click(R.id.cardViewCreateMockTest);
            // The bar is hidden again at the start of each creation, which shows that the previous
            // selection did not carry over.
            assertEquals(View.GONE, activity.findViewById(R.id.layoutButtons).getVisibility());
            tick(openChapter(chapter), 0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
            click(R.id.btnNext);
            save("Chapter " + (chapter + 1) + " Test");
            latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        // The seed gave 1005 both chapters. 1006 holds only chapter 1 and 1007 only chapter 2, so
        // the second test kept none of the first test's picks.
        assertEquals(Arrays.asList("1005|1", "1005|2", "1006|1", "1007|2"), rows("SELECT DISTINCT mock_test_id, category_id"
                + " FROM selected_questions ORDER BY mock_test_id, category_id"));
        assertEquals(Arrays.asList("1006|Chapter 1 Test|10", "1007|Chapter 2 Test|10"),
                rows("SELECT mock_test_id, title, length FROM mock_tests WHERE mock_test_id > ?", 1005));
        // Only the mock test's model started over: the toolbar title's model is the one the activity observes.
        assertSame(titles, new ViewModelProvider(activity).get(DetailViewModel.class));
    }

    // --- helpers ---

    private static Field databaseField() throws NoSuchFieldException {
        // Looked up by name because the field is private.
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        return field;
    }

    private void openDashboard() {
        menu(R.id.dashboardFragment);
        click(R.id.cardViewMockTests);
    }

    private void openList() throws InterruptedException {
        openDashboard();
        click(R.id.cardViewTakeMockTests);
        settle();
    }

    /** Waits for the database writes queued so far, then lets the screens take in the change. */
    private static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The latch counts down once this marker task runs. The five-second limit makes a stalled
        // executor fail the test instead of hanging it.
        AppDatabase.EXECUTOR.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Several idle passes also run main-thread work that was posted by other posted work, such
        // as an observer that then updates an adapter.
        for (int i = 0; i < 3; i++) {
            idle();
        }
    }

    private Fragment currentFragment() {
        // The nav host's primary navigation fragment is the screen currently shown. Its arguments
        // are the ones navigation passed to it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private ChapterCategoryAdapter.ChapterViewHolder chapterRow(int position) {
        RecyclerView chapters = activity.findViewById(R.id.recycler_view_create_mock_test);
        return (ChapterCategoryAdapter.ChapterViewHolder) chapters.findViewHolderForAdapterPosition(position);
    }

    private RecyclerView openChapter(int position) throws InterruptedException {
        ChapterCategoryAdapter.ChapterViewHolder row = chapterRow(position);
        row.titleView.performClick();
        // Questions load after the chapter expands. Without rows, findViewHolderForAdapterPosition
        // would return null to question and tick.
        waitFor(() -> row.questionList.getChildCount() > 0);
        return row.questionList;
    }

    private static QuestionSelectionAdapter.QuestionViewHolder question(RecyclerView questions, int position) {
        return (QuestionSelectionAdapter.QuestionViewHolder) questions.findViewHolderForAdapterPosition(position);
    }

    private static void tick(RecyclerView questions, int... positions) {
        for (int position : positions) {
            question(questions, position).binding.checkBox.performClick();
            // Idling after each tick lets the counts and status update before the next click.
            idle();
        }
    }

    private void save(String title) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.etTitle)).setText(title);
        click(R.id.btnSave);
        settle();
    }

    private RecyclerView mockTests() {
        return activity.findViewById(R.id.recycler_view_mock_tests);
    }

    private MockTestAdapter.MockTestViewHolder testRow(int position) {
        return (MockTestAdapter.MockTestViewHolder) mockTests().findViewHolderForAdapterPosition(position);
    }

    /** A saved test of ten questions: six of chapter 1 from the given index on, the first four of chapter 2. */
    private void seed(int id, String title, int from) throws InterruptedException {
        List<SelectedQuestion> picked = new ArrayList<>();
        // subList needs from + 6 to be no more than chapter 1's size, otherwise it throws.
        // Categories 1 and 2 stand for the two chapter files.
        for (McqQuestion question : QuizSettingsFragment.loadQuestions(RuntimeEnvironment.getApplication(), CHAPTER_1).subList(from, from + 6)) {
            picked.add(new SelectedQuestion(1, question.getId(), id));
        }
        for (McqQuestion question : QuizSettingsFragment.loadQuestions(RuntimeEnvironment.getApplication(), CHAPTER_2).subList(0, 4)) {
            picked.add(new SelectedQuestion(2, question.getId(), id));
        }
        // Runs on the same executor as the app's writes, so settle covers it. The length is
        // picked.size(), which is 10.
        AppDatabase.EXECUTOR.execute(() -> {
            db.mockTestDao().insert(new MockTest(id, title, picked.size(), LocalDateTime.of(2024, 5, 1, 9, 30)));
            db.selectedQuestionDao().insertAll(picked);
        });
        settle();
    }

    /** A quiz record of a mock test, as taking it leaves one. */
    private void record(int mockTestId, String title) throws InterruptedException {
        QuizRecord record = new QuizRecord();
        // Only the category and the title are set. Every other field keeps its default.
        record.categoryId = mockTestId;
        record.title = title;
        AppDatabase.EXECUTOR.execute(() -> db.quizDao().insert(record));
        settle();
    }

    private List<String> rows(String sql, Object... args) {
        List<String> rows = new ArrayList<>();
        // Arguments bind to the "?" placeholders, and try-with-resources closes the cursor.
        // getString turns integer columns into decimal text, so 1001 reads as "1001".
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (cursor.moveToNext()) {
                List<String> columns = new ArrayList<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    columns.add(cursor.getString(i));
                }
                rows.add(String.join("|", columns));
            }
        }
        return rows;
    }
}
