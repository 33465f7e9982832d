/*
 * Lists saved mock tests, or an empty message with a create button when there are none. onCreate
 * obtains a ViewModel scoped to this fragment, onCreateView binds three views, and onViewCreated
 * loads the tests as LiveData and switches between list and empty state on each change.
 * onViewCreated reads both viewModel and binding, so it needs onCreate and onCreateView to have
 * run first. The DAO query runs only while neither the ViewModel nor its repository holds the
 * LiveData, so a recreated view reuses the existing LiveData.
 */
package com.garnero.biology_dictionary_ultimate.mock_tests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;

import databinding.MockTestsBinding;

import entity.MockTest;

import java.util.List;

import ui.MockTestAdapter;
import ui.MockTestsViewModel;

import views.ViewFinder;

public class MockTestsFragment extends Fragment {

    public MockTestsViewModel viewModel;
    public MockTestsBinding binding;
    public List<MockTest> mockTests;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_tests, container, false);

        // Bind the views, remembering which id is looked up in case it is missing
        int id = R.id.btnCreateMockTest;
        Button btnCreateMockTest = (Button) ViewFinder.findChildViewById(view, R.id.btnCreateMockTest);
        if (btnCreateMockTest != null) {
            id = R.id.empty_view;
            TextView emptyView = (TextView) ViewFinder.findChildViewById(view, R.id.empty_view);
            if (emptyView != null) {
                id = R.id.recycler_view_mock_tests;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view_mock_tests);
                if (recyclerView != null) {
                    FrameLayout rootLayout = (FrameLayout) view;
                    binding = new MockTestsBinding(rootLayout, btnCreateMockTest, emptyView, recyclerView);
                    return rootLayout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        // Two levels of caching: the repository keeps the DAO's LiveData, and the ViewModel keeps
        // a reference to it, so recreating the view with the same ViewModel reuses the query.
        if (viewModel.allMockTests == null) {
            if (viewModel.repository.allMockTests == null) {
                viewModel.repository.allMockTests = viewModel.repository.dao.getAllMockTests();
            }
            viewModel.allMockTests = viewModel.repository.allMockTests;
        }
        // Observing with the view's lifecycle owner ties the observer to this view, so a recreated
        // view does not leave an older observer behind.
        viewModel.allMockTests.observe(getViewLifecycleOwner(), new Observer<List<MockTest>>() {
            @Override
            public void onChanged(List<MockTest> savedMockTests) {

                // The field keeps the most recent list delivered by the LiveData, which may be
                // null.
                mockTests = savedMockTests;

                // Determine if there are saved mock tests to display
                // If not let user be able to create new test
                if (mockTests == null || mockTests.size() == 0) {
                    // A null list is treated the same as an empty one.
                    binding.recyclerViewMockTests.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.btnCreateMockTest.setVisibility(View.VISIBLE);
                    // The listener gets the screen's root view, from which it finds the NavController.
                    binding.btnCreateMockTest.setOnClickListener(new OpenCreateTestListener(root));
                } else {
                    binding.recyclerViewMockTests.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                    binding.btnCreateMockTest.setVisibility(View.GONE);
                    // Every change installs a new layout manager and a new adapter built from the
                    // latest list, rather than updating the existing adapter.
                    binding.recyclerViewMockTests.setLayoutManager(new LinearLayoutManager(getContext()));
                    binding.recyclerViewMockTests.setAdapter(new MockTestAdapter(mockTests, viewModel));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using this rather than the activity scopes the ViewModel to this fragment, and it must
        // be set before onViewCreated reads it.
        viewModel = new ViewModelProvider(this).get(MockTestsViewModel.class);
    }
}
