/*
 * Builds the home dashboard. onCreateView inflates the dashboard layout, puts its five cards into
 * a DashboardBinding, and throws if any card is absent. onViewCreated then gives each card a
 * navigation target. The listeners read the binding field, so they depend on onCreateView having
 * run first, which the fragment lifecycle ensures. Each card click navigates first and then calls
 * showAdIfDue on the host, so the host activity must be a MainActivity.
 */
package com.garnero.biology_dictionary_ultimate.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import databinding.DashboardBinding;

import views.ViewFinder;

public class DashboardFragment extends Fragment {

    /**
     * Set only in onCreateView. It holds the root and the five cards, so the click wiring in
     * onViewCreated needs no further view lookups.
     */
    public DashboardBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would add it twice.
        View view = inflater.inflate(R.layout.dashboard_design_two, container, false);
        // Each card is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.cardViewGlossary;
        CardView cardViewGlossary = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewGlossary);
        if (cardViewGlossary != null) {
            missingId = R.id.cardViewMcqs;
            CardView cardViewMcqs = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewMcqs);
            if (cardViewMcqs != null) {
                missingId = R.id.cardViewMockTests;
                CardView cardViewMockTests = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewMockTests);
                if (cardViewMockTests != null) {
                    missingId = R.id.cardViewNotes;
                    CardView cardViewNotes = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewNotes);
                    if (cardViewNotes != null) {
                        missingId = R.id.cardViewQuestionsAnswers;
                        CardView cardViewQuestionsAnswers = (CardView) ViewFinder.findChildViewById(view,
                                R.id.cardViewQuestionsAnswers);
                        if (cardViewQuestionsAnswers != null) {
                            // This cast throws ClassCastException if the layout's root element is
                            // not a ScrollView.
                            ScrollView rootView = (ScrollView) view;
                            binding = new DashboardBinding(rootView, cardViewGlossary, cardViewMcqs,
                                    cardViewMockTests, cardViewNotes, cardViewQuestionsAnswers);
                            return rootView;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // resource name, so the message names the exact card that is absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // findNavController walks up from the clicked card to the navigation host. The cast of
        // getActivity to MainActivity throws if the fragment has been detached
        // (NullPointerException on the call) or if the host is another activity
        // (ClassCastException).
        binding.cardViewMockTests.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Navigation.findNavController(view)
                        .navigate(R.id.mockTestsDashboardFragment, null, null);

                ((MainActivity) getActivity()).showAdIfDue();
            }
        });


        binding.cardViewMcqs.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Navigation.findNavController(view)
                        .navigate(R.id.mcqsFragment, null, null);

                ((MainActivity) getActivity()).showAdIfDue();
            }
        });


        binding.cardViewGlossary.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Navigation.findNavController(view)
                        .navigate(R.id.glossaryFragment, null, null);

                ((MainActivity) getActivity()).showAdIfDue();
            }
        });

        binding.cardViewQuestionsAnswers.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Navigation.findNavController(view)
                        .navigate(R.id.questionAndAnswersFragment, null, null);

                ((MainActivity) getActivity()).showAdIfDue();
            }
        });

        // The notes card uses the shared field listener rather than an inline one; it is the only
        // card whose navigation carries arguments.
        binding.cardViewNotes.setOnClickListener(chaptersClickListener);
    }


    /**
     * Opens the chapters screen with a bundle whose "path" string is "dat". The ad check runs
     * after navigation, as for the other cards.
     */
    public View.OnClickListener chaptersClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            bundle.putString("path", "dat");

            Navigation.findNavController(view)
                    .navigate(R.id.chaptersFragment, bundle, null);

            ((MainActivity) getActivity()).showAdIfDue();
        }
    };


}
