/*
 * Shows the end-of-quiz screen in one of two layouts, chosen by the "is_quiz_summary" argument. In
 * summary mode, onCreate takes the QuizSummary from the activity-shared QuizSummaryViewModel,
 * turns it into a QuizRecord and hands an InsertQuizResultTask to the repository's executor, with
 * the resultSaved flag keeping this to one submission. onCreateView then binds the detailed
 * layout, sets a remark and trophy from the grade, fills in the score and counts, and wires two
 * buttons that navigate to the quiz details or results screens. Without that flag it binds a
 * smaller layout and shows the totals and percentage passed in the fragment arguments. Each
 * required view is looked up in turn, and the first missing one throws with its resource name.
 */
package com.garnero.biology_dictionary_ultimate.mcqs_quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import androidx.core.content.ContextCompat;

import quiz.adapters.QuizSummary;
import quiz.adapters.QuizSummaryViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

import views.McqsSummaryBinding;
import views.ViewFinder;

import databinding.QuizSummaryViewBinding;

import model.QuizRecord;
import data.QuizViewModel;
import history.InsertQuizResultTask;
import repository.QuizRepository;

public class McqsSummaryFragment extends Fragment {

    /**
     * Set only when the arguments carry "is_quiz_summary"; otherwise it stays null and only the
     * simple layout path runs.
     */
    public QuizSummaryViewModel quizSummaryViewModel;
    /**
     * Defaults to false when the key is absent, which selects the simple layout in onCreateView.
     */
    public boolean isQuizSummary;
    /**
     * Only one of these two bindings is built per view creation: the one matching isQuizSummary.
     */
    public QuizSummaryViewBinding quizSummaryBinding;
    public McqsSummaryBinding summaryBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((getArguments() != null) && (getArguments().containsKey("is_quiz_summary"))) {
            // Scoped to the activity (requireActivity()) rather than this fragment, so the summary and the
            // resultSaved flag outlive this fragment and are shared with whichever screen filled
            // them in.
            quizSummaryViewModel = new ViewModelProvider(requireActivity()).get(QuizSummaryViewModel.class);

            isQuizSummary = getArguments().getBoolean("is_quiz_summary");

            // Save the finished quiz's result only once
            if (!quizSummaryViewModel.resultSaved) {
                // Scoped to this fragment and used here only to reach its repository.
                QuizViewModel quizViewModel = new ViewModelProvider(this).get(QuizViewModel.class);
                QuizSummary summary = quizSummaryViewModel.quizSummary;
                // "##.##" keeps at most two decimals, so 87.456 is formatted as "87.46" and stored
                // as 87.46. US symbols keep the decimal point that parseDouble reads in every locale.
                DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                // isRandom is stored as an int, 1 for true and 0 for false; score and percentage
                // go through the two-decimal rounding below.
                QuizRecord quizRecord = new QuizRecord(summary.categoryId, summary.categoryName, summary.startTime, summary.finishTime, summary.isRandom ? 1 : 0, summary.totalQuestions,
                        summary.totalMinutes, summary.difficulty, summary.negativeMarks, summary.timeLimit, summary.timeTaken, summary.attempted,
                        summary.correctCount, summary.skipped, summary.wrongCount, summary.unAttempted,
                        Double.parseDouble(decimalFormat.format(quizSummaryViewModel.quizSummary.score)),
                        Double.parseDouble(decimalFormat.format(quizSummaryViewModel.quizSummary.percentage)),
                        quizSummaryViewModel.quizSummary.grade);
                QuizRepository repository = quizViewModel.repository;
                // The insert is handed to the repository's executor rather than run inline.
                repository.executor.execute(new InsertQuizResultTask(repository, quizRecord));
                // Set as soon as the task is submitted, not when the insert finishes, so
                // recreating the fragment cannot submit the same result twice.
                quizSummaryViewModel.resultSaved = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup root;
        // Each branch leaves this labeled block with break inflate only after root and its binding
        // are set, so the code after the block always has a root to work with.
        inflate: {
            // isQuizSummary is set in onCreate, which runs before onCreateView. This branch choice depends on that
            // order.
            if (!isQuizSummary) {

                View view = inflater.inflate(R.layout.fragment_mcqs_summary, container, false);
                int missingId;
                // missingId is updated before each lookup, and the first null breaks out to the
                // throw. Example: if tvPercentage is absent, missingId still holds
                // R.id.tvPercentage, and the message names that resource.
                bind: {
                    missingId = R.id.tvCorrectQs;
                    TextView tvCorrectQs = (TextView) ViewFinder.findChildViewById(view, missingId);
                    if (tvCorrectQs == null) break bind;
                    missingId = R.id.tvPercentage;
                    TextView tvPercentage = (TextView) ViewFinder.findChildViewById(view, missingId);
                    if (tvPercentage == null) break bind;
                    missingId = R.id.tvTotalQs;
                    TextView tvTotalQs = (TextView) ViewFinder.findChildViewById(view, missingId);
                    if (tvTotalQs == null) break bind;
                    // The layout's root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    root = (LinearLayout) view;
                    summaryBinding = new McqsSummaryBinding(root, tvCorrectQs, tvPercentage, tvTotalQs);
                    break inflate;
                }
                // Reached only through break bind, that is, when a required child view was not
                // found.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            View view = inflater.inflate(R.layout.fragment_quiz_summary, container, false);
            int missingId;
            bind: {
                missingId = R.id.buttonViewQuizDetails;
                Button buttonViewQuizDetails = (Button) ViewFinder.findChildViewById(view, missingId);
                if (buttonViewQuizDetails == null) break bind;
                missingId = R.id.buttonViewResults;
                Button buttonViewResults = (Button) ViewFinder.findChildViewById(view, missingId);
                if (buttonViewResults == null) break bind;
                missingId = R.id.cardViewPercentage;
                CardView cardViewPercentage = (CardView) ViewFinder.findChildViewById(view, missingId);
                if (cardViewPercentage == null) break bind;
                missingId = R.id.cardViewQuestionsRight;
                CardView cardViewQuestionsRight = (CardView) ViewFinder.findChildViewById(view, missingId);
                if (cardViewQuestionsRight == null) break bind;
                missingId = R.id.cardViewQuestionsWrong;
                CardView cardViewQuestionsWrong = (CardView) ViewFinder.findChildViewById(view, missingId);
                if (cardViewQuestionsWrong == null) break bind;
                missingId = R.id.cardViewRemarks;
                CardView cardViewRemarks = (CardView) ViewFinder.findChildViewById(view, missingId);
                if (cardViewRemarks == null) break bind;
                missingId = R.id.cardViewTotalAttempted;
                CardView cardViewTotalAttempted = (CardView) ViewFinder.findChildViewById(view, missingId);
                if (cardViewTotalAttempted == null) break bind;
                missingId = R.id.cardViewTotalScore;
                CardView cardViewTotalScore = (CardView) ViewFinder.findChildViewById(view, missingId);
                if (cardViewTotalScore == null) break bind;
                missingId = R.id.cardViewTotalSkipped;
                CardView cardViewTotalSkipped = (CardView) ViewFinder.findChildViewById(view, missingId);
                if (cardViewTotalSkipped == null) break bind;
                missingId = R.id.imageViewTrophy;
                ImageView imageViewTrophy = (ImageView) ViewFinder.findChildViewById(view, missingId);
                if (imageViewTrophy == null) break bind;
                missingId = R.id.linearLayoutResults;
                LinearLayout linearLayoutResults = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
                if (linearLayoutResults == null) break bind;
                missingId = R.id.tvAnsweredRight;
                TextView tvAnsweredRight = (TextView) ViewFinder.findChildViewById(view, missingId);
                if (tvAnsweredRight == null) break bind;
                missingId = R.id.tvAnsweredWrong;
                TextView tvAnsweredWrong = (TextView) ViewFinder.findChildViewById(view, missingId);
                if (tvAnsweredWrong == null) break bind;
                missingId = R.id.tvAttempted;
                TextView tvAttempted = (TextView) ViewFinder.findChildViewById(view, missingId);
                if (tvAttempted == null) break bind;
                missingId = R.id.tvPercentage;
                TextView tvPercentage = (TextView) ViewFinder.findChildViewById(view, missingId);
                if (tvPercentage == null) break bind;
                missingId = R.id.tvRemarks;
                TextView tvRemarks = (TextView) ViewFinder.findChildViewById(view, missingId);
                if (tvRemarks == null) break bind;
                missingId = R.id.tvScore;
                TextView tvScore = (TextView) ViewFinder.findChildViewById(view, missingId);
                if (tvScore == null) break bind;
                missingId = R.id.tvSkipped;
                TextView tvSkipped = (TextView) ViewFinder.findChildViewById(view, missingId);
                if (tvSkipped == null) break bind;

                // The detailed layout's root must be a RelativeLayout for this cast to succeed.
                RelativeLayout rootLayout = (RelativeLayout) view;
                root = rootLayout;
                quizSummaryBinding = new QuizSummaryViewBinding(rootLayout, buttonViewQuizDetails, buttonViewResults,
                        cardViewPercentage, cardViewQuestionsRight, cardViewQuestionsWrong, cardViewRemarks,
                        cardViewTotalAttempted, cardViewTotalScore, cardViewTotalSkipped, imageViewTrophy,
                        linearLayoutResults, tvAnsweredRight, tvAnsweredWrong, tvAttempted, tvPercentage, tvRemarks,
                        tvScore, tvSkipped);


                // The category id is read from the view model when the button is clicked, not when
                // the listener is set up.
                quizSummaryBinding.buttonViewQuizDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle args = new Bundle();
                        args.putInt("category_id", quizSummaryViewModel.quizSummary.categoryId);
                        args.putBoolean("is_quiz_completed", true);
                        // Passes is_quiz_completed as true along with the category, so the details
                        // screen is opened for a quiz that has just been finished.
                        Navigation.findNavController(quizSummaryBinding.rootView).navigate(R.id.action_mcqsSummaryFragment_to_quizDetailsFragment, args, null);
                        // Throws if the fragment is no longer attached, and the cast throws if the
                        // host activity is not MainActivity; the returned value is not used.
                        Objects.requireNonNull((MainActivity) getActivity());
                    }
                });


                // Same button as quizSummaryBinding.buttonViewResults, referred to through its
                // local variable.
                buttonViewResults.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigation.findNavController(quizSummaryBinding.rootView).navigate(R.id.action_mcqsSummaryFragment_to_quizResultFragment, null, null);
                        Objects.requireNonNull((MainActivity) getActivity());
                    }
                });
                break inflate;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // Simple mode reads everything from the arguments; Bundle getters return 0 or 0.0 for a
        // missing key.
        if (!this.isQuizSummary) {
            Bundle args = getArguments();
            summaryBinding.tvTotalQs.setText(String.valueOf(args.getInt("total_questions")));
            summaryBinding.tvCorrectQs.setText(String.valueOf(args.getInt("correct_questions")));
            // "%.2f" formats in the default locale, so 87.456 shows as "87.46%" with a point and
            // as "87,46%" where the comma is the decimal separator.
            summaryBinding.tvPercentage.setText(String.format("%.2f", args.getDouble("percentage")) + "%");
        } else {
            // Any grade other than "A+", "A", "B" or "C", for example "D", falls through to the
            // default case with red remark text and the failure image.
            switch (quizSummaryViewModel.quizSummary.grade) {
                case "A+":
                    quizSummaryBinding.tvRemarks.setText("Remarkable");
                    quizSummaryBinding.imageViewTrophy.setImageResource(R.drawable.ic_best);
                    break;
                case "A":
                    quizSummaryBinding.tvRemarks.setText("Excellent");
                    quizSummaryBinding.imageViewTrophy.setImageResource(R.drawable.ic_gold_cup);
                    break;
                case "B":
                    quizSummaryBinding.tvRemarks.setText("Good");
                    quizSummaryBinding.imageViewTrophy.setImageResource(R.drawable.ic_silver_cup);
                    break;
                case "C":
                    quizSummaryBinding.tvRemarks.setText("Average");
                    quizSummaryBinding.imageViewTrophy.setImageResource(R.drawable.ic_bronze_cup);
                    break;
                default:
                    quizSummaryBinding.tvRemarks.setText("Try Again!");
                    quizSummaryBinding.tvRemarks.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_light));
                    quizSummaryBinding.imageViewTrophy.setImageResource(R.drawable.ic_failure);
            }

            // A zero or negative score, as negative marking can produce, turns both the score and
            // the percentage text red.
            if (quizSummaryViewModel.quizSummary.score <= 0) {
                quizSummaryBinding.tvScore.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_light));
                quizSummaryBinding.tvPercentage.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_light));
            }
            // The score is shown through String.valueOf, without the two-decimal rounding applied
            // when it is saved.
            quizSummaryBinding.tvScore.setText(String.valueOf(quizSummaryViewModel.quizSummary.score));
            quizSummaryBinding.tvPercentage.setText(String.format("%.2f", quizSummaryViewModel.quizSummary.percentage) + "%");
            quizSummaryBinding.tvAttempted.setText(String.valueOf(quizSummaryViewModel.quizSummary.attempted));
            quizSummaryBinding.tvSkipped.setText(String.valueOf(quizSummaryViewModel.quizSummary.skipped));
            // The right and wrong counts come from the view model's own fields, not from
            // quizSummary.correctCount or wrongCount.
            quizSummaryBinding.tvAnsweredRight.setText(String.valueOf(quizSummaryViewModel.answeredRightCount));
            quizSummaryBinding.tvAnsweredWrong.setText(String.valueOf(quizSummaryViewModel.answeredWrongCount));
        }

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
