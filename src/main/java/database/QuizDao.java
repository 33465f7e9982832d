/*
 * Room queries over quiz_records. A category id of 1001 and up marks a mock test; lower ids mark a
 * chapter or the favorites quiz, which uses 0.
 */
package database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import model.QuizRecord;

import java.util.List;

@Dao
public interface QuizDao {

    @Insert
    void insert(QuizRecord record);

    /**
     * Oldest first, by id.
     */
    @Query("SELECT * FROM quiz_records WHERE category_id = :categoryId ORDER BY id")
    LiveData<List<QuizRecord>> getRecordsByCategory(int categoryId);

    /**
     * Removes a category's whole history; the latest-record queries then have nothing for it.
     */
    @Query("DELETE FROM quiz_records WHERE category_id = :categoryId")
    void deleteRecordsByCategory(int categoryId);

    /** The latest record of each chapter or favorites quiz. */
    @Query("SELECT * FROM quiz_records WHERE id IN (SELECT MAX(id) FROM quiz_records"
            + " WHERE category_id < 1001 GROUP BY category_id) ORDER BY category_id")
    LiveData<List<QuizRecord>> getResults();

    /** The latest record of each mock test. */
    @Query("SELECT * FROM quiz_records WHERE id IN (SELECT MAX(id) FROM quiz_records"
            + " WHERE category_id >= 1001 GROUP BY category_id) ORDER BY category_id")
    LiveData<List<QuizRecord>> getMockResults();

    /**
     * Renames every record of one mock test, since that test's id is stored as their category.
     */
    @Query("UPDATE quiz_records SET title = :title WHERE category_id = :mockTestId")
    void renameRecords(String title, int mockTestId);
}
