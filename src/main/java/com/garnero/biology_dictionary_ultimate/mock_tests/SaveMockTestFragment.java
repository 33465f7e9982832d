package com.garnero.biology_dictionary_ultimate.mock_tests;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import java.time.LocalDateTime;

import java.util.ArrayList;

import network.ConnectivityChecker;
import common.SaveMockTestBinding;

import entity.MockTest;
import entity.SelectedQuestion;

import views.ViewFinder;

import repository.ClearSelectedQuestionsTask;
import repository.InsertMockTestTask;
import repository.RenameMockTestTask;
import repository.SaveSelectedQuestionsTask;
import repository.UpdateMockTestLengthTask;
import repository.UpdateMockTestTitleTask;

/**
 * Screen that saves the current selection as a mock test, either editing an existing one (when the
 * view model has a title) or creating a new one with a freshly derived ID.
 */
public class SaveMockTestFragment extends Fragment {

    public CreateMockTestViewModel viewModel;
    public SaveMockTestBinding binding;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated without attaching to the container; the fragment machinery attaches the
        // returned root itself.
        View rootView = inflater.inflate(R.layout.fragment_save_mock_test, container, false);

        // Look up the child views, remembering which one is being looked up
        int missingId = R.id.btnSave;
        Button btnSave = (Button) ViewFinder.findChildViewById(rootView, R.id.btnSave);
        if (btnSave != null) {
            missingId = R.id.etTitle;
            EditText etTitle = (EditText) ViewFinder.findChildViewById(rootView, R.id.etTitle);
            if (etTitle != null) {
                missingId = R.id.recycler_view_selected_mock_questions;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView,
                        R.id.recycler_view_selected_mock_questions);
                if (recyclerView != null) {
                    missingId = R.id.textView5;
                    TextView textView5 = (TextView) ViewFinder.findChildViewById(rootView, R.id.textView5);
                    if (textView5 != null) {
                        missingId = R.id.textView6;
                        TextView textView6 = (TextView) ViewFinder.findChildViewById(rootView, R.id.textView6);
                        if (textView6 != null) {
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            binding = new SaveMockTestBinding(root, btnSave, etTitle, recyclerView,
                                    textView5, textView6);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the layout; failing here is
        // preferable to a later null dereference.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialize RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new SummaryAdapter(viewModel.categorySummaries));

        // Prefill title from ViewModel
        // A non-null title means an existing mock test is being edited, so the field starts with
        // its current name.
        if (viewModel.mockTestTitle != null) {
            binding.etTitle.setText(viewModel.mockTestTitle, TextView.BufferType.EDITABLE);
        }

        // Setup Save button listener
        binding.btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The keyboard is only dismissed when the title field holds focus; otherwise there
                // is no keyboard to hide.
                if (binding.etTitle.hasFocus()) {
                    // Hide keyboard first
                    Context context = getActivity();
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(binding.root.getWindowToken(), 0);
                }

                // Nothing happens when the connectivity check fails
                if (!ConnectivityChecker.isConnected(getActivity()))
                    return;


                // **Minimum Selection Validation**
                // Ensure at least 10 questions are selected before allowing save operation
                if (viewModel.selectedCount.getValue() < 10) {
                    // Show toast message if less than 10 questions are selected
                    Toast toast = Toast.makeText(getContext(), "Select at least 10 questions!", Toast.LENGTH_SHORT);
                    // The offset of 250 pixels lifts the toast above the bottom edge; the same
                    // placement is used for every validation toast.
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 250);
                    toast.show();
                    return;
                }

                // Validate title
                if (binding.etTitle.getText().toString().trim().length() == 0) {
                    // Show toast if title is empty
                    Toast toast = Toast.makeText(getContext(), "Title field cannot be empty!", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 250);
                    toast.show();
                    return;
                }

                // The trimmed length is checked, so surrounding spaces do not count towards the
                // minimum of 5.
                if (binding.etTitle.getText().toString().trim().length() < 5) {
                    // Show toast if title is too short
                    Toast toast = Toast.makeText(getContext(), "Title must be minimum 5 characters in length!",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 250);
                    toast.show();
                    return;
                }

                // **Edit Mode Validation**
                // Check if an existing mock test is being edited
                if (viewModel.mockTestTitle != null) {
                    // **Title Change Handling**
                    String updatedTitle = binding.etTitle.getText().toString().trim();
                    // Compares against the trimmed text, so adding only leading or trailing spaces
                    // does not trigger a rename.
                    if (!viewModel.mockTestTitle.equals(updatedTitle)) {
                        // Rename test only if the title has actually changed
                        viewModel.quizRepository.executor.execute(new RenameMockTestTask(
                                viewModel.quizRepository, updatedTitle, viewModel.mockTestId));
                        viewModel.mockTestRepository.executor.execute(new UpdateMockTestTitleTask(
                                viewModel.mockTestRepository, updatedTitle, viewModel.mockTestId));
                    }

                    // **Update Mock Test Length**
                    // Ensure that the mock test length is up-to-date
                    int updatedLength = viewModel.selectedCount.getValue();
                    // The length always follows selectedCount, even when the title is unchanged.
                    viewModel.mockTestRepository.executor.execute(new UpdateMockTestLengthTask(
                            viewModel.mockTestRepository, updatedLength, viewModel.mockTestId));

                    // **Update Selected Questions**
                    // Remove the existing selected questions of this mock test
                    viewModel.questionRepository.executor.execute(new ClearSelectedQuestionsTask(
                            viewModel.questionRepository, viewModel.mockTestId));

                    // Save the updated list of selected questions
                    ArrayList<SelectedQuestion> selectedQuestions = new ArrayList<>();
                    // The clear task is queued before this save task; if both executors run in
                    // submission order, the new rows are not wiped by the clear.
                    for (String key : viewModel.selectedQuestionMap.keySet()) {
                        selectedQuestions.add(new SelectedQuestion(
                                viewModel.selectedQuestionMap.get(key).categoryId,
                                viewModel.selectedQuestionMap.get(key).questionId,
                                viewModel.mockTestId));
                    }
                    viewModel.questionRepository.executor.execute(new SaveSelectedQuestionsTask(
                            viewModel.questionRepository, selectedQuestions));

                    // **Success Message**
                    showMessageDialog("Mock test edited successfully!");

                } else {
                    // **Observe Existing Test Count**
                    // Check whether any mock tests exist to pick the ID of the new one
                    if (viewModel.existingTestCount == null)
                        viewModel.existingTestCount = viewModel.mockTestRepository.dao.getTestCount();
                    // Observing starts the ID lookup; the observer detaches itself once it has
                    // received a value.
                    viewModel.existingTestCount.observe(getViewLifecycleOwner(), existingTestObserver);
                }
            }
        });
    }

    /**
     * Observer for managing existing test records.
     * - If the database is empty, the first test is assigned mockTestId = 1001.
     * - If other tests exist, fetch the next available ID by observing `newTestId`.
     */
    public Observer<Integer> existingTestObserver = new Observer<Integer>() {

        // Any count above zero switches to the next-ID path; zero or fewer starts numbering at
        // 1001.
        @Override
        public void onChanged(Integer existingTestCount) {

            // Check if there are existing test records found
            if (existingTestCount > 0) {
                // If newTestId is not initialized, fetch it from the database
                if (viewModel.newTestId == null)
                    viewModel.newTestId = viewModel.mockTestRepository.dao.getLastTestId();
                // Observe newTestId changes and attach newTestIdObserver
                viewModel.newTestId.observe(getViewLifecycleOwner(), newTestIdObserver);
            } else {  // No existing tests found, assign first mockTestId as 1001 and save new mock test
                // Example: with an empty table the first test gets ID 1001, and the next one gets
                // 1002.
                viewModel.mockTestId = 1001;
                saveNewMockTest(SaveMockTestFragment.this);
            }

            // Remove the existing observer to prevent multiple updates
            if (viewModel.existingTestCount == null)
                viewModel.existingTestCount = viewModel.mockTestRepository.dao.getTestCount();
            // Removed after the first value, so a later database change cannot save the same test
            // twice.
            viewModel.existingTestCount.removeObserver(this);
        }
    };

    /**
     * Observer for fetching the next available mockTestId.
     * - Increments the last added mockTestId and saves a new mock test.
     */
    public Observer<Integer> newTestIdObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer newTestId) {
            // Example: if the fetched ID is 1004, the new test is saved as 1005.
            viewModel.mockTestId = newTestId + 1;  // Increment the fetched mockTestId to get the next ID
            saveNewMockTest(SaveMockTestFragment.this);  // Save the new mock test with the assigned ID

            // Remove the newTestId observer to prevent redundant calls
            if (viewModel.newTestId == null)
                viewModel.newTestId = viewModel.mockTestRepository.dao.getLastTestId();
            // One-shot, like existingTestObserver, so each Save click inserts only one test.
            viewModel.newTestId.removeObserver(this);
        }
    };

    /**
     * Static and given the fragment explicitly so the observers can call it; it reads the title,
     * count and ID from the view model and binding at call time.
     */
    public static void saveNewMockTest(SaveMockTestFragment fragment) {

        // An ID of 0 means no ID has been assigned yet, so nothing is saved.
        if (fragment.viewModel.mockTestId != 0) {
            MockTest newMockTest = new MockTest(fragment.viewModel.mockTestId,
                    fragment.binding.etTitle.getText().toString().trim(),
                    fragment.viewModel.selectedCount.getValue(),
                    LocalDateTime.now()
            );
            // The test row is queued before its selected questions, on the repository's executor.
            fragment.viewModel.mockTestRepository.executor.execute(
                    new InsertMockTestTask(fragment.viewModel.mockTestRepository, newMockTest));

            // Save selected questions
            ArrayList<SelectedQuestion> selectedQuestions = new ArrayList<>();
            for (String key : fragment.viewModel.selectedQuestionMap.keySet()) {
                selectedQuestions.add(new SelectedQuestion(
                        fragment.viewModel.selectedQuestionMap.get(key).categoryId,
                        fragment.viewModel.selectedQuestionMap.get(key).questionId,
                        fragment.viewModel.mockTestId
                ));
            }
            fragment.viewModel.questionRepository.executor.execute(
                    new SaveSelectedQuestionsTask(fragment.viewModel.questionRepository, selectedQuestions));

            // Show success message
            fragment.showMessageDialog("Mock Test Created Successfully!");
        }
    }

    /**
     * The dialog cannot be cancelled; the only way out is OK, which navigates to the dashboard and
     * may show an ad.
     */
    public final void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The next test starts from scratch; only the mock test ViewModel is reset, and
                // only now, after the save observers have detached from its id queries.
                viewModel.reset();
                // Navigate to MockTestsDashboardFragment
                Navigation.findNavController(binding.root).navigate(R.id.mockTestsDashboardFragment,
                        null, new NavOptions.Builder().setPopUpTo(R.id.mockTestsDashboardFragment, true)
                                .build());
                ((MainActivity) getActivity()).showAdIfDue();
            }
        });
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity so this fragment shares the selection state with the creation screen.
        viewModel = new ViewModelProvider(requireActivity()).get(CreateMockTestViewModel.class);
    }
}
