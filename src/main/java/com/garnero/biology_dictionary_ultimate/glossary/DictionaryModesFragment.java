/*
 * Home screen that offers two dictionary modes as cards. onCreate gets the activity-scoped shared
 * model, and onCreateView uses it to set the title after binding four required child views.
 * Tapping the search card always opens search mode. Tapping the alphabetical card opens the
 * glossary only when ConnectivityChecker reports a connection. Both card taps call showAdIfDue
 * after navigating.
 */
package com.garnero.biology_dictionary_ultimate.glossary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import network.ConnectivityChecker;
import views.ViewFinder;

import main.DetailViewModel;

import v6.DictionaryModesBinding;

public class DictionaryModesFragment extends Fragment {
    /**
     * Null until onCreateView has found every required child view. The click listeners read it
     * when a card is tapped.
     */
    public DictionaryModesBinding binding;
    public DetailViewModel sharedViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dictionary_modes, container, false);

        // Bind the required child views
        int missingId = R.id.cardViewAlphabeticalMode;
        // Each lookup first records the id it needs. On the first null lookup the nested ifs fall
        // through, and the exception below names that id. For example, a missing search card
        // leaves missingId at R.id.cardViewSearchMode.
        CardView alphabeticalCard = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewAlphabeticalMode);
        if (alphabeticalCard != null) {
            missingId = R.id.cardViewSearchMode;
            CardView searchCard = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewSearchMode);
            if (searchCard != null) {
                missingId = R.id.garnero;
                TextView companyText = (TextView) ViewFinder.findChildViewById(view, R.id.garnero);
                if (companyText != null) {
                    missingId = R.id.poweredBy;
                    TextView poweredByText = (TextView) ViewFinder.findChildViewById(view, R.id.poweredBy);
                    if (poweredByText != null) {
                        // Built only after all four lookups succeed, so none of its child views is
                        // null.
                        binding = new DictionaryModesBinding((FrameLayout) view, alphabeticalCard, searchCard,
                                companyText, poweredByText);

                        // sharedViewModel is assigned in onCreate, which runs before the view is created.
                        sharedViewModel.title.setValue("Biology Dictionary");

                        // Navigates with no precondition, then calls showAdIfDue.
                        binding.searchCard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Navigation.findNavController(binding.root)
                                        .navigate(R.id.dictionarySearchModeFragment, null, null);
                                ((MainActivity) getActivity()).showAdIfDue();
                            }
                        });

                        binding.alphabeticalCard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When there is no connection, the tap does nothing: it neither
                                // navigates nor calls showAdIfDue.
                                if (!ConnectivityChecker.isConnected(getContext()))
                                    return;

                                // Reached only while connected. Navigation is resolved from
                                // binding.root.
                                Navigation.findNavController(binding.root)
                                        .navigate(R.id.glossaryFragment, null, null);
                                ((MainActivity) getActivity()).showAdIfDue();
                            }
                        });

                        return binding.root;
                    }
                }
            }
        }
        // Converts the recorded id into its resource name so the exception names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so this
     * constructor must stay.
     */
    public DictionaryModesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before onCreateView, which sets the title through sharedViewModel.
        super.onCreate(savedInstanceState);

        // Initialize shared view model
        sharedViewModel = new ViewModelProvider(requireActivity()).get(DetailViewModel.class);
    }
}
