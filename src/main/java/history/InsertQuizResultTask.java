/*
 * Writes one quiz record when run: the repository and record are captured at construction, and run
 * passes the record to the repository's dao insert, so the write happens on whichever thread runs
 * the task.
 */
package history;

import model.QuizRecord;
import repository.QuizRepository;

public class InsertQuizResultTask implements Runnable {
    private final QuizRepository repository;
    private final QuizRecord record;

    public InsertQuizResultTask(QuizRepository repository, QuizRecord record) {
        this.repository = repository;
        this.record = record;
    }

    @Override
    public void run() {
        repository.dao.insert(record);
    }
}
