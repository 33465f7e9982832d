/*
 * Collects the favorite multiple-choice questions of every chapter into one list. For each
 * category from ChapterCategory.loadCategories, the preferences file named after the category's
 * fileName gives the question count and a favorite status for each question. Categories with a
 * positive count have their mcqs_2 asset decrypted, and their favorited questions are added to a
 * map. The map goes to FavoriteMcqsAdapter, and when it is empty a dialog leads back to the mcqs
 * screen.
 */
package com.garnero.biology_dictionary_ultimate.mcqs_quiz;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;

import app.mcqs.ui.ChapterCategory;
import app.mcqs.ui.FavoriteMcqsAdapter;

import androidx.navigation.NavOptions;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.Key;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;

import security.DesKeyProvider;

public class AllFavoriteMcqsFragment extends Fragment {
		
	public List<McqQuestion> questions;
	/**
	 * Keyed by file name, underscore and question id, so a file F with id 7 gives F_7 and equal
	 * ids from different chapters don't collide; HashMap keeps no category order.
	 */
	public Map<String, McqQuestion> favoriteQuestions;
    public RecyclerView recyclerView;
    public FavoriteMcqsAdapter adapter;
    public SharedPreferences prefs;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(
                R.layout.fragment_all_favorite_mcqs, container, false);
        
        recyclerView = rootView.findViewById(R.id.recycler_view_all_favorite_mcqs);
		
		ArrayList<String> fileNames = new ArrayList<>();
		List<ChapterCategory> cats = ChapterCategory.loadCategories();
		for(ChapterCategory cat : cats) {
			fileNames.add(cat.fileName);
		}

		favoriteQuestions = new HashMap<>();

		for(String fileName : fileNames) {

            prefs = requireActivity().getSharedPreferences(fileName, Context.MODE_PRIVATE);

			// Check if there are any questions in category
            // if none then select next category
            if (prefs.getInt("total_mcqs_in_category", 0) > 0) {
                // Reset before each load so that a failed decrypt yields no favorites for this
                // category instead of reusing the previous category's questions.
                questions = new ArrayList<>();
                try {
                    AssetManager manager = requireContext().getAssets();
                    InputStream inStream = manager.open("mcqs_2/" + fileName);
                    ObjectInputStream ois = new ObjectInputStream(inStream);
                    //noinspection unchecked
                    List<SealedObject> encryptedQuestions = (List<SealedObject>) ois.readObject();

                    // One cipher is initialised per category and reused for each of its questions.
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
                for (McqQuestion question : questions) {
                    int favoriteStatus = prefs.getInt(String.valueOf(question.getId()), 0);
                    // Only a stored status of exactly 1 counts as a favorite; questions with no
                    // entry read as 0.
                    if (favoriteStatus == 1) {
                        favoriteQuestions.put(fileName + "_" + question.getId(), question);
                    }
                }
            }
            // The field is cleared after each category, so it is null once the loop ends.
            prefs = null;
        }
        // The dialog can only be closed with its button, which navigates to mcqsFragment and pops
        // the back stack up to and including that destination, so only the new copy remains.
        if(favoriteQuestions == null || favoriteQuestions.size() == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
			builder.setTitle(R.string.app_name);
			builder.setIcon(R.mipmap.ic_launcher);
			builder.setMessage("No favorite mcqs found!");
			builder.setCancelable(false);
			builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Navigation.findNavController(rootView).navigate(R.id.mcqsFragment, null,
							new NavOptions.Builder().setPopUpTo(R.id.mcqsFragment, true).build());
				}
			});
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		}
        // The adapter is still created over the empty map while the dialog is showing.
        adapter = new FavoriteMcqsAdapter(requireActivity(), favoriteQuestions);
        
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
		
		return rootView;
	}

}
