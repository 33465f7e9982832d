package database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import entity.FavoriteEntry;
import entity.MockTest;
import entity.SelectedQuestion;
import model.QuizRecord;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The app's one database: favorite words, quiz records, mock tests and their questions. */
@Database(entities = {FavoriteEntry.class, QuizRecord.class, MockTest.class, SelectedQuestion.class},
        version = 1, exportSchema = false)
@TypeConverters(LocalDateTimeConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Every write runs on this one thread, in the order it was queued: clearing a test's questions
     * before saving the new ones, and a new test before its questions.
     */
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    // One per process; the synchronized getInstance keeps two threads from each building one.
    private static AppDatabase instance;

    public abstract FavoriteDao favoriteDao();

    public abstract QuizDao quizDao();

    public abstract MockTestDao mockTestDao();

    public abstract SelectedQuestionDao selectedQuestionDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used, so the database never keeps an activity alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                    "biology_dictionary.db").build();
        }
        return instance;
    }
}
