/*
 * Runnable that removes a mock test's selected questions through the question DAO;
 * MockTestsViewModel.delete queues it right after deleting the test itself.
 */
package repository;

public class ClearSelectedQuestionsTask implements Runnable {
    private final MockQuestionRepository repository;
    private final int mockTestId;

    public ClearSelectedQuestionsTask(MockQuestionRepository repository, int mockTestId) {
        this.repository = repository;
        this.mockTestId = mockTestId;
    }

    @Override
    public void run() {
        repository.dao.deleteForTest(mockTestId);
    }
}
