/*
 * Holds the save mock test screen's views as final fields: the root, the save button, the title
 * field, a list, and the text views textView5 and textView6. The constructor takes each view
 * already built; nothing here looks up or inflates a view.
 */
package common;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the save mock test screen. */
public class SaveMockTestBinding {
    public final ConstraintLayout root;
    public final Button btnSave;
    public final EditText etTitle;
    public final RecyclerView recyclerView;
    public final TextView textView5;
    public final TextView textView6;

    public SaveMockTestBinding(ConstraintLayout root, Button btnSave, EditText etTitle, RecyclerView recyclerView,
            TextView textView5, TextView textView6) {
        this.root = root;
        this.btnSave = btnSave;
        this.etTitle = etTitle;
        this.recyclerView = recyclerView;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }
}
