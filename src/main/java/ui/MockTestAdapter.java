/*
 * Shows the saved mock tests, one row each with title, length and creation time, plus take, edit
 * and delete buttons. Each holder sets its button listeners once, and they look the test up by
 * current adapter position when tapped. Take and edit navigate with the test's id and title in a
 * Bundle, and delete asks for confirmation before the view model removes the test.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;

import entity.MockTest;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/** The saved mock tests: title, length and date, and buttons to take, edit or delete each. */
public class MockTestAdapter extends RecyclerView.Adapter<MockTestAdapter.MockTestViewHolder> {

    /**
     * Day without padding, short month name, year and 24-hour time; Locale.ENGLISH keeps the month
     * names the same whatever the device language.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("d MMM yyyy, HH:mm", Locale.ENGLISH);

    public final List<MockTest> mockTests;
    public final MockTestsViewModel viewModel;

    public MockTestAdapter(List<MockTest> mockTests, MockTestsViewModel viewModel) {
        this.mockTests = mockTests;
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public MockTestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MockTestViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_mock_test, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MockTestViewHolder holder, int position) {
        MockTest mockTest = mockTests.get(position);
        holder.titleView.setText(mockTest.title);
        // A test with 20 questions and no createdAt shows "20 questions · " with nothing after the
        // dot.
        holder.detailsView.setText(mockTest.length + " questions · "
                + (mockTest.createdAt == null ? "" : mockTest.createdAt.format(DATE)));
    }

    @Override
    public int getItemCount() {
        return mockTests.size();
    }

    public class MockTestViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView detailsView;

        public MockTestViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvMockTestTitle);
            detailsView = view.findViewById(R.id.tvMockTestDetails);
            Button take = view.findViewById(R.id.btnTakeMockTest);
            Button edit = view.findViewById(R.id.btnEditMockTest);
            Button delete = view.findViewById(R.id.btnDeleteMockTest);

            // Taking goes through the quiz settings with the test's own questions; its records
            // carry the test's id (1001 and up), so they count as mock scores.
            take.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.quizSettingsFragment, args()));
            // Editing sends the same arguments plus is_editing_mock_test set to true, and goes to
            // the create screen instead.
            edit.setOnClickListener(v -> {
                Bundle args = args();
                args.putBoolean("is_editing_mock_test", true);
                Navigation.findNavController(v).navigate(R.id.createMockTestFragment, args);
            });
            // The title is read when the dialog is built and the id when Delete is tapped; Cancel
            // has no listener, so it only closes the dialog.
            delete.setOnClickListener(v -> new AlertDialog.Builder(v.getContext())
                    .setTitle("Delete Mock Test")
                    .setMessage("Delete \"" + mockTest().title + "\" with its questions and scores?")
                    .setPositiveButton("Delete", (dialog, which) -> viewModel.delete(mockTest().mockTestId))
                    .setNegativeButton("Cancel", null)
                    .create().show());
        }

        /**
         * Looks up the test under the row's position at the moment of the call, so listeners set
         * once in the constructor follow whichever test the row now shows.
         */
        MockTest mockTest() {
            return mockTests.get(getAdapterPosition());
        }

        Bundle args() {
            Bundle args = new Bundle();
            args.putInt("mock_test_id", mockTest().mockTestId);
            args.putString("mock_test_title", mockTest().title);
            return args;
        }
    }
}
