package app.glossary.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.glossary.Glossary;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;

import main.DetailViewModel;
import network.ConnectivityChecker;
import repository.FavoriteRepository;
import security.DesKeyProvider;

/**
 * Displays the glossary entries of one letter in a list with search
 * functionality and favorites. The entries are loaded from encrypted
 * asset files and shown in a RecyclerView. This fragment also
 * integrates with the search view and throttles searches on later
 * letters.
 */
public class GlossaryFragment extends Fragment {

    public RecyclerView recyclerView;
    public List<Glossary> glossaries;
    public GlossaryAdapter adapter;
    /**
     * Lowercase char code of the letter currently loaded, or 0 for digits and the initial page.
     */
    public int selectedLetter = 0;
    public FavoriteRepository viewModel;
    public Map<String, Integer> favoriteMap;
    public SearchView searchView;

    /**
     * elapsedRealtime of the last accepted search on a throttled letter.
     */
    public long lastSearchTime = 0;

    /**
     * Inflates the fragment layout, initializes the RecyclerView and
     * prepares the adapter.  The glossary is loaded based on the
     * position passed in the arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_placeholder, container, false);
        inflater.getContext();
        recyclerView = view.findViewById(R.id.recycler_glossary);
        glossaries = new ArrayList<>();

        Bundle arguments = getArguments();
        // Missing position falls back to 0, the letter A.
        int position = arguments.getInt("position", 0);

        // Page position 0 is the letter A, which loadLetter expects as 1.
        loadLetter(position + 1);

        favoriteMap = new HashMap<>();
        // The adapter is built only when favorites arrive, so the list stays empty until then.
        viewModel.getWords(1).observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object changed) {
                List changedEntries = (List) changed;
                // An empty or null result keeps the previous map, so removed favorites stay marked
                // until the next non-empty update.
                if (changedEntries != null && changedEntries.size() > 0) {
                    favoriteMap = (Map) changedEntries.stream()
                            .collect(Collectors.toMap(KeyFunction.INSTANCE, EntryIdFunction.INSTANCE));
                }
                adapter = new GlossaryAdapter(glossaries, viewModel, favoriteMap);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(adapter);
                // Text typed before this first delivery filters the new list.
                if (searchView != null) adapter.getFilter().filter(searchView.getQuery());

                // Stops observing after the first delivery, so later favorite changes reach the
                // adapter only through its own clicks.
                viewModel.getWords(0).removeObserver(this);
            }
        });

        ((MainActivity) getActivity()).showAdIfDue();

        return view;
    }

    /**
     * Called when the view hierarchy associated with the fragment is
     * being removed.  This implementation hides the soft keyboard
     * and removes listeners from the search view.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (searchView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }
            // Removes the listener so a focus loss during teardown does not call getActivity() after detach.
            searchView.setOnQueryTextFocusChangeListener(null);
        }
    }

    /**
     * Initializes the fragment and obtains view models, enabling the
     * options menu.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        viewModel = new ViewModelProvider(this).get(FavoriteRepository.class);
        // Scoped to the activity; the result is unused here.
        DetailViewModel detailViewModel = new ViewModelProvider(requireActivity()).get(DetailViewModel.class);
    }

    /**
     * Inflates and configures the search menu item.  Updates the
     * glossary entries as the user types and limits search frequency.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps the menu from duplicating when invalidated.
        menu.clear();
        inflater.inflate(R.menu.main, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        searchItem.setVisible(true);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setIconifiedByDefault(false);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.setFocusableInTouchMode(true);
        searchView.requestFocusFromTouch();
        searchView.setQueryHint("Search...");
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    // Show keyboard
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(searchView, 0);
                    }
                } else {
                    // Clear the query and hide keyboard
                    searchView.setQuery("", false);
                    searchView.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                    }

                    ((MainActivity) getActivity()).showAdIfDue();
                }
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText != null && newText.length() > 0 && Character.isLetter(newText.charAt(0))) {
                    // Char code after lowercasing, e.g. 'a' is 97.
                    int charCode = newText.toLowerCase().charAt(0);

                    // Letters after 'c' are throttled and must pass the connectivity check.
                    if (charCode > 99) {
                        long now = SystemClock.elapsedRealtime();
                        // Text changes within 600 ms of the last accepted one wait until the 600 ms
                        // have passed, then the latest text is filtered.
                        if (now - lastSearchTime < 600) {
                            recyclerView.postDelayed(() -> {
                                if (isAdded() && newText.equals(searchView.getQuery().toString())) onQueryTextChange(newText);
                            }, 600 - (now - lastSearchTime));
                            return false;
                        }
                        lastSearchTime = SystemClock.elapsedRealtime();

                        // Offline, letters after 'c' leave the list unchanged.
                        if (!ConnectivityChecker.isConnected(getActivity())) {
                            return false;
                        }

                    }

                    // Reload the list only when the first letter changes.
                    if (selectedLetter != charCode) {
                        selectedLetter = charCode;
                        // Maps 'a' (97) to 1 ... 'z' (122) to 26; non-ASCII letters go to the
                        // placeholder branch.
                        loadLetter(charCode - 96);
                        // Detaching first makes the RecyclerView drop views bound to the old list.
                        recyclerView.setAdapter(null);
                        adapter = new GlossaryAdapter(glossaries, viewModel, favoriteMap);
                        recyclerView.setAdapter(adapter);
                    }
                } else if (newText != null && newText.length() > 0 && Character.isDigit(newText.charAt(0))) {
                    // Reload only when switching away from a letter
                    if (selectedLetter != 0) {
                        selectedLetter = 0;
                        loadLetter(0);
                        recyclerView.setAdapter(null);
                        adapter = new GlossaryAdapter(glossaries, viewModel, favoriteMap);
                        recyclerView.setAdapter(adapter);
                    }
                }
                // Runs after any reload so the new letter's list is filtered; until favorites have
                // loaded there is no adapter, and their observer filters by the text instead.
                if (adapter != null) adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    /**
     * Loads the glossary asset for the given letter, where 0 is the
     * numbers file, 1 is a and 26 is z. Any other value shows a placeholder entry.
     *
     * @param letter Letter to load the Glossaries from
     */
    public final void loadLetter(int letter) {
        // Values outside 0 to 26 fall to the placeholder; 0 is used for digits.
        switch (letter) {
            case 1:
                loadGlossary("glossary_2/a_gl.txt");
                break;
            case 2:
                loadGlossary("glossary_2/b_gl.txt");
                break;
            case 3:
                loadGlossary("glossary_2/c_gl.txt");
                break;
            case 4:
                loadGlossary("glossary_2/d_gl.txt");
                break;
            case 5:
                loadGlossary("glossary_2/e_gl.txt");
                break;
            case 6:
                loadGlossary("glossary_2/f_gl.txt");
                break;
            case 7:
                loadGlossary("glossary_2/g_gl.txt");
                break;
            case 8:
                loadGlossary("glossary_2/h_gl.txt");
                break;
            case 9:
                loadGlossary("glossary_2/i_gl.txt");
                break;
            case 10:
                loadGlossary("glossary_2/j_gl.txt");
                break;
            case 11:
                loadGlossary("glossary_2/k_gl.txt");
                break;
            case 12:
                loadGlossary("glossary_2/l_gl.txt");
                break;
            case 13:
                loadGlossary("glossary_2/m_gl.txt");
                break;
            case 14:
                loadGlossary("glossary_2/n_gl.txt");
                break;
            case 15:
                loadGlossary("glossary_2/o_gl.txt");
                break;
            case 16:
                loadGlossary("glossary_2/p_gl.txt");
                break;
            case 17:
                loadGlossary("glossary_2/q_gl.txt");
                break;
            case 18:
                loadGlossary("glossary_2/r_gl.txt");
                break;
            case 19:
                loadGlossary("glossary_2/s_gl.txt");
                break;
            case 20:
                loadGlossary("glossary_2/t_gl.txt");
                break;
            case 21:
                loadGlossary("glossary_2/u_gl.txt");
                break;
            case 22:
                loadGlossary("glossary_2/v_gl.txt");
                break;
            case 23:
                loadGlossary("glossary_2/w_gl.txt");
                break;
            case 24:
                loadGlossary("glossary_2/x_gl.txt");
                break;
            case 25:
                loadGlossary("glossary_2/y_gl.txt");
                break;
            case 26:
                loadGlossary("glossary_2/z_gl.txt");
                break;
            case 0:
                loadGlossary("glossary_2/num_gl.txt");
                break;
            default:
                // Replaces the current list with the placeholder.
                glossaries = new ArrayList<>();
                glossaries.add(new Glossary(0, "N/A", "No terms found for this letter!", 0, 0, null));
        }
    }

    /**
     * Loads and decrypts a list of {@link Glossary} objects from an
     * encrypted asset file.  The file is expected to contain a
     * serialized list of {@link SealedObject} instances.  Each
     * sealed object is decrypted using the {@link DesKeyProvider} key to
     * recover the actual glossary item.  The resulting list is
     * assigned to the {@link #glossaries} field.
     *
     * @param file The asset path of the `.txt` file that holds the
     *             serialized sealed objects.
     */
    public final void loadGlossary(String file) {
        try {
            InputStream is = getActivity().getAssets().open(file);
            ObjectInputStream ois = new ObjectInputStream(is);

            // The asset holds one serialized List of SealedObjects.
            List<SealedObject> sealedEntries = (List<SealedObject>) ois.readObject();

            Cipher cipher;
            cipher = Cipher.getInstance("DES");
            // One cipher instance decrypts every entry in the file.
            cipher.init(Cipher.DECRYPT_MODE, DesKeyProvider.getKey());

            List<Glossary> loaded = new ArrayList<>();
            for (SealedObject sealedEntry : sealedEntries) {
                loaded.add((Glossary) sealedEntry.getObject(cipher));
            }

            // Replaced only after every entry decrypts; any failure leaves the previous list in
            // place.
            glossaries = loaded;

            ois.close();
            is.close();
        } catch (Exception e) {
            // Errors are only logged, so a bad asset shows the previously loaded letter.
            e.printStackTrace();
        }
    }
}
