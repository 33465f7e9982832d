package com.garnero.biology_dictionary_ultimate.mock_tests;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import databinding.CreateMockTestBinding;

import entity.SelectedQuestion;

import java.util.List;

import app.mcqs.ui.ChapterCategory;

import ui.ChapterCategoryAdapter;

import network.ConnectivityChecker;
import views.ViewFinder;

/**
 * Holds the screen where questions are picked per chapter category for a mock test, either new or
 * an edit of a saved one, sharing one CreateMockTestViewModel with the rest of the activity.
 */
public class CreateMockTestFragment extends Fragment {

    public CreateMockTestViewModel viewModel;
    public CreateMockTestBinding binding;
    public boolean isEditing;
    public Handler handler = new Handler(); // Handler to run code on the ui thread

    // Called to do initial creation of a fragment. This is called after onAttach() and before onCreateView(LayoutInflater, ViewGroup, Bundle).
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity so the selection survives moving on to the save screen and back.
        viewModel = new ViewModelProvider(requireActivity()).get(CreateMockTestViewModel.class);

        final Bundle extras = getArguments();
        if (extras != null && extras.containsKey("is_editing_mock_test")) {
            isEditing = extras.getBoolean("is_editing_mock_test");
            // The short-circuit means the id check only matters when a previous test id is set;
            // reopening the same test keeps its selections.
            if (viewModel.mockTestId == 0 ||
                    (viewModel.mockTestId != 0 && viewModel.mockTestId != extras.getInt("mock_test_id"))) {
                // First time opening a test for editing or its not the one
                // last opened.

                // Start the ViewModel over for editing
                if (getActivity().getViewModelStore() != null) {
                    // Only this screen's ViewModel starts over; the activity's other ViewModels
                    // (toolbar title, quiz summary) stay.
                    viewModel.reset();
                }
                viewModel = new ViewModelProvider(requireActivity()).get(CreateMockTestViewModel.class);
            }
            // Set after the possible reset, otherwise the reset would drop the title and
            // selection flag.
            viewModel.pendingTitle = "Edit: " + extras.getString("mock_test_title");
            viewModel.hasSelection = true;

        } else {
            // Return if nothing is selected.
            if (!viewModel.hasSelection) return;

            // Start the ViewModel over when creating a new test from scratch
            if (getActivity().getViewModelStore() != null) {
                viewModel.reset();
            }
            viewModel = new ViewModelProvider(requireActivity()).get(CreateMockTestViewModel.class);

            // Cleared again because the reset ViewModel is used for a test started from
            // scratch.
            viewModel.hasSelection = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the root is returned and added to the container by the fragment
        // manager.
        View root = inflater.inflate(R.layout.fragment_create_mock_test, container, false);

        // Bind the views, remembering which id is looked up in case it is missing
        int id = R.id.btnNext;
        // Each lookup records its id first, so the exception below names the first view that is
        // absent.
        Button btnNext = (Button) ViewFinder.findChildViewById(root, R.id.btnNext);
        if (btnNext != null) {
            id = R.id.btnStatus;
            Button btnStatus = (Button) ViewFinder.findChildViewById(root, R.id.btnStatus);
            if (btnStatus != null) {
                id = R.id.frame_layout;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(root, R.id.frame_layout);
                if (frameLayout != null) {
                    id = R.id.layoutButtons;
                    LinearLayout layoutButtons = (LinearLayout) ViewFinder.findChildViewById(root, R.id.layoutButtons);
                    if (layoutButtons != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(root, R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.recycler_view_create_mock_test;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root,
                                    R.id.recycler_view_create_mock_test);
                            if (recyclerView != null) {
                                id = R.id.tvMockSelectionStatus;
                                TextView tvMockSelectionStatus = (TextView) ViewFinder.findChildViewById(root,
                                        R.id.tvMockSelectionStatus);
                                if (tvMockSelectionStatus != null) {
                                    // The cast assumes the layout root is a RelativeLayout;
                                    // another root type fails here with a ClassCastException.
                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                    binding = new CreateMockTestBinding(rootLayout, btnNext, btnStatus, frameLayout,
                                            layoutButtons, progressBar, recyclerView, tvMockSelectionStatus);
                                    if (isEditing) {
                                        // Edit the toolbar title
                                        ((MainActivity) getActivity()).toolbar.setTitle(viewModel.pendingTitle);
                                    }
                                    return rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {

        // The adapter gets the shared ViewModel so row taps update the selection it holds.
        List<ChapterCategory> chapterCategoryList = ChapterCategory.loadCategories();

        // Set the layout manager
        binding.recyclerViewCreateMockTest.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewCreateMockTest.setAdapter(new ChapterCategoryAdapter(chapterCategoryList, viewModel));

        // Observe the visibility of the progress bar
        viewModel.progressBarVisibility.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer visibility) {
                // The value is passed straight to setVisibility, so it has to be one of the View
                // visibility constants.
                binding.progressBar.setVisibility(visibility);
            }
        });

        // LiveData that keeps track of the selected count
        // This keeps track of the selected questions

        viewModel.selectedCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer selectedCount) {

                // Zero or less hides the buttons, so Next and the summary can only be used with at
                // least one question picked.
                if (selectedCount <= 0) { // Nothing is selected

                    binding.layoutButtons.setVisibility(View.GONE);
                    binding.tvMockSelectionStatus.setText("0");
                } else {
                    ((MainActivity) getActivity()).showAdIfDue();
                    binding.layoutButtons.setVisibility(View.VISIBLE);
                    binding.tvMockSelectionStatus.setText(String.valueOf(selectedCount));
                }
            }
        });

        // LiveData that keeps track of how many questions have been selected for each category
        viewModel.categoryCountsLiveData.observe(getViewLifecycleOwner(), new CategoryCountsObserver(this));

        // A null title marks the first pass; it is set at the end of this block, so rotation or
        // returning from the save screen does not load the saved questions twice.
        if (isEditing && viewModel.mockTestTitle == null) {
            // Title is null which means this is the first time we are
            // editing this test.

            // Retrieve the test id also.

            int mockTestId = getArguments().getInt("mock_test_id");

            // Edit existing mock test
            // Add the existing questions to the map
            // for the selected questions to track
            // any changes.

            if (viewModel.selectedQuestions == null) {
                if (viewModel.questionRepository.mockQuestions == null) {
                    // The query LiveData is cached on the repository and reused while it lives.
                    viewModel.questionRepository.mockQuestions = viewModel.questionRepository.dao.getMockQuestionsForTest(mockTestId);
                }
                viewModel.selectedQuestions = viewModel.questionRepository.mockQuestions;
            }

            viewModel.selectedQuestions.observe(getViewLifecycleOwner(), new Observer<List<SelectedQuestion>>() {
                @Override
                public void onChanged(List<SelectedQuestion> existingQuestions) {

                    // An empty list leaves the maps and LiveData untouched.
                    if (existingQuestions.size() > 0) {
                        for (SelectedQuestion question : existingQuestions) {
                            try {
                                int categoryId = question.categoryId;
                                int questionId = question.questionId;
                                // Keys like "3_17" for category 3, question 17; a repeated pair
                                // replaces the map entry but still raises the category count.
                                viewModel.selectedQuestionMap.put(categoryId + "_" + questionId,
                                        new CreateMockTestViewModel.SelectedQuestionKey(categoryId, questionId));
                                // Unboxing throws when the category has no count yet; the catch
                                // logs it and skips only that question.
                                viewModel.categoryCounts.put(categoryId, viewModel.categoryCounts.get(categoryId) + 1);
                            } catch (Exception e) {
                                Log.e("MoctTestViewModel", "addMockQuestionsForEditing: Number format exception!", e);
                            }
                        }
                        // Pushed once after the loop so observers see the whole loaded set at a
                        // time.
                        viewModel.selectedCount.setValue(viewModel.selectedQuestionMap.size());
                        viewModel.categoryCountsLiveData.setValue(viewModel.categoryCounts);
                    }
                }
            });

            // Load the existing mock test title
            viewModel.mockTestTitle = getArguments().getString("mock_test_title");

            // Load the existing mock test id
            viewModel.mockTestId = getArguments().getInt("mock_test_id");
        }

        // Setup listener for the selection summary button (btnStatus)
        binding.btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Show dialog that lists the summary
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

                String summaryTitle = "Selection Summary:";

                dialogBuilder.setTitle(summaryTitle.toUpperCase());

                dialogBuilder.setIcon(R.mipmap.ic_launcher);

                // Inflate the custom layout for the dialog
                View dialogLayout = getLayoutInflater().inflate(R.layout.alert_dialog_selection_summary, null);

                dialogBuilder.setView(dialogLayout);

                RecyclerView summaryList = (RecyclerView) dialogLayout.findViewById(R.id.recycler_view_selection_summary);

                // Prepare the summary list for display
                summaryList.setLayoutManager(new LinearLayoutManager(getContext()));
                summaryList.setAdapter(new SummaryAdapter(viewModel.categorySummaries));

                // Only the OK button closes the dialog.
                dialogBuilder.setCancelable(false);

                dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

                AlertDialog alert = dialogBuilder.create();
                alert.show();
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a connection the tap does nothing and gives no message.
                if (!ConnectivityChecker.isConnected(getActivity()))
                    return;

                Navigation.findNavController(root).navigate(R.id.action_createMockTestFragment_to_saveMockTestFragment, null, null);
            }
        });
    }
}
