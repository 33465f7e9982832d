/*
 * Dialog button handler that ends a practice session by asking the stored practice fragment to
 * show its summary, whichever button was pressed.
 */
package app.mcqs.ui;

import android.content.DialogInterface;

import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqsPracticeFragment;

public class QuitPracticeListener implements DialogInterface.OnClickListener {
    public final McqsPracticeFragment practiceFragment;
    
    public QuitPracticeListener(McqsPracticeFragment fragment) {
        practiceFragment = fragment;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        practiceFragment.showSummary();
    }
}
