/*
 * Runnable that, when run, calls the mock test DAO's updateTitle with the new title and the test's
 * id, title first, in the order the DAO takes them.
 */
package repository;

public class UpdateMockTestTitleTask implements Runnable {
    private final MockTestRepository repository;
    private final String title;
    private final int mockTestId;

    public UpdateMockTestTitleTask(MockTestRepository repository, String title, int mockTestId) {
        this.repository = repository;
        this.title = title;
        this.mockTestId = mockTestId;
    }

    @Override
    public void run() {
        repository.dao.updateTitle(title, mockTestId);
    }
}
