package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import data.DeleteQuizRecordsTask;
import entity.FavoriteEntry;
import entity.MockTest;
import entity.SelectedQuestion;
import history.InsertQuizResultTask;
import model.QuizRecord;
import repository.ClearSelectedQuestionsTask;
import repository.FavoriteRepository;
import repository.InsertMockTestTask;
import repository.MockQuestionRepository;
import repository.MockTestRepository;
import repository.QuizRepository;
import repository.RenameMockTestTask;
import repository.SaveSelectedQuestionsTask;
import repository.UpdateMockTestTitleTask;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the screens rest on, through the repositories and tasks, on an in-memory database. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        AppDatabase.instance = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
    }

    @After
    public void tearDown() {
        AppDatabase.instance.close();
        AppDatabase.instance = null;
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static <T> T valueOf(LiveData<T> liveData) {
        liveData.observeForever(value -> { });
        return liveData.getValue();
    }

    /** Runs the tasks on the shared executor, in order, and waits for them. */
    private static void runInOrder(Runnable... tasks) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        for (Runnable task : tasks) {
            AppDatabase.EXECUTOR.execute(task);
        }
        AppDatabase.EXECUTOR.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
    }

    private static QuizRecord record(int categoryId, String title, double score) {
        LocalDateTime now = LocalDateTime.now();
        return new QuizRecord(categoryId, title, now, now, 0, 10, 5, "Easy", 0, 0, 0, 10, 8, 0, 2, 0, score, score * 10, "A");
    }

    @Test
    public void aWordIsAFavoriteOnceAndIsRemovedByWordAndCategory() throws InterruptedException {
        FavoriteRepository favorites = new FavoriteRepository(app);
        runInOrder(new InsertFavoriteTask(favorites.favoriteDao, new FavoriteEntry(3, 1, LocalDateTime.now())),
                new InsertFavoriteTask(favorites.favoriteDao, new FavoriteEntry(3, 1, LocalDateTime.now())),
                new InsertFavoriteTask(favorites.favoriteDao, new FavoriteEntry(3, 2, LocalDateTime.now())));
        assertEquals(2, valueOf(favorites.getWords(1)).size());

        favorites.removeFavorite(3, 1);
        runInOrder();
        List<FavoriteEntry> left = valueOf(favorites.getWords(1));
        assertEquals(1, left.size());
        assertEquals(2, left.get(0).categoryId);
    }

    @Test
    public void recordsOfOneCategoryComeInOrderAndAreDeletedTogether() throws InterruptedException {
        QuizRepository quizzes = new QuizRepository(app);
        runInOrder(new InsertQuizResultTask(quizzes, record(3, "Cells", 1)),
                new InsertQuizResultTask(quizzes, record(4, "Genetics", 2)),
                new InsertQuizResultTask(quizzes, record(3, "Cells", 3)));
        List<QuizRecord> cells = valueOf(quizzes.dao.getRecordsByCategory(3));
        assertEquals(Arrays.asList(1.0, 3.0), cells.stream().map(r -> r.score).collect(Collectors.toList()));

        runInOrder(new DeleteQuizRecordsTask(quizzes, 3));
        assertEquals(0, valueOf(quizzes.dao.getRecordsByCategory(3)).size());
        assertEquals(1, valueOf(quizzes.dao.getRecordsByCategory(4)).size());
    }

    @Test
    public void latestRecordPerChapterIsApartFromLatestPerMockTest() throws InterruptedException {
        QuizRepository quizzes = new QuizRepository(app);
        runInOrder(new InsertQuizResultTask(quizzes, record(2, "Cells", 1)),
                new InsertQuizResultTask(quizzes, record(2, "Cells", 2)),
                new InsertQuizResultTask(quizzes, record(1001, "Test", 3)),
                new InsertQuizResultTask(quizzes, record(1001, "Test", 4)),
                new InsertQuizResultTask(quizzes, record(1002, "Other", 5)));
        List<QuizRecord> chapters = valueOf(quizzes.dao.getResults());
        assertEquals(1, chapters.size());
        assertEquals(2.0, chapters.get(0).score, 0);
        List<QuizRecord> mocks = valueOf(quizzes.dao.getMockResults());
        assertEquals(Arrays.asList(4.0, 5.0), mocks.stream().map(r -> r.score).collect(Collectors.toList()));
    }

    @Test
    public void mockTestIdsStartFromTheCountAndTheHighestId() throws InterruptedException {
        MockTestRepository tests = new MockTestRepository(app);
        assertEquals(Integer.valueOf(0), valueOf(tests.dao.getExistingTestId()));
        assertNull(valueOf(tests.dao.getNewTestId()));

        runInOrder(new InsertMockTestTask(tests, new MockTest(1001, "First", 10, LocalDateTime.now())),
                new InsertMockTestTask(tests, new MockTest(1002, "Second", 12, LocalDateTime.now())));
        assertEquals(Integer.valueOf(2), valueOf(tests.dao.getExistingTestId()));
        assertEquals(Integer.valueOf(1002), valueOf(tests.dao.getNewTestId()));
    }

    @Test
    public void renamingAMockTestRenamesItsRecords() throws InterruptedException {
        MockTestRepository tests = new MockTestRepository(app);
        QuizRepository quizzes = new QuizRepository(app);
        runInOrder(new InsertMockTestTask(tests, new MockTest(1001, "Old", 10, LocalDateTime.now())),
                new InsertQuizResultTask(quizzes, record(1001, "Old", 1)),
                new InsertQuizResultTask(quizzes, record(3, "Old", 2)),
                new RenameMockTestTask(quizzes, "New", 1001),
                new UpdateMockTestTitleTask(tests, "New", 1001));
        assertEquals("New", valueOf(tests.dao.getAllMockTests()).get(0).title);
        assertEquals("New", valueOf(quizzes.dao.getRecordsByCategory(1001)).get(0).title);
        assertEquals("Old", valueOf(quizzes.dao.getRecordsByCategory(3)).get(0).title);
    }

    @Test
    public void savingAfterClearingKeepsOnlyTheNewQuestions() throws InterruptedException {
        MockQuestionRepository questions = new MockQuestionRepository(app);
        ArrayList<SelectedQuestion> first = new ArrayList<>(Arrays.asList(
                new SelectedQuestion(1, 4, 1001), new SelectedQuestion(2, 5, 1001), new SelectedQuestion(2, 5, 1002)));
        ArrayList<SelectedQuestion> second = new ArrayList<>(Arrays.asList(new SelectedQuestion(3, 6, 1001)));
        runInOrder(new SaveSelectedQuestionsTask(questions, first),
                new ClearSelectedQuestionsTask(questions, 1001),
                new SaveSelectedQuestionsTask(questions, second));
        List<SelectedQuestion> saved = valueOf(questions.dao.getMockQuestionsForTest(1001));
        assertEquals(1, saved.size());
        assertEquals(6, saved.get(0).questionId);
        assertEquals(1, valueOf(questions.dao.getMockQuestionsForTest(1002)).size());
    }
}
