/*
 * Runnable that, when run, hands a new title and a mock test id to the quiz DAO's renameRecords;
 * the title comes first, matching the DAO's parameter order.
 */
package repository;

public class RenameMockTestTask implements Runnable {
    private final QuizRepository repository;
    private final String title;
    private final int mockTestId;

    public RenameMockTestTask(QuizRepository repository, String title, int mockTestId) {
        this.repository = repository;
        this.title = title;
        this.mockTestId = mockTestId;
    }

    @Override
    public void run() {
        repository.dao.renameRecords(title, mockTestId);
    }
}
