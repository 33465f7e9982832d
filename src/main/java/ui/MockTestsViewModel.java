package ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import data.DeleteQuizRecordsTask;
import entity.MockTest;
import repository.ClearSelectedQuestionsTask;
import repository.MockQuestionRepository;
import repository.MockTestRepository;
import repository.QuizRepository;

import java.util.List;

public class MockTestsViewModel extends AndroidViewModel {

    public final MockTestRepository repository;
    public final MockQuestionRepository questionRepository;
    public final QuizRepository quizRepository;
    public LiveData<List<MockTest>> allMockTests;

    public MockTestsViewModel(Application application) {
        super(application);
        repository = new MockTestRepository(application);
        questionRepository = new MockQuestionRepository(application);
        quizRepository = new QuizRepository(application);
    }

    /**
     * Deletes a mock test with its questions and its scores: a later test may get its id again
     * (the highest id plus one) and must not inherit them.
     */
    public void delete(int mockTestId) {
        // The three deletions are queued separately on the repository's executor, in this order:
        // the test row, then its selected questions, then its quiz records. Any guarantee about
        // their order or threads comes from that executor, not from this method.
        repository.executor.execute(() -> repository.dao.delete(mockTestId));
        repository.executor.execute(new ClearSelectedQuestionsTask(questionRepository, mockTestId));
        repository.executor.execute(new DeleteQuizRecordsTask(quizRepository, mockTestId));
    }
}
