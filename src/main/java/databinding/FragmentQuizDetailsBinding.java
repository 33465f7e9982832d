/*
 * Finds the quiz details screen's views once and keeps them as final fields. inflate builds the
 * tree from fragment_quiz_details and hands it to the constructor, which looks up each child by
 * id; getRoot returns that same root for the fragment to use as its view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of the quiz history and scores screens. */
public class FragmentQuizDetailsBinding {
    public final View rootView;
    public final TextView emptyView;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final FloatingActionButton fab;
    public final ProgressBar loadingView;

    public FragmentQuizDetailsBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the tree lacks, so a field is null if the layout
        // drops that view.
        emptyView = rootView.findViewById(R.id.empty_view_quiz_details);
        titleView = rootView.findViewById(R.id.tv_quiz_details_title);
        recyclerView = rootView.findViewById(R.id.recycler_view_quiz_details);
        fab = rootView.findViewById(R.id.fab_delete_quiz_records);
        loadingView = rootView.findViewById(R.id.progress_quiz_details);
    }

    public static FragmentQuizDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent instead of the new layout, so
        // the ids are then looked up from parent and getRoot returns parent.
        return new FragmentQuizDetailsBinding(inflater.inflate(R.layout.fragment_quiz_details, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
