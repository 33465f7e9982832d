package quiz.adapters;

import java.time.LocalDateTime;

/**
 * What a finished quiz hands to its summary screen, which saves it as a QuizRecord taking these
 * values in this order.
 */
public class QuizSummary {
    public int categoryId;
    public String categoryName;
    /** When the quiz started. */
    public LocalDateTime quizDate;
    /** When the quiz finished. */
    public LocalDateTime quizTime;
    /** Whether the questions came in random order. */
    public boolean completed;
    public int totalQuestions;
    /** The minutes allowed. */
    public int totalMarks;
    /** The difficulty. */
    public String marksPerQuestion;
    public double negativeMarks;
    public int timeLimit;
    public int timeTaken;
    public int attempted;
    public int correctCount;
    public int skipped;
    public int wrongCount;
    /** The questions left unattempted. */
    public int obtainedMarks;
    public double score;
    public double percentage;
    public String grade;
}
