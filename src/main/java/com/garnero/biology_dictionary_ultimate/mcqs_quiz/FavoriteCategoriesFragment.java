/*
 * Lists the chapters that have a positive question count in their preferences, for choosing a
 * chapter's favorites. Titles and file names come from ChapterCategory.loadCategories and are
 * filtered by the total_mcqs_in_category count in each chapter's preferences file. They go to
 * FavoriteCategoriesAdapter as two parallel lists; when none are left, a dialog leads back to the
 * mcqs screen.
 */
package com.garnero.biology_dictionary_ultimate.mcqs_quiz;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import app.mcqs.ui.FavoriteCategoriesAdapter;

import androidx.navigation.NavOptions;

import java.util.ArrayList;
import java.util.List;

public class FavoriteCategoriesFragment extends Fragment {

	public RecyclerView recyclerView;
	public FavoriteCategoriesAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				  Bundle savedInstanceState) {

		View rootView = inflater.inflate(
				R.layout.fragment_favorite_categories, container, false);

		recyclerView = rootView.findViewById(R.id.recycler_favorite_categories);

		ArrayList<String> categoryNames = new ArrayList<>();
		ArrayList<String> fileNames = new ArrayList<>();

		List<ChapterCategory> cats = ChapterCategory.loadCategories();

		for (ChapterCategory cat : cats) {
			categoryNames.add(cat.title);
			fileNames.add(cat.fileName);
		}

		// index follows the position in fileNames so each kept file name is paired with its own
		// title; counts of 0, 3 and 5 keep positions 1 and 2 with their titles.
		int index = 0;
		ArrayList<String> finalFileNames = new ArrayList<>();
		ArrayList<String> finalCategoryNames = new ArrayList<>();

		for (String fileName : fileNames) {

			// Each chapter has its own preferences file, named after its asset file name.
			SharedPreferences prefs = requireActivity().getSharedPreferences(fileName, Context.MODE_PRIVATE);

			// Check if there are any questions in category
			// if none then select next category
			if (prefs.getInt("total_mcqs_in_category", 0) > 0) {
				finalFileNames.add(fileName);
				finalCategoryNames.add(categoryNames.get(index));
			}

			index++;
		}
		// The dialog cannot be cancelled; its button navigates to mcqsFragment and pops back to
		// and including that destination.
		if(finalFileNames.size() == 0) {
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
		// Built even when the lists are empty, so the RecyclerView simply shows nothing behind the
		// dialog.
		adapter = new FavoriteCategoriesAdapter(finalCategoryNames, finalFileNames);

		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);

		return rootView;
	}

}
