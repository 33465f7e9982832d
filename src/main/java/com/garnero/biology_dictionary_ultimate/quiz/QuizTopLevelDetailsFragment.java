/*
 * Shows a list of stored quiz results, or of mock quiz results when the fragment's arguments set
 * the boolean "is_request_for_mock_scores". onCreate gets a fragment-scoped QuizViewModel and
 * reads that flag, onCreateView inflates the binding, and onViewCreated picks one of two identical
 * branches. Each branch fills the view model's LiveData lazily from the repository's DAO, then
 * observes it through the view's lifecycle, so updates stop when the view is destroyed. Every
 * delivered list hides the loading view and then shows either the empty view or a RecyclerView
 * bound to a new QuizAdapter.
 */
package com.garnero.biology_dictionary_ultimate.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import quiz.adapters.QuizAdapter;

import java.util.List;

import databinding.FragmentQuizDetailsBinding;

import data.QuizViewModel;
import model.QuizRecord;

public class QuizTopLevelDetailsFragment extends Fragment {
    public FragmentQuizDetailsBinding binding;
    public QuizViewModel quizViewModel;
    /**
     * Defaults to false, so the regular results are shown when there are no arguments or no flag.
     */
    public boolean showMockScores;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the fragment itself scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with the activity.
        quizViewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        Bundle bundle = getArguments();
        // getArguments() returns null when no bundle was set, and a missing key leaves
        // showMockScores at its default.
        if (bundle != null && bundle.containsKey("is_request_for_mock_scores")){
            showMockScores = getArguments().getBoolean("is_request_for_mock_scores");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentQuizDetailsBinding.inflate(inflater, container, false);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        if (!showMockScores){
            /*
               Observe the quiz results, loading them from the repository on first use.
             */
            // The query runs only once per repository; later calls reuse the same LiveData held by
            // the repository and view model.
            if (quizViewModel.results == null) {
                if (quizViewModel.repository.results == null) {
                    quizViewModel.repository.results = quizViewModel.repository.dao.getResults();
                }
                quizViewModel.results = quizViewModel.repository.results;
            }
            quizViewModel.results
                    .observe(getViewLifecycleOwner(), new Observer<List<QuizRecord>>() {
                        @Override
                        public void onChanged(List<QuizRecord> quizItems) {
                            binding.loadingView.setVisibility(View.GONE);
                            // An empty list hides the RecyclerView and shows the empty view; a
                            // non-empty list builds a new layout manager and adapter on every
                            // change rather than updating the existing adapter.
                            if (quizItems.size() == 0){
                                binding.emptyView.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                            else{
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                binding.recyclerView.setAdapter(new QuizAdapter(quizItems));
                            }
                        }
                    });
        }
        else{
            /*
               Observe the mock quiz results, loading them from the repository on first use.
             */
            // Same lazy loading as the regular results, but through the separate mock results
            // fields.
            if (quizViewModel.mockResults == null) {
                if (quizViewModel.repository.mockResults == null) {
                    quizViewModel.repository.mockResults = quizViewModel.repository.dao.getMockResults();
                }
                quizViewModel.mockResults = quizViewModel.repository.mockResults;
            }
            quizViewModel.mockResults
                    .observe(getViewLifecycleOwner(), new Observer<List<QuizRecord>>() {
                        @Override
                        public void onChanged(List<QuizRecord> quizItems) {
                            binding.loadingView.setVisibility(View.GONE);
                            if (quizItems.size() == 0){
                                binding.emptyView.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                            else{
                                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                binding.recyclerView.setAdapter(new QuizAdapter(quizItems));
                            }
                        }
                    });
        }
    }
}
