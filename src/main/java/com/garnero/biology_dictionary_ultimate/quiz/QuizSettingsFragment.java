/*
 * Chooses a quiz's question pool from its arguments: every question flagged 1 across all chapters'
 * preference files, a mock test's saved questions from the database, or one chapter's asset file.
 * It then fills four spinners and a random-order box. Start copies the pool, shuffles the copy if
 * asked, puts its first N questions in the activity-scoped QuizSummaryViewModel, and navigates to
 * the quiz with the other choices in a bundle. Chapter files are serialized lists of DES-sealed
 * questions under mcqs_2/. A mock test's id (1001 and up) also serves as its category, which is
 * how QuizDao keeps its records apart from chapter records.
 */
package com.garnero.biology_dictionary_ultimate.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.mcqs.ui.ChapterCategory;

import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;

import entity.SelectedQuestion;
import quiz.adapters.IntegerArrayFactory;
import quiz.adapters.QuizSummaryViewModel;
import repository.MockQuestionRepository;
import security.DesKeyProvider;

/**
 * Sets up a quiz of a chapter or of the favorite MCQs: how many questions, the minutes, the
 * difficulty, the negative marks and the order; Start hands the questions to the quiz screen.
 * A mock test's quiz has the test's id (1001 and up) as its category and the test's questions.
 */
public class QuizSettingsFragment extends Fragment {

    /** The option each spinner starts on. */
    public static int DEFAULT_INDEX = 0;
    /** The category of the favorite MCQs quiz. */
    public static final int FAVORITES_CATEGORY_ID = 0;

    /**
     * The chosen label is passed to the quiz as it is.
     */
    public static final String[] DIFFICULTIES = {"Easy", "Medium", "Hard"};
    /**
     * Each entry is parsed with Double.parseDouble when Start is pressed, so every entry must be a
     * plain number.
     */
    public static final String[] NEGATIVE_MARKS = {"0", "0.25", "0.5", "1"};
    /**
     * The chosen value is passed as total_minutes.
     */
    public static final Integer[] MINUTES = {5, 10, 15, 20, 30};

    /**
     * The pool that Start draws from. The mock test and chapter branches replace it rather than
     * add to it.
     */
    public List<McqQuestion> questions = new ArrayList<>();
    public int categoryId;
    public String categoryName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quiz_settings, container, false);
        Bundle args = requireArguments();
        // The favorites flag is checked first, so it wins even when a mock_test_id is also
        // present.
        if (args.getBoolean("is_quiz_for_favorite_mcqs")) {
            categoryId = FAVORITES_CATEGORY_ID;
            categoryName = "Favorite MCQs";
            for (ChapterCategory chapter : ChapterCategory.loadCategories()) {
                SharedPreferences favorites = requireContext().getSharedPreferences(chapter.fileName, Context.MODE_PRIVATE);
                for (McqQuestion question : loadQuestions(requireContext(), chapter.fileName)) {
                    // A question counts as a favorite when its chapter's file stores 1 under its
                    // id; an id that is missing reads as 0.
                    if (favorites.getInt(String.valueOf(question.getId()), 0) == 1) {
                        questions.add(question);
                    }
                }
            }
        } else if (args.containsKey("mock_test_id")) {
            categoryId = args.getInt("mock_test_id");
            categoryName = args.getString("mock_test_title");
            // The database answers later, so the spinners below are first built on an empty pool.
            // Until this observer runs, the count options hold only 0, and Start only shows the
            // toast.
            new MockQuestionRepository(requireActivity().getApplication()).dao.getMockQuestionsForTest(categoryId)
                    .observe(getViewLifecycleOwner(), selected -> {
                        // Each new emission replaces the pool and rebuilds the count options.
                        questions = mockTestQuestions(requireContext(), selected);
                        // The whole test, unless fewer are chosen.
                        Spinner countSpinner = spinner(root, R.id.spinner_question_count, countOptions());
                        // The last option is the whole test.
                        countSpinner.setSelection(countSpinner.getCount() - 1);
                    });
        } else {
            categoryId = args.getInt("category_id");
            categoryName = args.getString("category_name");
            questions = loadQuestions(requireContext(), args.getString("mcq_chapter_file_name"));
        }
        ((TextView) root.findViewById(R.id.tv_quiz_settings_title)).setText(categoryName);

        // findViewById returns the same Spinner that the mock test observer later gives a new
        // adapter, so Start reads the rebuilt counts.
        Spinner countSpinner = spinner(root, R.id.spinner_question_count, countOptions());
        Spinner minutesSpinner = spinner(root, R.id.spinner_minutes, MINUTES);
        Spinner difficultySpinner = spinner(root, R.id.spinner_difficulty, DIFFICULTIES);
        Spinner negativeSpinner = spinner(root, R.id.spinner_negative_marks, NEGATIVE_MARKS);
        CheckBox randomBox = root.findViewById(R.id.checkbox_random_order);

        Button startButton = root.findViewById(R.id.btn_start_quiz);
        startButton.setOnClickListener(view -> {
            // An empty pool would give a count option of 0, so Start stops here with a toast
            // instead.
            if (questions.isEmpty()) {
                Toast.makeText(getContext(), "No questions to ask.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Start works on a copy, so shuffling never reorders the pool itself between presses.
            List<McqQuestion> quizQuestions = new ArrayList<>(questions);
            if (randomBox.isChecked()) {
                Collections.shuffle(quizQuestions);
            }
            QuizSummaryViewModel summaryViewModel = new ViewModelProvider(requireActivity()).get(QuizSummaryViewModel.class);
            // Every count option is at most the pool size, so the end index stays in range. The
            // list taken is a view of the copy.
            summaryViewModel.questions = quizQuestions.subList(0, (Integer) countSpinner.getSelectedItem());

            Bundle bundle = new Bundle();
            bundle.putInt("category_id", categoryId);
            bundle.putString("category_name", categoryName);
            bundle.putInt("total_minutes", (Integer) minutesSpinner.getSelectedItem());
            bundle.putString("difficulty", (String) difficultySpinner.getSelectedItem());
            // The label is parsed here, so "0.25" becomes 0.25.
            bundle.putDouble("negative_marks", Double.parseDouble((String) negativeSpinner.getSelectedItem()));
            bundle.putBoolean("is_random", randomBox.isChecked());
            Navigation.findNavController(view).navigate(R.id.quizFragment, bundle);
        });
        return root;
    }

    /** Question counts in steps of five, then all of them. */
    private Object[] countOptions() {
        // For 23 questions, limit(23 / 5 = 4) gives 5, 10, 15 and 20, and then 23 is added. For
        // 20, the filter drops 20, so the options are 5, 10, 15 and 20. For 3, the limit is 0, so
        // the only option is 3.
        Integer[] counts = (Integer[]) IntStream.iterate(5, n -> n + 5).limit(questions.size() / 5).boxed()
                .filter(n -> n < questions.size()).toArray(IntegerArrayFactory.INSTANCE);
        List<Integer> countOptions = new ArrayList<>();
        Collections.addAll(countOptions, counts);
        countOptions.add(questions.size());
        return countOptions.toArray();
    }

    private Spinner spinner(View root, int id, Object[] options) {
        Spinner spinner = root.findViewById(id);
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, options));
        // Every spinner starts on DEFAULT_INDEX, which is 0: the first option. For the count
        // spinner that is the smallest step, or the whole pool when it holds fewer than 10.
        spinner.setSelection(DEFAULT_INDEX);
        return spinner;
    }

    /** The questions of a chapter file, unsealed; none if the file cannot be read. */
    public static List<McqQuestion> loadQuestions(Context context, String fileName) {
        List<McqQuestion> questions = new ArrayList<>();
        // The asset holds one serialized List of SealedObject.
        try (ObjectInputStream in = new ObjectInputStream(context.getAssets().open("mcqs_2/" + fileName))) {
            // Any failure, such as a missing asset, a wrong key or a bad cast, is caught below,
            // and the questions unsealed up to that point are still returned.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, DesKeyProvider.getKey());
            for (SealedObject sealed : (List<SealedObject>) in.readObject()) {
                questions.add((McqQuestion) sealed.getObject(cipher));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questions;
    }

    /** A mock test's saved questions, chapter by chapter, matched by id in each chapter's file. */
    public static List<McqQuestion> mockTestQuestions(Context context, List<SelectedQuestion> selected) {
        // The result follows chapter order and then each file's order, not the order in which
        // questions were saved.
        List<McqQuestion> questions = new ArrayList<>();
        for (ChapterCategory chapter : ChapterCategory.loadCategories()) {
            // Ids are collected per chapter, so a matching id in a different chapter's file is not
            // taken.
            Set<Integer> ids = selected.stream().filter(question -> question.categoryId == chapter.categoryId)
                    .map(question -> question.questionId).collect(Collectors.toSet());
            // Chapters with no picked questions are never read from the assets.
            if (!ids.isEmpty()) {
                for (McqQuestion question : loadQuestions(context, chapter.fileName)) {
                    if (ids.contains(question.getId())) {
                        questions.add(question);
                    }
                }
            }
        }
        return questions;
    }
}
