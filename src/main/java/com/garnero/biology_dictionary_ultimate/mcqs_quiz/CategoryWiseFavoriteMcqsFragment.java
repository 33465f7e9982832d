/*
 * Lists the favorite questions of one chapter. The chapter's file name is passed as the
 * mcq_chapter_name argument. It names both the preferences file holding each question's favorite
 * status and the mcqs_2 asset that is decrypted. Questions whose status is set are given to
 * CategoryMcqsAdapter along with that file name.
 */
package com.garnero.biology_dictionary_ultimate.mcqs_quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;

import app.mcqs.ui.CategoryMcqsAdapter;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.Key;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;

import security.DesKeyProvider;

public class CategoryWiseFavoriteMcqsFragment extends Fragment {

    public List<McqQuestion> questions;
	public List<McqQuestion> favoriteQuestions;
	public RecyclerView recyclerView;
	public CategoryMcqsAdapter adapter;
	public SharedPreferences prefs;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(
				R.layout.fragment_category_wise_favorite_mcqs, container, false);
		
		recyclerView = rootView.findViewById(R.id.recycler_category_wise_favorite_mcqs);

		Bundle bundle = getArguments();
		String fileName = "";
		if (bundle != null) {
			fileName = bundle.getString("mcq_chapter_name");
		}
		
		// Both lists start empty, so a failed load shows an empty list instead of stopping the
		// screen.
		questions = new ArrayList<>();
		favoriteQuestions = new ArrayList<>();
		
		prefs = requireActivity().getSharedPreferences(fileName, Context.MODE_PRIVATE);
		
		try {
			AssetManager manager = requireContext().getAssets();
			InputStream inStream = manager.open("mcqs_2/" + fileName);
			ObjectInputStream ois = new ObjectInputStream(inStream);
			//noinspection unchecked
			List<SealedObject> encryptedQuestions = (List<SealedObject>) ois.readObject();

			// One DES cipher keyed by DesKeyProvider is initialised once and reused for every
			// SealedObject; questions replaces the empty list only after all items decrypt.
			Cipher cipher = Cipher.getInstance("DES");
			Key key = DesKeyProvider.getKey();
			cipher.init(Cipher.DECRYPT_MODE, key);

			List<McqQuestion> decryptedQuestions = new ArrayList<>();

			for (SealedObject encryptedQuestion: encryptedQuestions) {
				McqQuestion decryptedQuestion = (McqQuestion) encryptedQuestion.getObject(cipher);
				decryptedQuestions.add(decryptedQuestion);
			}

			questions = decryptedQuestions;

			ois.close();
			inStream.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		for(McqQuestion question : questions) {
			// Preference keys are the question id as text, so id 12 reads key 12; a missing key
			// reads 0.
			int favoriteStatus = prefs.getInt(String.valueOf(question.getId()), 0);
			// Any non-zero status counts as a favorite here.
			if(favoriteStatus != 0) {
				favoriteQuestions.add(question);
			}
		}
		// No empty-state message is shown; an empty result just gives an empty list.
		adapter = new CategoryMcqsAdapter(requireActivity(), favoriteQuestions, fileName);
		
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
		
		return rootView;
	}

	
}
