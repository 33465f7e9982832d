package repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import database.AppDatabase;
import database.SelectedQuestionDao;
import entity.SelectedQuestion;

import java.util.List;
import java.util.concurrent.Executor;

/** The questions selected for the mock tests; editing a test loads {@link #mockQuestions} once. */
public class MockQuestionRepository {

    /**
     * The shared database executor, so work here queues with the work of the other repositories.
     */
    public final Executor executor = AppDatabase.EXECUTOR;
    public final SelectedQuestionDao dao;
    /**
     * Stays null unless a caller assigns it; this class never sets it.
     */
    public LiveData<List<SelectedQuestion>> mockQuestions;

    public MockQuestionRepository(Application application) {
        dao = AppDatabase.getInstance(application).selectedQuestionDao();
    }
}
