/*
 * Holds a QuizRepository built from the application. The two LiveData fields stay null until some
 * other code assigns them.
 */
package data;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import model.QuizRecord;
import repository.QuizRepository;

import java.util.List;

public class QuizViewModel extends AndroidViewModel {

    public final QuizRepository repository;
    public LiveData<List<QuizRecord>> results;
    public LiveData<List<QuizRecord>> mockResults;

    public QuizViewModel(Application application) {
        super(application);
        repository = new QuizRepository(application);
    }
}
