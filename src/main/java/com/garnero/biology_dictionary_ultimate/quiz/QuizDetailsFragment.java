/*
 * Shows the stored quiz records for one category and lets the user delete them all. onCreate gets
 * the view model and reads the category id and completion flag from the arguments. onCreateView
 * inflates the binding, and onViewCreated observes the category's records and toggles between an
 * empty state and a list. The floating button asks for confirmation in a dialog before handing the
 * deletion to the repository's executor.
 */
package com.garnero.biology_dictionary_ultimate.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnero.biology_dictionary_ultimate.R;

import quiz.adapters.QuizDetailsAdapter;
import databinding.FragmentQuizDetailsBinding;
import data.DeleteQuizRecordsTask;
import data.QuizViewModel;

public class QuizDetailsFragment extends Fragment {

    public FragmentQuizDetailsBinding binding;
    public QuizViewModel viewModel;

    /**
     * Stays 0 when the fragment has no arguments, and getInt also yields 0 if the key is absent.
     */
    public int categoryId;
    /**
     * Stays false unless the arguments carry the key, then goes to the adapter.
     */
    public boolean quizCompleted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getInt("category_id");
            if (bundle.containsKey("is_quiz_completed")) {
                quizCompleted = bundle.getBoolean("is_quiz_completed");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Tied to the view lifecycle owner, so updates arrive only while this fragment's view
        // exists.
        viewModel.repository.dao.getRecordsByCategory(categoryId).observe(getViewLifecycleOwner(), records -> {
            binding.loadingView.setVisibility(View.GONE);
            // With no records, the title, list and delete button are hidden and only the empty
            // state shows.
            if (records.size() == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.fab.hide();
            } else {
                binding.fab.show();
                binding.titleView.setVisibility(View.VISIBLE);
                // The heading is taken from the first record, so it reflects that record's title
                // only.
                binding.titleView.setText(records.get(0).title);
                // A fresh layout manager and adapter are built on every emission of the record
                // list.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                QuizDetailsAdapter adapter = new QuizDetailsAdapter(records, quizCompleted);
                binding.recyclerView.setAdapter(adapter);
            }
        });

        binding.fab.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Delete Quiz Records");
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage("Are you sure you want to delete all records for this quiz?");
            // Not cancelable, so the dialog closes only through Yes or No.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", (dialog, which) -> {
                // The deletion runs on the repository's background executor
                viewModel.repository.executor.execute(new DeleteQuizRecordsTask(viewModel.repository, categoryId));
                // The toast appears as soon as the task is queued, not when the deletion finishes.
                Toast.makeText(getContext(), "Deleted successfully!", Toast.LENGTH_SHORT).show();
            });
            builder.setNegativeButton("No", (dialog, which) -> {
                dialog.cancel();
            });
            AlertDialog alert = builder.create();
            alert.show();
        });
    }

}
