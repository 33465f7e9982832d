/*
 * Menu screen with two ways to browse favorite questions: one button navigates to the combined
 * list of all favorites, the other to the list of chapters that have favorites.
 */
package com.garnero.biology_dictionary_ultimate.mcqs_quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.garnero.biology_dictionary_ultimate.R;

public class FavoriteMcqsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        
        View rootView = inflater.inflate(
                R.layout.fragment_favorite_mcqs, container, false);
        
        Button btnAllFavoriteMcqs = rootView.findViewById(R.id.buttonAllFavoriteMcqs);
        Button btnCategoryWiseFavoriteMcqs = rootView.findViewById(R.id.buttonCategoryWiseFavoriteMcqs);

        
        // Both buttons navigate with no arguments or options, because the target screens read what
        // they need from ChapterCategory, preferences and assets.
        btnAllFavoriteMcqs.setOnClickListener(new View.OnClickListener() {
            
			@Override
			public void onClick(View v) {
				// Navigates through a nav graph action, so the action must be defined for the
				// current destination.
				Navigation.findNavController(v).navigate(R.id.action_favoriteMcqsFragment_to_allFavoriteMcqsFragment, null, null);
			}
        });
        
        btnCategoryWiseFavoriteMcqs.setOnClickListener(new View.OnClickListener() {
            
			@Override
			public void onClick(View v) {
				Navigation.findNavController(v).navigate(R.id.action_favoriteMcqsFragment_to_favoriteCategoriesFragment, null, null);
			}
        });
        
        return rootView;
    }

}
