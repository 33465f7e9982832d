/*
 * Shows a searchable list of interview questions decrypted from an app asset. onCreate reads
 * whether the favorites view was requested. onCreateView picks the asset file, loads it through
 * loadQuestions and builds a QuestionAdapter, and onCreateOptionsMenu wires the toolbar search box
 * to that adapter's filter. In favorites mode with no favorites counted in the favorite_questions
 * preferences, no adapter is made and an empty view is shown instead, which is why the search
 * listener checks for a null adapter.
 */
package com.garnero.biology_dictionary_ultimate.interview_questions;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.Key;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;

import questions.QuestionAdapter;

import security.DesKeyProvider;

public class InterviewQuestionsDetailFragment extends Fragment {

	public List<InterviewQuestion> interviewQuestions;
	public RecyclerView recyclerView;
	public QuestionAdapter adapter;
	public boolean isFavoriteQuestion;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		Bundle bundle = getArguments();
		
		// Without arguments isFavoriteQuestion keeps its default of false, so the full list is
		// shown.
		if(bundle == null) return;

		isFavoriteQuestion = bundle.getBoolean("is_favorite_question", false);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_interview_question_detail, container, false);
		
		recyclerView = rootView.findViewById(R.id.recycler_useful_questions_detail);

		String interviewQuestionsFile = "interview_qs_2/interview_qs.txt";

		// Starts empty; loadQuestions replaces it only after a fully successful load, so a failure
		// leaves this empty list.
		interviewQuestions = new ArrayList<>();

		Bundle bundle = getArguments();

		// Only the key's presence matters; it switches both the toolbar title and the asset to
		// read, and the cast needs the host activity to be MainActivity.
		if(bundle != null && bundle.containsKey("important_questions")) {
			((MainActivity) requireActivity()).toolbar.setTitle("Important Questions");
			interviewQuestionsFile = "imp_questions_2/imp_questions.txt";
		}

		loadQuestions(interviewQuestionsFile);

		if(interviewQuestions == null) {
			Log.i("UsefulQuestionsDetailFr", "onCreateView: interviewQuestionsList is null");
		} else {
			SharedPreferences prefs = requireActivity().getSharedPreferences("favorite_questions", Context.MODE_PRIVATE);
			
			// When favorites mode has a non-zero count, the full decrypted list goes to the
			// adapter together with the flag.
			int totalFavQuestions = prefs.getInt("total_fav_questions", 0);

			if(isFavoriteQuestion && totalFavQuestions == 0) {

				// There are no favorites yet
				View emptyView = rootView.findViewById(R.id.empty_view_questions);
				emptyView.setVisibility(View.VISIBLE);
			}
			else {
				// Display interviewQuestions in RecyclerView
				adapter = new QuestionAdapter(requireActivity(), interviewQuestions, isFavoriteQuestion);
			}
		}

		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// adapter is still null when the empty view is shown, leaving the RecyclerView with no
		// items.
		recyclerView.setAdapter(adapter);
		
		return rootView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The menu is not inflated here, so menu_search must already be in it.
		MenuItem menuItem = menu.findItem(R.id.menu_search);
        menuItem.setVisible(true);
		final SearchView searchView = (SearchView) menuItem.getActionView();
		searchView.setIconifiedByDefault(false);
		searchView.setFocusable(true);
		searchView.setIconified(false);
		searchView.setFocusableInTouchMode(true);
		searchView.requestFocusFromTouch();
		searchView.setQueryHint("Search...");
		searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

		searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Shows the keyboard when the query field gains focus and hides it through the
				// view's window token when focus leaves.
				if (hasFocus) {
					InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					if (inputMethodManager != null) {
						inputMethodManager.showSoftInput(searchView, 0);
					}
				} else {
					InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					if (inputMethodManager != null) {
						inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
					}
				}
			}
		});

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Returning false leaves submit handling to SearchView's default behaviour.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// No adapter exists when the favorites list is empty
				if (adapter != null) {
					adapter.filter.filter(newText);
				}
				return false;
			}
		});
	}

	/**
	 * Reads a serialized List of SealedObject from the named asset and decrypts each item with one
	 * DES cipher that is initialised once and reused. interviewQuestions is replaced only after
	 * every item decrypts; any exception is printed and leaves the field unchanged.
	 */
	public final void loadQuestions(String interviewQuestionsFile) {
		try {
			AssetManager manager = requireContext().getAssets();
			InputStream inStream = manager.open(interviewQuestionsFile);
			ObjectInputStream ois = new ObjectInputStream(inStream);
			//noinspection unchecked
			List<SealedObject> encryptedQuestions = (List<SealedObject>) ois.readObject();

			Cipher cipher = Cipher.getInstance("DES");
			Key key = DesKeyProvider.getKey();
			cipher.init(Cipher.DECRYPT_MODE, key);

			List<InterviewQuestion> decryptedQuestions = new ArrayList<>();

			for (SealedObject encryptedQuestion: encryptedQuestions) {
				InterviewQuestion decryptedQuestion = (InterviewQuestion) encryptedQuestion.getObject(cipher);
				decryptedQuestions.add(decryptedQuestion);
			}

			interviewQuestions = decryptedQuestions;

			ois.close();
			inStream.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
