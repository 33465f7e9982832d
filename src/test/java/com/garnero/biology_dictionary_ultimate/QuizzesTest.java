/*
 * Runs the MCQs hub's quiz flow from start to finish under Robolectric. Each test reaches the
 * settings screen through the dashboard and starts the first chapter's five-question quiz. It
 * answers through helpers that look up the right answer in the activity-scoped
 * QuizSummaryViewModel, then checks the summary, review, history, scores or favourites screens.
 * The helpers must run in order: startChapterQuiz leaves the quiz screen showing, answer and
 * takeQuiz act on that screen, and takeQuiz finishes on the summary screen.
 */
package com.garnero.biology_dictionary_ultimate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;

import quiz.adapters.QuizSummaryViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quizzes from the MCQs hub: settings, taking one, its summary, review, history, scores. */
@RunWith(RobolectricTestRunner.class)
public class QuizzesTest extends AppScreenTest {

    @Before
    public void clearRecords() throws InterruptedException {
        // Runs before every test, so the history test's count of exactly two attempts cannot
        // include attempts left behind by an earlier test.
        clearDatabase();
    }

    private void openMcqsHub() {
        menu(R.id.dashboardFragment);
        click(R.id.cardViewMcqs);
    }

    /** From the hub's Quiz card, the first chapter's quiz of 5 questions with the given negative marks. */
    private void startChapterQuiz(int negativeMarksIndex) {
        openMcqsHub();
        click(R.id.cardViewQuiz);
        // Row 0 is the first chapter, and its title is checked on the settings screen that opens
        // next.
        click(row(R.id.recycler_mcqs_category, 0));
        assertEquals(R.id.quizSettingsFragment, screen());
        assertEquals("Introduction to Database", text(R.id.tv_quiz_settings_title));
        ((Spinner) view(R.id.spinner_negative_marks)).setSelection(negativeMarksIndex);
        click(R.id.btn_start_quiz);
        assertEquals(R.id.quizFragment, screen());
    }

    /** Picks the right choice of the shown question, or a wrong one. */
    private void answer(boolean right) {
        // The counter reads "n/total". The number before the slash, minus one, is the zero-based
        // index of the shown question: "2/5" gives index 1.
        int index = Integer.parseInt(text(R.id.tv_quiz_counter).split("/")[0]) - 1;
        // This is the same activity-scoped model the quiz screen fills, so its questions list
        // lines up with the order the questions are shown in.
        McqQuestion question = new ViewModelProvider(activity).get(QuizSummaryViewModel.class).questions.get(index);
        RadioGroup choices = view(R.id.radio_group_quiz);
        for (int i = 0; i < choices.getChildCount(); i++) {
            RadioButton choice = (RadioButton) choices.getChildAt(i);
            // Comparing the match with right picks the first choice equal to the answer when right
            // is true, and the first choice that differs when it is false. If no child qualifies,
            // nothing is clicked.
            if (choice.getText().toString().equals(question.getAnswer()) == right) {
                choice.performClick();
                return;
            }
        }
    }

    /** One right, one wrong, the other three skipped, then Finish. */
    private void takeQuiz() {
        answer(true);
        // After this, the loop presses Next three times, through questions 3 and 4 and onto 5,
        // leaving all three unanswered. The button then reads Finish.
        click(R.id.btn_quiz_next);
        answer(false);
        for (int i = 0; i < 3; i++) {
            click(R.id.btn_quiz_next);
        }
        assertEquals("Finish", text(R.id.btn_quiz_next));
        click(R.id.btn_quiz_next);
    }

    @Test
    public void aChapterQuizIsScoredWithItsNegativeMarksAndSummarised() {
        startChapterQuiz(1);
        assertEquals("1/5", text(R.id.tv_quiz_counter));
        // The timer starts at five minutes. The timeout test idles for exactly that long.
        assertEquals("05:00", text(R.id.tv_quiz_timer));
        takeQuiz();

        assertEquals(R.id.mcqsSummaryFragment, screen());
        // One right answer minus 0.25 for one wrong answer gives 0.75. Over 5 questions that is
        // 15.00%.
        assertEquals("0.75", text(R.id.tvScore));
        assertEquals("15.00%", text(R.id.tvPercentage));
        assertEquals("2", text(R.id.tvAttempted));
        assertEquals("3", text(R.id.tvSkipped));
        assertEquals("Try Again!", text(R.id.tvRemarks));
    }

    @Test
    public void theQuizEndsWhenItsTimeRunsOut() {
        startChapterQuiz(0);
        answer(true);
        // Advances the main looper's clock by the full five minutes, so the countdown runs out
        // without any further input.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5));

        assertEquals(R.id.mcqsSummaryFragment, screen());
        // Only the answered first question counts as attempted. The questions never reached are
        // not counted as skipped. One right out of 5 with no deduction gives 20.00%.
        assertEquals("1", text(R.id.tvAttempted));
        assertEquals("0", text(R.id.tvSkipped));
        assertEquals("20.00%", text(R.id.tvPercentage));
    }

    @Test
    public void theReviewMarksTheChosenAndTheRightChoices() {
        startChapterQuiz(0);
        takeQuiz();
        click(R.id.buttonViewResults);

        assertEquals(R.id.quizResultFragment, screen());
        RecyclerView results = list(R.id.recycler_view_quiz_result);
        assertEquals(5, results.getAdapter().getItemCount());
        QuizSummaryViewModel quiz = new ViewModelProvider(activity).get(QuizSummaryViewModel.class);
        RadioGroup wrongRow = row(R.id.recycler_view_quiz_result, 1).findViewById(R.id.radio_group_quiz_result);
        // quiz.answers holds the chosen choice index for each question. Row 1 was answered wrong
        // and its chosen choice shows white text, while row 0's chosen choice, the right one,
        // shows black text.
        assertEquals(Color.WHITE, ((RadioButton) wrongRow.getChildAt(quiz.answers[1])).getCurrentTextColor());
        RadioGroup rightRow = row(R.id.recycler_view_quiz_result, 0).findViewById(R.id.radio_group_quiz_result);
        assertEquals(Color.BLACK, ((RadioButton) rightRow.getChildAt(quiz.answers[0])).getCurrentTextColor());
    }

    @Test
    public void theHistoryListsEveryAttemptAndIsDeletedAfterConfirming() throws InterruptedException {
        startChapterQuiz(0);
        takeQuiz();
        openMcqsHub();
        startChapterQuiz(0);
        takeQuiz();
        click(R.id.buttonViewQuizDetails);

        assertEquals(R.id.quizDetailsFragment, screen());
        // The history list fills asynchronously. The wait needs the list visible, its adapter set
        // and both attempts loaded before any row is read.
        waitFor(() -> view(R.id.recycler_view_quiz_details).getVisibility() == View.VISIBLE
                && list(R.id.recycler_view_quiz_details).getAdapter() != null
                && list(R.id.recycler_view_quiz_details).getAdapter().getItemCount() == 2);
        assertEquals("Introduction to Database", text(R.id.tv_quiz_details_title));
        // Attempts are numbered from 1, so the second row is labelled "#2".
        assertEquals("#2", text(row(R.id.recycler_view_quiz_details, 1), R.id.tvQuizCounter));

        click(R.id.fab_delete_quiz_records);
        AlertDialog dialog = latestDialog();
        // Confirming the dialog deletes the records, and the empty view appearing is the only sign
        // that the deletion finished.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> view(R.id.empty_view_quiz_details).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theScoresListOneRowPerQuizOpeningItsHistory() throws InterruptedException {
        startChapterQuiz(0);
        takeQuiz();
        openMcqsHub();
        click(R.id.cardViewQuizScores);

        assertEquals(R.id.quizTopLevelDetailsFragment, screen());
        waitFor(() -> list(R.id.recycler_view_quiz_details).getAdapter() != null);
        View quizRow = row(R.id.recycler_view_quiz_details, 0);
        assertEquals("Introduction to Database", text(quizRow, R.id.tv_quiz_title));
        click(quizRow);
        assertEquals(R.id.quizDetailsFragment, screen());
        // The history screen receives category_id 1 for the first chapter.
        assertEquals(1, activity.navController.getCurrentBackStackEntry().getArguments().getInt("category_id"));
    }

    @Test
    public void theFavoritesQuizAsksTheFavoriteQuestions() {
        // Marks questions 1 to 10 as favourites (value 1) in the first chapter's preferences file
        // and records a total of 10. commit writes them synchronously before the hub reads them.
        // The last count offered on the settings screen must then be 10.
        android.content.SharedPreferences.Editor editor = activity
                .getSharedPreferences("introduction_to_database.json", Context.MODE_PRIVATE).edit();
        for (int id = 1; id <= 10; id++) {
            editor.putInt(String.valueOf(id), 1);
        }
        editor.putInt("total_mcqs_in_category", 10).commit();
        openMcqsHub();
        click(R.id.cardViewQuizFavoriteMcqs);

        assertEquals(R.id.quizSettingsFragment, screen());
        assertEquals("Favorite MCQs", text(R.id.tv_quiz_settings_title));
        Spinner counts = view(R.id.spinner_question_count);
        assertEquals(10, counts.getAdapter().getItem(counts.getAdapter().getCount() - 1));
    }
}
