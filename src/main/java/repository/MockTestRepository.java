/*
 * Holds the mock test DAO from the app database singleton and the shared AppDatabase executor that
 * runs its writes; allMockTests stays null until a screen assigns it.
 */
package repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import database.AppDatabase;
import database.MockTestDao;
import entity.MockTest;

import java.util.List;
import java.util.concurrent.Executor;

/** The mock tests; the list screen loads {@link #allMockTests} once. */
public class MockTestRepository {

    public final Executor executor = AppDatabase.EXECUTOR;
    public final MockTestDao dao;
    public LiveData<List<MockTest>> allMockTests;

    public MockTestRepository(Application application) {
        dao = AppDatabase.getInstance(application).mockTestDao();
    }
}
