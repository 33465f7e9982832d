/*
 * Runnable that inserts one mock test through the mock test DAO when run, using the repository and
 * test it was built with.
 */
package repository;

import entity.MockTest;

public class InsertMockTestTask implements Runnable {
    private final MockTestRepository repository;
    private final MockTest mockTest;

    public InsertMockTestTask(MockTestRepository repository, MockTest mockTest) {
        this.repository = repository;
        this.mockTest = mockTest;
    }

    @Override
    public void run() {
        repository.dao.insert(mockTest);
    }
}
