/*
 * Room queries over the mock_tests table: insert a test, list tests by id, count them, find the
 * highest id, rename, change length and delete.
 */
package database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import entity.MockTest;

import java.util.List;

@Dao
public interface MockTestDao {

    @Insert
    void insert(MockTest mockTest);

    /**
     * Ascending id; the LiveData re-emits whenever the table changes.
     */
    @Query("SELECT * FROM mock_tests ORDER BY mock_test_id")
    LiveData<List<MockTest>> getAllMockTests();

    /** How many mock tests exist. */
    @Query("SELECT COUNT(*) FROM mock_tests")
    LiveData<Integer> getTestCount();

    /** The highest mock test id, from which the next one follows. */
    @Query("SELECT MAX(mock_test_id) FROM mock_tests")
    LiveData<Integer> getLastTestId();

    /**
     * Changes only the test row; quiz records keep their own title until QuizDao.renameRecords is
     * run.
     */
    @Query("UPDATE mock_tests SET title = :title WHERE mock_test_id = :mockTestId")
    void updateTitle(String title, int mockTestId);

    @Query("UPDATE mock_tests SET length = :length WHERE mock_test_id = :mockTestId")
    void updateLength(int length, int mockTestId);

    /**
     * Affects only rows of mock_tests. When the table is empty, MAX above yields null rather than
     * 0.
     */
    @Query("DELETE FROM mock_tests WHERE mock_test_id = :mockTestId")
    void delete(int mockTestId);
}
