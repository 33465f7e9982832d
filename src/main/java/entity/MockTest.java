package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.time.LocalDateTime;

/** A mock test: its id (1001 for the first, then one more than the highest), title and length. */
@Entity(tableName = "mock_tests")
public class MockTest {

    @PrimaryKey
    @ColumnInfo(name = "mock_test_id")
    public int mockTestId;

    public String title;

    /** The number of questions. */
    public int length;

    @ColumnInfo(name = "created_at")
    public LocalDateTime createdAt;

    /**
     * The no-arg constructor Room uses when reading rows.
     */
    public MockTest() {
    }

    @Ignore
    public MockTest(int mockTestId, String title, int length, LocalDateTime createdAt) {
        this.mockTestId = mockTestId;
        this.title = title;
        this.length = length;
        this.createdAt = createdAt;
    }
}
