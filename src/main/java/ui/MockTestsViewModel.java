package ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import entity.MockTest;
import repository.MockTestRepository;

import java.util.List;

public class MockTestsViewModel extends AndroidViewModel {

    public final MockTestRepository repository;
    public LiveData<List<MockTest>> allMockTests;

    public MockTestsViewModel(Application application) {
        super(application);
        repository = new MockTestRepository(application);
    }
}
