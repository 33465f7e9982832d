/*
 * Room access to favorite words: insert or replace an entry, delete one by word and category, and
 * watch all of them.
 */
package database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import entity.FavoriteEntry;

import java.util.List;
import java.util.concurrent.Executor;

@Dao
public abstract class FavoriteDao {

    /**
     * The shared single-thread executor, so writes to favorites queue in order with every other
     * database write.
     */
    public final Executor executor = AppDatabase.EXECUTOR;

    /**
     * An entry whose key already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(FavoriteEntry entry);

    @Query("DELETE FROM favorite_words WHERE word_id = :wordId AND category_id = :categoryId")
    public abstract void delete(int wordId, int categoryId);

    /**
     * Newest first; Room re-emits the list whenever the table changes.
     */
    @Query("SELECT * FROM favorite_words ORDER BY date_time DESC")
    public abstract LiveData<List<FavoriteEntry>> getAll();
}
