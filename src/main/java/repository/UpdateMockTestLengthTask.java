/*
 * Runnable that, when run, sets a mock test's stored question count by calling the mock test DAO's
 * updateLength with the new length and the test's id.
 */
package repository;

public class UpdateMockTestLengthTask implements Runnable {
    private final MockTestRepository repository;
    private final int length;
    private final int mockTestId;

    public UpdateMockTestLengthTask(MockTestRepository repository, int length, int mockTestId) {
        this.repository = repository;
        this.length = length;
        this.mockTestId = mockTestId;
    }

    @Override
    public void run() {
        repository.dao.updateLength(length, mockTestId);
    }
}
