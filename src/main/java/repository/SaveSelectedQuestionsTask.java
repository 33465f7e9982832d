/*
 * Runnable that stores a list of selected questions with one insertAll call on the question DAO;
 * the list is kept by reference, not copied.
 */
package repository;

import entity.SelectedQuestion;

import java.util.ArrayList;

public class SaveSelectedQuestionsTask implements Runnable {
    private final MockQuestionRepository repository;
    private final ArrayList<SelectedQuestion> questions;

    public SaveSelectedQuestionsTask(MockQuestionRepository repository, ArrayList<SelectedQuestion> questions) {
        this.repository = repository;
        this.questions = questions;
    }

    @Override
    public void run() {
        repository.dao.insertAll(questions);
    }
}
