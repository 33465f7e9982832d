/*
 * Room access to the questions picked for mock tests: insert many at once, clear a test's picks,
 * or watch a test's picks in id order.
 */
package database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import entity.SelectedQuestion;

import java.util.List;

@Dao
public interface SelectedQuestionDao {

    @Insert
    void insertAll(List<SelectedQuestion> questions);

    /**
     * When a test's picks are replaced, run this before insertAll.
     */
    @Query("DELETE FROM selected_questions WHERE mock_test_id = :mockTestId")
    void deleteForTest(int mockTestId);

    /**
     * QuizSettingsFragment observes this list and rebuilds its pool on each emission.
     */
    @Query("SELECT * FROM selected_questions WHERE mock_test_id = :mockTestId ORDER BY id")
    LiveData<List<SelectedQuestion>> getMockQuestionsForTest(int mockTestId);
}
