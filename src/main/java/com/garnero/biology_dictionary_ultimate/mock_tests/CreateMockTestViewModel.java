package com.garnero.biology_dictionary_ultimate.mock_tests;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.mcqs.ui.ChapterCategory;

import entity.SelectedQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import repository.MockQuestionRepository;
import repository.MockTestRepository;
import repository.QuizRepository;

/**
 * ViewModel for managing mock test selection and data persistence.
 * Stores selected questions, mock test metadata, and selection summaries.
 */
public class CreateMockTestViewModel extends AndroidViewModel {

    // Map to store selected questions (key: category_question ID, value: selected question object)
    public Map<String, SelectedQuestionKey> selectedQuestionMap;

    // LiveData to hold the total count of selected questions
    public MutableLiveData<Integer> selectedCount;

    // Map to store the count of selected questions per category
    public Map<Integer, Integer> categoryCounts;

    // Handler for UI updates from background threads
    public Handler mainHandler;

    // LiveData holding the per-category selection counts
    public MutableLiveData<Map<Integer, Integer>> categoryCountsLiveData;

    // List to hold formatted summaries of selected questions per category
    public List<CategorySummary> categorySummaries;

    // Repositories of the quiz records, the mock tests and their selected questions
    public QuizRepository quizRepository;
    public MockTestRepository mockTestRepository;
    public MockQuestionRepository questionRepository;

    // LiveData to hold the visibility of the progress bar (a View visibility constant)
    public MutableLiveData<Integer> progressBarVisibility;

    // LiveData to store lists of selected questions and the mock test IDs
    public LiveData<List<SelectedQuestion>> selectedQuestions;
    /**
     * Loaded lazily on the first save of a new test and reused afterwards.
     */
    public LiveData<Integer> existingTestCount; // Used to check whether any mock test exists
    public LiveData<Integer> newTestId;      // Last mock test ID, used to derive the next one


    // Title of the mock test being edited, null when a new one is created
    public String mockTestTitle;


    // Unique identifier for a mock test, used for tracking
    public int mockTestId;

    /**
     * Set when a saved test is opened for editing, so that starting a new test resets the
     * selection; reset() clears it, as it clears pendingTitle.
     */
    public boolean hasSelection;

    public String pendingTitle;

    /**
     * Constructor initializes necessary data structures and default values.
     *
     * @param application application
     */
    public CreateMockTestViewModel(Application application) {
        super(application);
        reset();
    }

    /**
     * Starts over: no selection, no test being edited, fresh queries for the next test's id.
     */
    public void reset() {
        Application application = getApplication();
        selectedQuestions = null;
        existingTestCount = null;
        newTestId = null;
        mockTestTitle = null;
        mockTestId = 0;
        hasSelection = false;
        pendingTitle = null;

        // The progress bar starts hidden
        progressBarVisibility = new MutableLiveData<>();
        // Shown only while a chapter's questions load.
        progressBarVisibility.setValue(View.GONE);

        // Initialize the repositories for data operations
        quizRepository = new QuizRepository(application);
        mockTestRepository = new MockTestRepository(application);
        questionRepository = new MockQuestionRepository(application);

        // Initialize data structures for tracking selected questions and categories
        selectedQuestionMap = new HashMap<>();
        selectedCount = new MutableLiveData<>();
        categoryCounts = new HashMap<>();
        categorySummaries = new ArrayList<>();

        // Start every category with zero selected questions
        for (ChapterCategory ch : ChapterCategory.loadCategories()) {
            // Each category starts at zero so later increments and decrements never read a missing
            // entry.
            categoryCounts.put(ch.categoryId, 0);
        }
        // Wraps the same map instance, so in-place changes to categoryCounts are visible through
        // this LiveData's value.
        categoryCountsLiveData = new MutableLiveData<>(categoryCounts);

        // Handler for UI updates from background threads
        mainHandler = new Handler();
    }


    /**
     * Represents a summary of selected questions per category.
     */
    public static class CategorySummary {
        public String title;
        public int questionCount;
        public double percent;

        public CategorySummary(String title, int questionCount, double percent) {
            this.title = title;
            this.questionCount = questionCount;
            this.percent = percent;
        }
    }

    /**
     * Represents a selected question with category and question ID.
     */
    public static class SelectedQuestionKey {
        public int categoryId;
        public int questionId;

        public SelectedQuestionKey(int category, int question) {
            categoryId = category;
            questionId = question;
        }
    }
}
