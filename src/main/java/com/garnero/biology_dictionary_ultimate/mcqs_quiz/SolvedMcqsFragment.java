/*
 * Loads one chapter's solved multiple-choice questions from an asset file, decrypts them and lists
 * them in a RecyclerView through SolvedMcqsAdapter. The asset holds a serialized List of
 * SealedObject, and each entry is opened with a DES Cipher keyed by DesKeyProvider.getKey() to
 * give a McqQuestion. onCreate enables the options menu, and onCreateOptionsMenu then shows and
 * sets up the search item, passing each text change to the adapter's filter. The query listener
 * reads solvedMcqsAdapter when the text changes, so it depends on onCreateView having built the
 * adapter.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mcqs.ui.SolvedMcqsAdapter;

import com.garnero.biology_dictionary_ultimate.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;

import security.DesKeyProvider;

public class SolvedMcqsFragment extends Fragment {

    public RecyclerView recyclerView;
    public List<McqQuestion> questions;
    /**
     * Taken from the "mcq_chapter_file_name" argument; it is also passed on to the adapter.
     */
    public String chapterFileName;
    public SolvedMcqsAdapter solvedMcqsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_solved_mcqs, container, false);

        recyclerView = view.findViewById(R.id.recycler_view_solved_mcqs);

        Bundle args = getArguments();
        // With no arguments the name is empty, the path is just "mcqs_2/", and the failure that
        // follows is caught, leaving the list empty.
        if (args != null) {
            chapterFileName = args.getString("mcq_chapter_file_name");
        } else {
            chapterFileName = "";
        }

        String assetFileName = "mcqs_2/" + chapterFileName;
        questions = new ArrayList<>();
        InputStream inputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            inputStream = requireContext().getAssets().open(assetFileName);
            objectInputStream = new ObjectInputStream(inputStream);
            // Unchecked cast: if the stream holds anything other than a List of SealedObject, the
            // exception is caught below and no questions load.
            List<SealedObject> sealedQuestions = (List<SealedObject>) objectInputStream.readObject();
            // A single Cipher decrypts every item; each getObject call finishes with doFinal,
            // which returns the cipher to its initialized state for the next item.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, DesKeyProvider.getKey());
            ArrayList<McqQuestion> loadedQuestions = new ArrayList<McqQuestion>();
            for (SealedObject sealedQuestion : sealedQuestions) {
                McqQuestion question = (McqQuestion) sealedQuestion.getObject(cipher);
                loadedQuestions.add(question);
            }
            // Assigned only after every item decrypts. On any failure questions stays as it was,
            // empty on first load.
            questions = loadedQuestions;

        } catch (Exception e) {
            // Any I/O, class or decryption failure is only logged, so the screen shows an empty
            // list rather than crashing.
            e.printStackTrace();
        } finally {
            // Closed on every path; closing the object stream also closes the asset stream under it.
            try {
                if (objectInputStream != null) objectInputStream.close();
                else if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The adapter receives the list that is in questions at this point, either the full
        // decrypted list or the empty one.
        solvedMcqsAdapter = new SolvedMcqsAdapter(requireActivity(), questions, chapterFileName);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(solvedMcqsAdapter);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns the options menu on, so onCreateOptionsMenu is called to set up the search item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // No menu is inflated here, so menu_search must already be in the menu; findItem returns
        // null otherwise.
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchItem.setVisible(true);
        // Get the SearchView
        final SearchView searchView = (SearchView) searchItem.getActionView();
        // Shown already expanded and requesting focus, so the user can type straight away.
        searchView.setIconifiedByDefault(false);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocusFromTouch();
        searchView.setQueryHint("Search...");
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Keeps the soft keyboard in step with focus: shown when the search field gains focus,
        // hidden when it loses it.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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
            public boolean onQueryTextChange(String query) {
                // Filtering runs on every keystroke; returning false leaves SearchView's default
                // handling in place.
                solvedMcqsAdapter.filter.filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit adds nothing, since the list is already filtered by the text change
                // handler.
                return false;
            }
        });

    }

}
