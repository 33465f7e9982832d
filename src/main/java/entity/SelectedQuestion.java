package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A question chosen for a mock test: its chapter (category) and its id in that chapter. */
@Entity(tableName = "selected_questions", indices = {@Index("mock_test_id")})
public class SelectedQuestion {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "category_id")
    public int categoryId;

    @ColumnInfo(name = "question_id")
    public int questionId;

    // Indexed because questions are fetched and deleted by test.
    @ColumnInfo(name = "mock_test_id")
    public int mockTestId;

    public SelectedQuestion() {
    }

    @Ignore
    public SelectedQuestion(int categoryId, int questionId, int mockTestId) {
        this.categoryId = categoryId;
        this.questionId = questionId;
        this.mockTestId = mockTestId;
    }
}
