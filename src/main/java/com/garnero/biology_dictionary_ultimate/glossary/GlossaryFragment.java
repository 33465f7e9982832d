package com.garnero.biology_dictionary_ultimate.glossary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.garnero.biology_dictionary_ultimate.R;

import views.ViewFinder;

import app.glossary.ui.AlphabetPagerAdapter;

import main.DetailViewModel;

import bindings.FragmentGlossaryBinding;

/**
 * Glossary screen: alphabet pages under tabs, plus a button that opens the favorite words list.
 * The selected page is kept across onStop and onResume and in saved state.
 */
public class GlossaryFragment extends Fragment {

    public DetailViewModel viewModel;
    public FragmentGlossaryBinding binding;

    /**
     * Page index given back to the pager. It is read from saved state in onCreateView and
     * overwritten by onStop.
     */
    public int currentTabPosition;
    /**
     * Set by onStop and cleared by onPause. onResume moves the pager only while this is true.
     */
    public boolean wasPaused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider's owner is requireActivity(), not this fragment, so this fragment shares the
        // DetailViewModel with anything else using that owner.
        viewModel = new ViewModelProvider(requireActivity()).get(DetailViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_glossary, container, false);

        // Bind the required child views; the id of the first missing one is reported
        int missingId = R.id.fabFavoriteWords;
        FloatingActionButton fabFavoriteWords = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.fabFavoriteWords);
        if (fabFavoriteWords != null) {
            missingId = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.tabs);
            if (tabs != null) {
                missingId = R.id.view_pager;
                ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    binding = new FragmentGlossaryBinding((FrameLayout) view, fabFavoriteWords, tabs, viewPager);

                    viewModel.title.setValue("A-Z Mode");

                    // Setup tabs ViewPager
                    binding.tabs.setupWithViewPager(binding.viewPager);

                    // Setup our FAB
                    binding.fabFavoriteWords.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.favoriteWordsFragment, null, null));

                    // Only stored here. The pager is moved to it in onResume. Without saved state the
                    // field keeps its current value.
                    if (savedInstanceState != null)
                        currentTabPosition = savedInstanceState.getInt("current_tab_position");

                    binding.viewPager.setOffscreenPageLimit(0);
                    AlphabetPagerAdapter alphabetPagerAdapter = new AlphabetPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                    binding.viewPager.setAdapter(alphabetPagerAdapter);
                    return binding.root;
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names that first missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPaused)
            binding.viewPager.setCurrentItem(currentTabPosition);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Captured before wasPaused is set, so onResume always has an index to return to.
        currentTabPosition = binding.viewPager.getCurrentItem();
        wasPaused = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same key that onCreateView reads back.
        outState.putInt("current_tab_position", currentTabPosition);
    }

}
