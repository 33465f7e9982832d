/*
 * Shows the user's bookmarked dictionary words in a filterable list, with a search box in the
 * options menu and a bottom navigation bar. onCreate gets the repository and the activity-scoped
 * shared model, and onCreateView needs both: it binds the child views, sets the title and calls
 * loadFavorites. The FavoritesObserver created there passes each favorites list to a background
 * sort, which calls loadGlossaryFile once per category, fills favoriteWords and posts a new
 * GlossaryAdapter back through handler. Search text goes to that adapter's filter. searchFocused
 * is kept by the focus listener and makes the observer skip a reload while the user is typing.
 */
package com.garnero.biology_dictionary_ultimate.favorite_words;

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
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.glossary.Glossary;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;

import o4.FavoriteWordsBinding;
import views.ViewFinder;

import main.DetailViewModel;

import repository.FavoriteRepository;

import security.DesKeyProvider;

import app.glossary.ui.GlossaryAdapter;

public class FavoriteWordsFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Stays null until onCreateView has found all four required child views; the observer and the
     * sort task reach the views through it.
     */
    public FavoriteWordsBinding binding;
    public GlossaryAdapter adapter;
    /**
     * Holds only the most recently loaded category file, because each loadGlossaryFile call
     * replaces the whole list.
     */
    public List<Glossary> glossaries;
    /**
     * Filled by the background sort in favorites order. The observer clears it before each new
     * sort, and onDestroy clears it too.
     */
    public List<Glossary> favoriteWords;
    public FavoriteRepository favoritesViewModel;
    public DetailViewModel sharedViewModel;
    public SearchView searchView;
    /**
     * Created in onCreateView on the main thread, so runnables that the background sort posts here
     * run on the UI thread.
     */
    public Handler handler;
    public MenuItem searchMenuItem;
    /**
     * Maps each favorite's key (EntryKeyFunction) to its id (EntryIdExtractor). It is rebuilt on
     * every sort and handed to the adapter.
     */
    public Map<String, Integer> termIds;
    /**
     * True while the search box has focus. The observer reads it to skip reloading the list.
     */
    public boolean searchFocused;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favorite_words, container, false);

        // Bind the required child views
        int missingId = R.id.bottom_navigation;
        // Each lookup first records the id it needs. On the first null lookup the nested ifs fall
        // through, and the exception below names that id. For example, a missing progress bar
        // leaves missingId at R.id.progressBar.
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.findChildViewById(view,
                R.id.bottom_navigation);
        if (bottomNavigation != null) {
            missingId = R.id.empty_view;
            TextView emptyView = (TextView) ViewFinder.findChildViewById(view, R.id.empty_view);
            if (emptyView != null) {
                missingId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.recyclerViewFavoriteWords;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view,
                            R.id.recyclerViewFavoriteWords);
                    if (recyclerView != null) {
                        // Reached only when all four views exist, so binding is never built with a
                        // null child.
                        binding = new FavoriteWordsBinding((ConstraintLayout) view, bottomNavigation, emptyView,
                                progressBar, recyclerView);

                        // sharedViewModel is set in onCreate, which has to run before this view is
                        // created.
                        sharedViewModel.title.setValue("Dictionary Bookmarks");

                        // The listener is a field initialised when the fragment is constructed, so
                        // it already exists here.
                        binding.bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

                        // New, empty lists are created before the load starts, so the observer's
                        // size check and the sort's appends begin from empty on every view
                        // creation.
                        glossaries = new ArrayList<>();
                        favoriteWords = new ArrayList<>();

                        // Must exist before loadFavorites, because the background sort posts its
                        // result through it.
                        handler = new Handler();

                        // Starts the asynchronous load with query type 1. The list appears later,
                        // when the sort posts its adapter.
                        loadFavorites(1);

                        return binding.root;
                    }
                }
            }
        }
        // Turns the recorded id into its resource name so the exception names the exact missing
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the progress bar and observes the repository for the given query type, tied to the
     * view lifecycle from getViewLifecycleOwner().
     */
    public final void loadFavorites(int queryType) {
        // Stays visible until the sort's posted runnable hides it after the adapter is attached.
        binding.progressBar.setVisibility(View.VISIBLE);

        // Each call attaches a new FavoritesObserver. Tying it to the view lifecycle stops updates
        // once the view is destroyed.
        favoritesViewModel.getWords(queryType).observe(getViewLifecycleOwner(), new FavoritesObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the bookmark list so a later instance does not start from stale words.
        favoriteWords.clear();
    }

    @Override
    public void onPause() {
        super.onPause();

        // searchView is null until onCreateOptionsMenu has run, so there is then no keyboard or
        // listener to release.
        if (searchView != null) {
            // Hide keyboard
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputManager != null) {
                // Hides the keyboard so it does not stay open over the next screen.
                inputManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }

            // Remove the focus listener from the search view
            searchView.setOnQueryTextFocusChangeListener(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and the search box never
        // appears.
        setHasOptionsMenu(true);

        // Initialize favorites view model
        favoritesViewModel = new ViewModelProvider(this).get(FavoriteRepository.class);

        // Initialize shared view model
        sharedViewModel = new ViewModelProvider(requireActivity()).get(DetailViewModel.class);
    }

    /**
     * Only the dictionary_modes item is handled. Returning false for any other item leaves that
     * item unselected.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.dictionary_modes:
                            // Navigation is resolved from binding.root, so it needs the view to
                            // have been created.
                            Navigation.findNavController(binding.root)
                                    .navigate(R.id.dictionaryModesFragment, null, null);

                            return true;
                    }
                    return false;
                }
            };

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing the menu first removes items added earlier, so inflating main leaves exactly
        // one search item.
        menu.clear();
        inflater.inflate(R.menu.main, menu);

        // Kept as a field so the observer can hide the search item when there are no favorites.
        searchMenuItem = menu.findItem(R.id.menu_search);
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
                if (hasFocus){
                    // Tells the observer not to rebuild the list while the user is typing.
                    searchFocused = true;

                    // Show keyboard
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(searchView, 0);
                    }
                }
                else {
                    // Losing focus clears the query, which sends empty text to the adapter's
                    // filter. It then hides the keyboard and calls showAdIfDue.
                    searchFocused = false;

                    // Clear focus from search view
                    searchView.setQuery("", false);
                    searchView.clearFocus();

                    // Hide keyboard
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }
                    ((MainActivity) getActivity()).showAdIfDue();
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView perform its default submit action. Filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // adapter is set by the background sort task, which then filters by the text.
                if (adapter != null) adapter.filter.filter(newText);
                // Returning false leaves the default text-change handling in place.
                return false;
            }
        });
    }

    /**
     * Runs on the sort's background thread. It reads a serialized list of SealedObjects from
     * assets/glossary_2/, decrypts each one in file order with a DES cipher keyed by
     * DesKeyProvider, and then replaces fragment.glossaries. Because order is kept, wordId 1 ends
     * up at index 0. On any exception it prints the stack trace and leaves glossaries unchanged.
     */
    public static void loadGlossaryFile(FavoriteWordsFragment fragment, String fileName) {
        try {
            // Create an InputStream to read from the file
            InputStream in = fragment.getActivity().getAssets().open("glossary_2/" + fileName);
            ObjectInputStream ois = new ObjectInputStream(in);

            // Read the sealed objects from the file
            List<SealedObject> sealedObjectList = (List<SealedObject>) ois.readObject();

            // A single cipher instance is set up once and reused to decrypt every sealed object in
            // the file.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, DesKeyProvider.getKey());

            List<Glossary> glossaryList = new ArrayList<>();

            // Decrypted entries are collected in a local list. glossaries is assigned only after
            // every entry has been read, so a failure partway through leaves the previous list in
            // place.
            for (SealedObject sealedObject : sealedObjectList) {
                Glossary glossary = (Glossary) sealedObject.getObject(cipher);
                glossaryList.add(glossary);
            }

            // Close the streams
            fragment.glossaries = glossaryList;
            ois.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
