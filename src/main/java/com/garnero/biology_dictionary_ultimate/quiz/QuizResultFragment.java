/*
 * Builds the review screen of the quiz just taken. The inflated layout's root is the list itself.
 * Its adapter receives the questions and answers held by the activity-scoped QuizSummaryViewModel.
 */
package com.garnero.biology_dictionary_ultimate.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;

import quiz.adapters.QuizResultAdapter;
import quiz.adapters.QuizSummaryViewModel;

/** Reviews the last quiz: each question with the chosen and the right choice marked. */
public class QuizResultFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast holds only while the layout's root view is a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_quiz_result, container, false);
        // Scoped to the activity, so this is the same instance the settings screen wrote the
        // quiz's questions into.
        QuizSummaryViewModel viewModel = new ViewModelProvider(requireActivity()).get(QuizSummaryViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new QuizResultAdapter(viewModel.questions, viewModel.answers));
        return recyclerView;
    }
}
