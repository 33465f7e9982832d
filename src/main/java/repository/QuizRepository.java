package repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import database.AppDatabase;
import database.QuizDao;
import model.QuizRecord;

import java.util.List;
import java.util.concurrent.Executor;

/** The quiz records; the screens load {@link #results} and {@link #mockResults} once. */
public class QuizRepository {

    public final Executor executor = AppDatabase.EXECUTOR;
    public final QuizDao dao;
    /**
     * Both lists stay null unless a caller assigns them; this class never sets either.
     */
    public LiveData<List<QuizRecord>> results;
    public LiveData<List<QuizRecord>> mockResults;

    public QuizRepository(Application application) {
        dao = AppDatabase.getInstance(application).quizDao();
    }
}
