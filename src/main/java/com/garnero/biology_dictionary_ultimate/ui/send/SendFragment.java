/*
 * Inflates a screen with one text view and mirrors the view model's text LiveData into it. The
 * view model comes from a ViewModelProvider scoped to this fragment, so the same instance survives
 * configuration changes. The observer is bound to the view's lifecycle.
 */
package com.garnero.biology_dictionary_ultimate.ui.send;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garnero.biology_dictionary_ultimate.R;

import sendmodel.SendViewModel;

public class SendFragment extends Fragment {

    public SendViewModel viewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewModel =
                new ViewModelProvider(this).get(SendViewModel.class);
        View root = inflater.inflate(R.layout.fragment_send, container, false);
        final TextView textView = root.findViewById(R.id.text_send);
        // Using getViewLifecycleOwner rather than the fragment stops updates once the view is
        // destroyed and avoids stacking observers when the view is recreated.
        viewModel.text.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });
        return root;
    }
}
