/*
 * Dialog button handler that answers any button by cancelling the dialog, which closes it and
 * notifies any cancel listener set on it.
 */
package app.mcqs.ui;

import android.content.DialogInterface;

import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqsPracticeFragment;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    
    public CancelDialogListener(McqsPracticeFragment fragment) { }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
