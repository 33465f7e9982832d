/*
 * Lists the chapters a mock test can draw from, each row holding a nested list of that chapter's
 * questions. Picked counts are read from the view model's categoryCounts map, and an observer on
 * categoryCountsLiveData, active while the list is attached to a window, refreshes them with a
 * counts-only payload. Open chapters and loaded questions are kept in the adapter by category id,
 * not in the rows. Question files are read on a background thread, and the results are applied
 * through the view model's main handler.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mcqs.ui.ChapterCategory;

import com.garnero.biology_dictionary_ultimate.R;
import com.garnero.biology_dictionary_ultimate.mcqs_quiz.McqQuestion;
import com.garnero.biology_dictionary_ultimate.mock_tests.CreateMockTestViewModel;
import com.garnero.biology_dictionary_ultimate.mock_tests.QuestionSelectionAdapter;
import com.garnero.biology_dictionary_ultimate.quiz.QuizSettingsFragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import selection.SelectionCallback;

/**
 * The chapters to pick mock test questions from, each with how many of its questions are picked.
 * Tapping a chapter loads its questions (the progress bar shows meanwhile) and opens them below it
 * to tick; tapping it again closes them.
 */
public class ChapterCategoryAdapter extends RecyclerView.Adapter<ChapterCategoryAdapter.ChapterViewHolder> {

    /** Marks a change of the picked counts only. */
    private static final Object COUNTS = new Object();

    public final List<ChapterCategory> chapters;
    public final CreateMockTestViewModel viewModel;
    /** The questions of each chapter loaded so far, by category id. */
    public final Map<Integer, List<McqQuestion>> questions = new HashMap<>();
    /** The chapters whose questions are open. */
    public final Set<Integer> openChapters = new HashSet<>();
    /**
     * One instance is handed to every nested question adapter.
     */
    public final SelectionCallback callback = new SelectionCallback() {
    };
    /**
     * Ignores the map passed in and marks every row changed with the COUNTS payload, so only the
     * count texts refresh and open question lists keep their adapters.
     */
    private final Observer<Map<Integer, Integer>> countsObserver = new Observer<Map<Integer, Integer>>() {
        @Override
        public void onChanged(Map<Integer, Integer> counts) {
            notifyItemRangeChanged(0, getItemCount(), COUNTS);
        }
    };

    public ChapterCategoryAdapter(List<ChapterCategory> chapters, CreateMockTestViewModel viewModel) {
        this.chapters = chapters;
        this.viewModel = viewModel;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The counts follow the selection while the list is on screen.
        if (recyclerView.isAttachedToWindow()) {
            // The listener below only sees later attach and detach events, so a list that is
            // already on screen subscribes here; observeForever ignores an observer that was
            // already added.
            viewModel.categoryCountsLiveData.observeForever(countsObserver);
        }
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                viewModel.categoryCountsLiveData.observeForever(countsObserver);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                viewModel.categoryCountsLiveData.removeObserver(countsObserver);
            }
        });
    }

    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChapterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_mock_test_chapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind, and RecyclerView may also send them empty after
        // dropping a payload; COUNTS refreshes just the count.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.showCount();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
        holder.chapter = chapters.get(position);
        holder.titleView.setText(holder.chapter.title);
        holder.showCount();
        // Open state is looked up by category id, because a recycled holder may last have shown
        // another chapter open.
        if (openChapters.contains(holder.chapter.categoryId)) {
            holder.showQuestions();
        } else {
            holder.hideQuestions();
        }
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView countView;
        public final RecyclerView questionList;
        public ChapterCategory chapter;

        public ChapterViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvChapterTitle);
            countView = view.findViewById(R.id.tvChapterCount);
            questionList = view.findViewById(R.id.recycler_view_chapter_questions);
            // Each nested list needs a layout manager of its own.
            questionList.setLayoutManager(new LinearLayoutManager(view.getContext()));
            titleView.setOnClickListener(v -> toggle());
        }

        void showCount() {
            // A chapter with nothing picked has no entry and shows 0; with the map {4=3}, chapter
            // 4's row shows 3 and every other row shows 0.
            Integer count = viewModel.categoryCounts.get(chapter.categoryId);
            countView.setText(String.valueOf(count == null ? 0 : count));
        }

        void toggle() {
            // Kept because the holder may show another chapter by the time a background load
            // finishes.
            ChapterCategory tapped = chapter;
            // An open chapter closes; a chapter loaded before opens at once; otherwise its file is
            // read first.
            if (openChapters.remove(tapped.categoryId)) {
                hideQuestions();
            } else if (questions.containsKey(tapped.categoryId)) {
                openChapters.add(tapped.categoryId);
                showQuestions();
            } else {
                // Loaded off the main thread; the progress bar shows until the questions are there.
                viewModel.progressBarVisibility.setValue(View.VISIBLE);
                Context context = itemView.getContext().getApplicationContext();
                new Thread(() -> {
                    List<McqQuestion> loaded = QuizSettingsFragment.loadQuestions(context, tapped.fileName);
                    // Back on the main thread: setValue requires it, and openChapters and
                    // questions are plain collections that binds also use.
                    viewModel.mainHandler.post(() -> {
                        viewModel.progressBarVisibility.setValue(View.GONE);
                        // Stored before the id is marked open, so every id in openChapters has
                        // loaded questions, which showQuestions relies on.
                        questions.put(tapped.categoryId, loaded);
                        openChapters.add(tapped.categoryId);
                        // The row may show another chapter by now.
                        if (chapter == tapped) {
                            showQuestions();
                        }
                    });
                }).start();
            }
        }

        void showQuestions() {
            questionList.setAdapter(new QuestionSelectionAdapter(questions.get(chapter.categoryId),
                    chapter.categoryId, viewModel, callback, viewModel.mockTestId));
            questionList.setVisibility(View.VISIBLE);
        }

        void hideQuestions() {
            questionList.setVisibility(View.GONE);
            // A closed chapter keeps no adapter; showQuestions builds a fresh one when the chapter
            // reopens.
            questionList.setAdapter(null);
        }
    }
}
