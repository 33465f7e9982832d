/*
 * Builds the mock-test dashboard: onCreateView inflates the layout, checks that its three cards
 * exist and keeps them in a binding, and onViewCreated then gives each card a click listener that
 * navigates elsewhere. The binding is set only in onCreateView, so onViewCreated depends on that
 * call having returned first. The cards lead to the create-test screen, the list of saved tests,
 * and the quiz details screen opened with a flag asking for mock scores. If any card is missing
 * from the layout, inflation fails with an exception naming that view.
 */
package com.garnero.biology_dictionary_ultimate.mock_tests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import bindings.MockTestsDashboardBinding;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import java.util.Objects;

import views.ViewFinder;

public class MockTestsDashboardFragment extends Fragment {
    
    public MockTestsDashboardBinding binding;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_tests_dashboard, container, false);

        // Bind the views, remembering which id is looked up in case it is missing
        int id = R.id.cardViewCreateMockTest;
        // Each step sets id before its lookup, so if this card is missing, the exception reports
        // cardViewCreateMockTest; a later miss reports the later id instead.
        CardView cardViewCreateMockTest = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewCreateMockTest);
        if (cardViewCreateMockTest != null) {
            id = R.id.cardViewMockScores;
            CardView cardViewMockScores = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewMockScores);
            if (cardViewMockScores != null) {
                id = R.id.cardViewTakeMockTests;
                CardView cardViewTakeMockTests = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewTakeMockTests);
                if (cardViewTakeMockTests != null) {
                    // The cast assumes the layout's root is a NestedScrollView and throws
                    // ClassCastException otherwise.
                    NestedScrollView rootView = (NestedScrollView) view;
                    binding = new MockTestsDashboardBinding(rootView, cardViewCreateMockTest, cardViewMockScores,
                            cardViewTakeMockTests);
                    return rootView;
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        binding.cardViewCreateMockTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(root).navigate(R.id.action_mockTestsDashboardFragment_to_createMockTestFragment, null, null);
                // Throws NullPointerException if the fragment has lost its activity, and
                // ClassCastException if the host is not MainActivity.
                Objects.requireNonNull((MainActivity) getActivity());
            }
        });
        
        binding.cardViewTakeMockTests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(root).navigate(R.id.action_mockTestsDashboardFragment_to_mockTestsFragment, null, null);
                Objects.requireNonNull((MainActivity) getActivity());
            }
        });

        binding.cardViewMockScores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle args = new Bundle();
                args.putBoolean("is_request_for_mock_scores", true);
                // Navigates straight to a destination id rather than an action, with a bundle
                // whose is_request_for_mock_scores entry is true.
                Navigation.findNavController(binding.root).navigate(R.id.quizTopLevelDetailsFragment, args, null);
                Objects.requireNonNull((MainActivity) getActivity());
            }
        });
    }
}
