package selection;

import com.garnero.biology_dictionary_ultimate.mock_tests.CreateMockTestViewModel;

/** Runs on the main thread after a question was dropped: publishes the total, then the per-chapter counts. */
public class NotifyQuestionRemovedTask implements Runnable {
    private final CreateMockTestViewModel viewModel;

    public NotifyQuestionRemovedTask(CreateMockTestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // The total first: the summary built from the counts divides by it.
        viewModel.selectedCount.setValue(viewModel.selectedQuestionMap.size());
        // The same map object is set each time, and setValue still notifies observers although the
        // reference is unchanged.
        viewModel.categoryCountsLiveData.setValue(viewModel.categoryCounts);
    }
}
