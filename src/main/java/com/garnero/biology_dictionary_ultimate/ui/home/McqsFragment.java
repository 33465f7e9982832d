/*
 * Shows the MCQ hub. onCreateView inflates the MCQ layout, puts six cards into an McqsBinding, and
 * throws if any is absent; onViewCreated then gives each card its click action. The practice,
 * solved and quiz cards share one navigation action to the category screen and differ only in
 * their bundle: none, is_solved_mcqs, or is_quiz_mcqs. The favorites-quiz card is gated by
 * getTotalMcqsForQuiz, which sums the per-category counts stored in SharedPreferences. Below 10 it
 * shows a blocking dialog instead of navigating.
 */
package com.garnero.biology_dictionary_ultimate.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import app.mcqs.ui.ChapterCategory;

import java.util.ArrayList;
import java.util.Objects;

import views.ViewFinder;

import databinding.McqsBinding;

public class McqsFragment extends Fragment {

    public static final int DEFAULT_CODE = 0;
    public McqsBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container.
        View view = inflater.inflate(R.layout.fragment_mcqs, container, false);
        // Each card is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.cardViewFavorite;
        CardView cardViewFavorite = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewFavorite);
        if (cardViewFavorite != null) {
            missingId = R.id.cardViewPractice;
            CardView cardViewPractice = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewPractice);
            if (cardViewPractice != null) {
                missingId = R.id.cardViewQuiz;
                CardView cardViewQuiz = (CardView) ViewFinder.findChildViewById(view, R.id.cardViewQuiz);
                if (cardViewQuiz != null) {
                    missingId = R.id.cardViewQuizFavoriteMcqs;
                    CardView cardViewQuizFavoriteMcqs = (CardView) ViewFinder.findChildViewById(view,
                            R.id.cardViewQuizFavoriteMcqs);
                    if (cardViewQuizFavoriteMcqs != null) {
                        missingId = R.id.cardViewQuizScores;
                        CardView cardViewQuizScores = (CardView) ViewFinder.findChildViewById(view,
                                R.id.cardViewQuizScores);
                        if (cardViewQuizScores != null) {
                            missingId = R.id.cardViewSovled;
                            CardView cardViewSovled = (CardView) ViewFinder.findChildViewById(view,
                                    R.id.cardViewSovled);
                            if (cardViewSovled != null) {
                                // The root must be a NestedScrollView, or this cast throws
                                // ClassCastException.
                                NestedScrollView rootView = (NestedScrollView) view;
                                binding = new McqsBinding(rootView, cardViewFavorite, cardViewPractice,
                                        cardViewQuiz, cardViewQuizFavoriteMcqs, cardViewQuizScores, cardViewSovled);
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; missingId then holds the first card that was not
        // found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The count is recomputed on every click, so categories saved since the screen opened are
        // included.
        binding.cardViewQuizFavoriteMcqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int totalMCQsForQuiz = getTotalMcqsForQuiz();
                // The threshold is inclusive: a total of exactly 10 navigates, while 9 falls
                // through to the dialog.
                if (totalMCQsForQuiz >= 10) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_quiz_for_favorite_mcqs", true);

                    // setPopUpTo with inclusive false pops any entries above this screen but keeps
                    // it, so going back from quiz settings returns here.
                    Navigation.findNavController(view)
                            .navigate(R.id.quizSettingsFragment, bundle, new NavOptions.Builder()
                                    .setPopUpTo(R.id.mcqsFragment, false).build());

                    // The result is discarded. The call throws NullPointerException if the
                    // fragment is detached, and ClassCastException if the host is not a
                    // MainActivity.
                    Objects.requireNonNull((MainActivity) getActivity());
                    return;
                }

                // Reached only when fewer than 10 questions were counted.
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                // Because setCancelable is false, neither the back button nor an outside tap
                // closes the dialog; OK is the only way out.
                builder
                        .setTitle(R.string.app_name)
                        .setIcon(R.mipmap.ic_launcher)
                        .setMessage(
                                "In order to start the Quiz for Favorite MCQs, " +
                                        "you must have at least 10 questions set as " +
                                        "favorite!"
                        )
                        .setCancelable(false)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int id
                                    ) {

                                        dialog.cancel();
                                    }
                                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        binding.cardViewQuizScores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The controller is found from the binding's root rather than the clicked card;
                // both sit in the same hierarchy, so they resolve to the same controller.
                Navigation.findNavController(binding.rootView)
                        .navigate(R.id.quizTopLevelDetailsFragment, null, null);

                Objects.requireNonNull((MainActivity) getActivity());
            }
        });

        binding.cardViewSovled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The flag is the only difference from the practice card's navigation.
                bundle.putBoolean("is_solved_mcqs", true);

                Navigation.findNavController(view)
                        .navigate(R.id.action_mcqsFragment_to_mcqCategoryFragment, bundle, null);
            }
        });


        binding.cardViewPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Practice passes no bundle at all, so none of the mode flags set by the sibling
                // cards are present.
                Navigation.findNavController(view)
                        .navigate(R.id.action_mcqsFragment_to_mcqCategoryFragment, null, null);
            }
        });


        binding.cardViewFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view)
                        .navigate(R.id.action_mcqsFragment_to_favoriteMcqsFragment, null, null);

                Objects.requireNonNull((MainActivity) getActivity());
            }
        });

        binding.cardViewQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Same action as practice and solved, with is_quiz_mcqs set to true.
                bundle.putBoolean("is_quiz_mcqs", true);

                Navigation.findNavController(view)
                        .navigate(R.id.action_mcqsFragment_to_mcqCategoryFragment, bundle, null);

                Objects.requireNonNull((MainActivity) getActivity());
            }
        });

    }

    /**
     * Collects each category's fileName, then reads that category's SharedPreferences file for
     * "total_mcqs_in_category", and returns the sum. A key that was never written reads as 0. For
     * example, stored counts of 4, 0 and 7 give 11, which passes the quiz threshold.
     */
    private int getTotalMcqsForQuiz() {
        ArrayList<String> fileNames = new ArrayList<>();
        // The cast requires loadCategories to return an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<ChapterCategory> chapterCategories =
                (ArrayList<ChapterCategory>) ChapterCategory.loadCategories();
        for (ChapterCategory chapterCategory : chapterCategories) {
            fileNames.add(chapterCategory.fileName);
        }

        int totalMCQs = 0;
        int tempTotalMCQs = 0;
        for (String fileName : fileNames) {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // this runs.
            tempTotalMCQs = requireActivity().getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .getInt("total_mcqs_in_category", 0);
            // Only positive values are added, so a negative stored count is skipped rather than
            // subtracted. For example, 4, -1 and 7 give 11.
            if (tempTotalMCQs > 0) {
                totalMCQs += tempTotalMCQs;
            }
        }

        return totalMCQs;
    }
}
