/*
 * Click listener that opens the mock test creation screen. It gets the NavController from the view
 * given at construction, not from the clicked view.
 */
package com.garnero.biology_dictionary_ultimate.mock_tests;

import android.view.View;

import androidx.navigation.Navigation;

import com.garnero.biology_dictionary_ultimate.R;

public class OpenCreateTestListener implements View.OnClickListener {

    public final View anchorView;

    public OpenCreateTestListener(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {

        // Navigate using a NavController obtained from the view
        Navigation.findNavController(anchorView)
                .navigate(R.id.createMockTestFragment, null, null);

    }


}
