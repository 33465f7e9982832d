/*
 * Search mode lists dictionary words that the search box filters. onCreate gets the shared model
 * and the repository, and onCreateView depends on both. It binds the views, shows the loading
 * overlay, hides the favorites button and observes query type DEFAULT_INDEX+1 through a
 * SearchResultsObserver. That observer fills termIds and starts a DictionaryWordsLoader on its own
 * thread. Typed text reaches the adapter's filter only once the adapter exists. The floating
 * button opens the favorites screen.
 */
package com.garnero.biology_dictionary_ultimate.glossary;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o4.SearchModeBinding;
import views.ViewFinder;

import main.DetailViewModel;

import repository.FavoriteRepository;

import app.glossary.ui.GlossaryListAdapter;

public class DictionarySearchModeFragment extends Fragment {
    /**
     * onCreateView observes query type DEFAULT_INDEX+1, so with 0 here the query type is 1.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Replaced with a new empty list each time the view is created, before the loader starts.
     */
    public List<Glossary> glossaries;
    public SearchModeBinding binding;
    public GlossaryListAdapter adapter;
    public FavoriteRepository viewModel;
    /**
     * Created when the fragment is constructed, so it is bound to the looper of the constructing
     * thread.
     */
    public Handler handler = new Handler();
    public DetailViewModel sharedViewModel;
    /**
     * Starts as an empty map in onCreateView. SearchResultsObserver replaces it only when the
     * favorites list is non-empty, so with no favorites it stays empty.
     */
    public Map<String, Integer> termIds;
    public SearchView searchView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dictionary_search_mode, container, false);

        // Bind the required child views
        int missingId = R.id.fabFavoriteWords;
        // Each lookup first records the id it needs. On the first null lookup the nested ifs fall
        // through, and the exception below names that id. For example, a missing overlay leaves
        // missingId at R.id.textViewOverlay.
        FloatingActionButton favoritesButton = (FloatingActionButton) ViewFinder.findChildViewById(view,
                R.id.fabFavoriteWords);
        if (favoritesButton != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.textViewOverlay;
                    TextView overlayText = (TextView) ViewFinder.findChildViewById(view, R.id.textViewOverlay);
                    if (overlayText != null) {
                        // Reached only when all four views were found.
                        binding = new SearchModeBinding((FrameLayout) view, favoritesButton, progressBar,
                                recyclerView, overlayText);

                        // Relies on onCreate having already assigned sharedViewModel.
                        sharedViewModel.title.setValue("Search Mode");

                        // Initialize favorite floating action button
                        binding.favoritesButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Navigation is resolved from the tapped button itself.
                                Navigation.findNavController(v)
                                        .navigate(R.id.favoriteWordsFragment, null, null);
                            }
                        });

                        // Fresh containers are set up before the observer is attached, because the
                        // observer may replace termIds.
                        glossaries = new ArrayList<>();
                        termIds = new HashMap<>();

                        // The loader and the overlay stay visible, and the favorites button
                        // hidden, until the word loader finishes.
                        setLoadingVisibility(View.VISIBLE);
                        // The button stays hidden until the word loader finishes.
                        binding.favoritesButton.setVisibility(View.GONE);

                        // Observes query type 0+1 = 1 for the view's lifetime. Results arrive
                        // asynchronously in SearchResultsObserver.
                        viewModel.getWords(DEFAULT_INDEX+1).observe(getViewLifecycleOwner(), new SearchResultsObserver(this));

                        return binding.root;
                    }
                }
            }
        }
        // Converts the recorded id into its resource name so the exception names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPause() {
        super.onPause();

        // searchView is null until onCreateOptionsMenu has run, so there is nothing to release
        // before that.
        if (searchView != null) {
            // Hide keyboard
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputManager != null) {
                // Hides the keyboard so it does not stay open after the screen is left.
                inputManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }

            // Remove the focus listener from the search view
            searchView.setOnQueryTextFocusChangeListener(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and no search box appears.
        setHasOptionsMenu(true);

        // Initialize shared view model
        sharedViewModel = new ViewModelProvider(requireActivity()).get(DetailViewModel.class);

        // Initialize glossary view model
        viewModel = new ViewModelProvider(this).get(FavoriteRepository.class);
    }

    @SuppressWarnings("DataFlowIssue")
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing the menu first removes earlier items, so inflating main leaves exactly one
        // search item.
        menu.clear();
        inflater.inflate(R.menu.main, menu);

        // Kept as a local variable, because nothing outside this method changes the item's
        // visibility.
        MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        searchMenuItem.setVisible(true);

        searchView = (SearchView) searchMenuItem.getActionView();

        // Opens the search box expanded rather than as an icon and asks for focus right away.
        searchView.setIconifiedByDefault(false);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocusFromTouch();
        searchView.setQueryHint("Search...");
        // Makes the keyboard's action key show Done.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Register Listener for SearchView
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @SuppressWarnings("DataFlowIssue")
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus only shows the keyboard.
                if (hasFocus){
                    // Show keyboard
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(searchView, 0);
                    }
                }
                else {
                    // Clear focus from search view
                    searchView.setQuery("", false);
                    // Losing focus clears the query, which sends empty text to the filter. It then
                    // drops focus, hides the keyboard and calls showAdIfDue.
                    searchView.clearFocus();

                    // Hide keyboard
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        // Hides the keyboard after focus is lost.
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                    ((MainActivity) getActivity()).showAdIfDue();
                }
            }
        });

        // Register Listener for SearchView
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView perform its default submit action. Filtering is
                // driven by text changes instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchText) {
                // adapter is null until results have arrived; the loader then filters by the text.
                if (adapter != null) adapter.filter.filter(searchText);
                // Returning false leaves the default text-change handling in place.
                return false;
            }
        });
    }

    /**
     * Sets the overlay and the progress bar to the same visibility: View.VISIBLE shows both, and
     * View.GONE hides both. The boxed Integer is unboxed for setVisibility, so a null argument
     * throws a NullPointerException.
     */
    public final void setLoadingVisibility(Integer visibility) {
        // Set visibility of progress bar and overlay text
        binding.overlayText.setVisibility(visibility);
        binding.progressBar.setVisibility(visibility);
    }
}
