package quiz.adapters;

import java.time.LocalDateTime;

/**
 * What a finished quiz hands to its summary screen, which saves it as a QuizRecord taking these
 * values in this order.
 */
public class QuizSummary {
    /**
     * Fields are set one by one with no checks, so nothing here ties the counts to each other or
     * to totalQuestions.
     */
    public int categoryId;
    public String categoryName;
    public LocalDateTime startTime;
    public LocalDateTime finishTime;
    public boolean isRandom;
    public int totalQuestions;
    public int totalMinutes;
    public String difficulty;
    public double negativeMarks;
    public int timeLimit;
    public int timeTaken;
    public int attempted;
    public int correctCount;
    public int skipped;
    public int wrongCount;
    public int unAttempted;
    public double score;
    public double percentage;
    public String grade;
}
