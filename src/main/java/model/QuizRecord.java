/*
 * Room maps each finished quiz to a quiz_records row. Room builds rows through the no-argument
 * constructor, since the other one is marked @Ignore; that one takes every column except id, in
 * field order, so a record can be made in one call. Room cannot store LocalDateTime by itself, so
 * the database needs a type converter for startTime and finishTime.
 */
package model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.time.LocalDateTime;

/**
 * One finished quiz. The category is a chapter (1 to 22) or the favorites quiz for ids below
 * 1001, and a mock test's id from 1001 up.
 */
@Entity(tableName = "quiz_records")
public class QuizRecord {

    /**
     * Left at 0 on insert, so Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "category_id")
    public int categoryId;

    public String title;
    public LocalDateTime startTime;
    public LocalDateTime finishTime;
    /** 1 when the questions came in random order. */
    public int isRandom;
    public int totalQuestions;
    public int totalMinutes;
    public String difficulty;
    public double negativeMarks;
    public int timeLimit;
    public int timeTaken;
    public int attempted;
    public int correct;
    public int skipped;
    public int wrong;
    public int unAttempted;
    public double score;
    public double percent;
    public String grade;

    public QuizRecord() {
    }

    /**
     * Many neighbouring parameters are ints or doubles, such as attempted, correct, skipped, wrong
     * and unAttempted, so a call with two swapped still compiles and saves wrong counts.
     */
    @Ignore
    public QuizRecord(int categoryId, String title, LocalDateTime startTime, LocalDateTime finishTime,
            int isRandom, int totalQuestions, int totalMinutes, String difficulty, double negativeMarks,
            int timeLimit, int timeTaken, int attempted, int correct, int skipped, int wrong,
            int unAttempted, double score, double percent, String grade) {
        this.categoryId = categoryId;
        this.title = title;
        this.startTime = startTime;
        this.finishTime = finishTime;
        this.isRandom = isRandom;
        this.totalQuestions = totalQuestions;
        this.totalMinutes = totalMinutes;
        this.difficulty = difficulty;
        this.negativeMarks = negativeMarks;
        this.timeLimit = timeLimit;
        this.timeTaken = timeTaken;
        this.attempted = attempted;
        this.correct = correct;
        this.skipped = skipped;
        this.wrong = wrong;
        this.unAttempted = unAttempted;
        this.score = score;
        this.percent = percent;
        this.grade = grade;
    }
}
