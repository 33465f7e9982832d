/*
 * Deletes every quiz record of one category when run. Being a Runnable, it lets the blocking DAO
 * call run off the main thread.
 */
package data;

import repository.QuizRepository;

public class DeleteQuizRecordsTask implements Runnable {
    private final QuizRepository repository;
    private final int categoryId;

    public DeleteQuizRecordsTask(QuizRepository repository, int categoryId) {
        this.repository = repository;
        this.categoryId = categoryId;
    }

    @Override
    public void run() {
        repository.dao.deleteRecordsByCategory(categoryId);
    }
}
