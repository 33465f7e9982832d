/*
 * Shows the MCQ chapter categories in a RecyclerView and lets the user narrow the list with the
 * toolbar search field. onCreateView reads the fragment arguments to pick a mode and set the
 * toolbar title. It then hands the loaded categories and both mode flags to the adapter. onCreate
 * opts into the options menu so that onCreateOptionsMenu later opens the search item. Each text
 * change goes to the adapter's filter, so the adapter must exist before any typing happens.
 */
package com.garnero.biology_dictionary_ultimate.mcqs_quiz;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mcqs.ui.CategoryListAdapter;
import app.mcqs.ui.ChapterCategory;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import java.util.List;

public class McqCategoryFragment extends Fragment {
    public RecyclerView recyclerView;
    public CategoryListAdapter adapter;
    /**
     * Set from the arguments in onCreateView. At most one of the two becomes true, and solved
     * takes precedence when both keys are present. With no arguments both stay false.
     */
    public boolean solvedMode;
    public boolean quizMode;


    public McqCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mcq_category, container, false);
        recyclerView = view.findViewById(R.id.recycler_mcqs_category);

        if (getArguments() != null) {
            // Only the presence of each key matters here; its value is never read.
            if (getArguments().containsKey("is_solved_mcqs")) {
                solvedMode = true;
                ((MainActivity) getActivity()).toolbar.setTitle("Solved MCQs");
            } else if (getArguments().containsKey("is_quiz_mcqs")) {
                quizMode = true;
                ((MainActivity) getActivity()).toolbar.setTitle("Quiz Categories");
            }
        }

        List<ChapterCategory> categories = ChapterCategory.loadCategories();

        adapter = new CategoryListAdapter(categories, solvedMode, quizMode);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment and the search field
        // does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // No menu is inflated here, so the search item must already be in the menu passed in.
        // Otherwise item is null and the next line throws.
        MenuItem item = menu.findItem(R.id.menu_search);
        item.setVisible(true);
        final SearchView searchView = (SearchView) item.getActionView();
        // These calls open the SearchView expanded instead of as an icon and request focus on it
        // straight away.
        searchView.setIconifiedByDefault(false);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocusFromTouch();

        searchView.setQueryHint("Search...");
        // DONE takes the place of the search action on the keyboard.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Shows the soft keyboard when the query field gains focus and hides it, using the field's
        // window token, when focus leaves.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(searchView, 0);
                    }
                } else {
                    InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering has already run on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters the category list on each keystroke. Clearing the field also arrives
                // here, as an empty string.
                adapter.filter.filter(newText);
                return false;
            }
        });
    }
}
