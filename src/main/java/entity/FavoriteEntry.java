package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.time.LocalDateTime;

/**
 * A favorite word: the word's glossary id (its 1-based position in its letter file) and its
 * category (0 for numbers, 1 to 26 for a to z). A word is a favorite at most once.
 */
@Entity(tableName = "favorite_words",
        indices = {@Index(value = {"word_id", "category_id"}, unique = true)})
public class FavoriteEntry {

    // Left 0 by the constructors so that Room assigns the id on insert.
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "word_id")
    public int wordId;

    @ColumnInfo(name = "category_id")
    public int categoryId;

    @ColumnInfo(name = "date_time")
    public LocalDateTime dateTime;

    // The no-arg constructor Room uses when reading rows; the other is marked @Ignore so Room does
    // not pick it.
    public FavoriteEntry() {
    }

    // For new favorites; id is assigned on insert.
    @Ignore
    public FavoriteEntry(int wordId, int categoryId, LocalDateTime dateTime) {
        this.wordId = wordId;
        this.categoryId = categoryId;
        this.dateTime = dateTime;
    }
}
