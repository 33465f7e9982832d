package repository;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import database.AppDatabase;
import database.FavoriteDao;
import entity.FavoriteEntry;

import java.util.List;

/** The favorite words, for the screens that show or toggle them. */
public class FavoriteRepository extends AndroidViewModel {

    public final FavoriteDao favoriteDao;
    /**
     * Null until the first getWords, which then runs the query whatever type is passed.
     */
    private LiveData<List<FavoriteEntry>> words;

    public FavoriteRepository(Application application) {
        super(application);
        favoriteDao = AppDatabase.getInstance(application).favoriteDao();
    }

    /**
     * Query type 1 runs the query anew; any other type returns the list of the last run, so an
     * observer can detach from the list it observed.
     */
    public LiveData<List<FavoriteEntry>> getWords(int queryType) {
        if (queryType == 1 || words == null) {
            words = favoriteDao.getAll();
        }
        return words;
    }

    public void removeFavorite(int wordId, int categoryId) {
        // The delete runs on the DAO's executor, so this returns at once, before the row is
        // removed.
        favoriteDao.executor.execute(() -> favoriteDao.delete(wordId, categoryId));
    }
}
