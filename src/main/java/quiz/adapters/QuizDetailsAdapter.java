/*
 * Shows a RecyclerView list of QuizRecord rows. Each row is inflated from a card layout, and its
 * child views are collected into a QuizDetailsBinding held by the inner view holder. The
 * constructor can compute the largest record id. onBindViewHolder then fills every field of the
 * row from the record at that position, colours the counter, score and percent, and picks a trophy
 * image from the grade. Binding reads the Context that onCreateViewHolder stores, so it depends on
 * a holder having been created first.
 */
package quiz.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garnero.biology_dictionary_ultimate.R;

import databinding.QuizDetailsBinding;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.concurrent.TimeUnit;

import model.QuizRecord;

import views.ViewFinder;

/**
 * Lists past quiz records, one card each; when highlightLatest is set, the row whose id equals the
 * largest id is marked.
 */
public class QuizDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the parent in onCreateViewHolder and overwritten on each call; it stays null
     * until the first holder is created, and the colour lookups in onBindViewHolder rely on it.
     */
    public Context context;
    /**
     * Held by reference, not copied, so bind and getItemCount read the caller's list as it is at
     * that moment.
     */
    public List<QuizRecord> items;
    public final boolean highlightLatest;
    /**
     * Stays 0 when highlightLatest is false or the list is empty; 0 disables highlighting because
     * bind requires a positive id.
     */
    public int latestId;

    public QuizDetailsAdapter(List<QuizRecord> items, boolean highlightLatest) {
        this.items = items;
        this.highlightLatest = highlightLatest;
        if(highlightLatest) {
            // Maximum id over all records, e.g. ids 4, 9, 2 give 9; orElse supplies 0 for an empty
            // list. It is computed once, so records added to the list later are not considered.
            latestId = items.stream().mapToInt(RecordIdExtractor.INSTANCE).max().orElse(0);
        }
    }

    /**
     * Inflates the row without attaching it, because RecyclerView attaches it itself. It then
     * looks up each child by id inside the labelled block; any lookup that returns null breaks out
     * and falls through to the exception.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quiz_details, parent, false);
        // Holds the id of the current lookup, so that after a break it names the view that was
        // missing.
        int id;
        // Every child view must exist; the first missing one is reported by its resource name.
        missingId:
        {
            id = R.id.imageViewTrophy;
            ImageView imageViewTrophy = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imageViewTrophy == null) {
                break missingId;
            }
            id = R.id.textView13;
            TextView textView13 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView13 == null) {
                break missingId;
            }
            id = R.id.textView18;
            TextView textView18 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView18 == null) {
                break missingId;
            }
            id = R.id.textView19;
            TextView textView19 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView19 == null) {
                break missingId;
            }
            id = R.id.textView20;
            TextView textView20 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView20 == null) {
                break missingId;
            }
            id = R.id.textView22;
            TextView textView22 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView22 == null) {
                break missingId;
            }
            id = R.id.textView24;
            TextView textView24 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView24 == null) {
                break missingId;
            }
            id = R.id.textView26;
            TextView textView26 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView26 == null) {
                break missingId;
            }
            id = R.id.textView28;
            TextView textView28 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView28 == null) {
                break missingId;
            }
            id = R.id.textView30;
            TextView textView30 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView30 == null) {
                break missingId;
            }
            id = R.id.textView32;
            TextView textView32 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView32 == null) {
                break missingId;
            }
            id = R.id.textView34;
            TextView textView34 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView34 == null) {
                break missingId;
            }
            id = R.id.textView36;
            TextView textView36 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView36 == null) {
                break missingId;
            }
            id = R.id.textView38;
            TextView textView38 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView38 == null) {
                break missingId;
            }
            id = R.id.textView40;
            TextView textView40 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView40 == null) {
                break missingId;
            }
            id = R.id.textView42;
            TextView textView42 = (TextView) ViewFinder.findChildViewById(view, id);
            if (textView42 == null) {
                break missingId;
            }
            id = R.id.tvAttempted;
            TextView tvAttempted = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvAttempted == null) {
                break missingId;
            }
            id = R.id.tvCorrect;
            TextView tvCorrect = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvCorrect == null) {
                break missingId;
            }
            id = R.id.tvDifficulty;
            TextView tvDifficulty = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvDifficulty == null) {
                break missingId;
            }
            id = R.id.tvFinishTime;
            TextView tvFinishTime = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvFinishTime == null) {
                break missingId;
            }
            id = R.id.tvIsRandom;
            TextView tvIsRandom = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvIsRandom == null) {
                break missingId;
            }
            id = R.id.tvNegativeMarks;
            TextView tvNegativeMarks = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvNegativeMarks == null) {
                break missingId;
            }
            id = R.id.tvPercent;
            TextView tvPercent = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvPercent == null) {
                break missingId;
            }
            id = R.id.tvQuizCounter;
            TextView tvQuizCounter = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvQuizCounter == null) {
                break missingId;
            }
            id = R.id.tvReward;
            TextView tvReward = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvReward == null) {
                break missingId;
            }
            id = R.id.tvScore;
            TextView tvScore = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvScore == null) {
                break missingId;
            }
            id = R.id.tvSkipped;
            TextView tvSkipped = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSkipped == null) {
                break missingId;
            }
            id = R.id.tvStartTime;
            TextView tvStartTime = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvStartTime == null) {
                break missingId;
            }
            id = R.id.tvTimeTakenByUser;
            TextView tvTimeTakenByUser = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTimeTakenByUser == null) {
                break missingId;
            }
            id = R.id.tvTotalMinutes;
            TextView tvTotalMinutes = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTotalMinutes == null) {
                break missingId;
            }
            id = R.id.tvTotalQuestions;
            TextView tvTotalQuestions = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTotalQuestions == null) {
                break missingId;
            }
            id = R.id.tvUnAttempted;
            TextView tvUnAttempted = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvUnAttempted == null) {
                break missingId;
            }
            id = R.id.tvWrong;
            TextView tvWrong = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvWrong == null) {
                break missingId;
            }
            // The inflated root must be a CardView; any other root type fails here with
            // ClassCastException.
            CardView root = (CardView) view;
            // Most arguments are TextViews, so the compiler cannot catch a swapped pair; the order
            // must match the QuizDetailsBinding constructor exactly.
            QuizDetailsBinding itemBinding = new QuizDetailsBinding(root, imageViewTrophy, textView13, textView18,
                    textView19, textView20, textView22, textView24, textView26, textView28, textView30,
                    textView32, textView34, textView36, textView38, textView40, textView42, tvAttempted,
                    tvCorrect, tvDifficulty, tvFinishTime, tvIsRandom, tvNegativeMarks, tvPercent,
                    tvQuizCounter, tvReward, tvScore, tvSkipped, tvStartTime, tvTimeTakenByUser,
                    tvTotalMinutes, tvTotalQuestions, tvUnAttempted, tvWrong);
            return new QuizDetailsViewHolder(itemBinding);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Fills a recycled row from items.get(pos); trophy, reward text and score colours are assigned
     * in every branch, so a reused row never keeps the previous record's values. The elapsed time
     * between startTime and finishTime is split into hours, minutes and seconds. For example,
     * 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, shown as
     * "01:02:05". Hours are not wrapped, so 25 hours prints as "25:00:00".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ((QuizDetailsViewHolder) holder).binding.tvQuizCounter.setText(new StringBuilder("#").append(pos + 1).toString());

        // highlightLatest is final, so either every row or no row gets a counter background; both
        // branches set it because rows are reused.
        if (highlightLatest) {
            // The latestId > 0 test keeps rows unmarked when the list was empty or no id was
            // positive. Rows whose id equals the maximum turn black; if several rows share that
            // maximum, each of them is marked.
            if (latestId > 0 && latestId == items.get(pos).id) {
                ((QuizDetailsViewHolder) holder).binding.tvQuizCounter.setBackgroundColor(Color.BLACK);
            } else {
                ((QuizDetailsViewHolder) holder).binding.tvQuizCounter.setBackgroundColor(ContextCompat.getColor(context, android.R.color.holo_green_light));
            }
        }

        // Exact, case-sensitive match on the grade string; any other value, such as "a" or "D",
        // falls to the failure trophy. A null grade throws NullPointerException from the string
        // switch.
        switch (items.get(pos).grade) {
            case "A":
                ((QuizDetailsViewHolder) holder).binding.imageViewTrophy.setImageResource(R.drawable.ic_gold_cup);
                ((QuizDetailsViewHolder) holder).binding.tvReward.setText("Gold Cup");
                break;
            case "B":
                ((QuizDetailsViewHolder) holder).binding.imageViewTrophy.setImageResource(R.drawable.ic_silver_cup);
                ((QuizDetailsViewHolder) holder).binding.tvReward.setText("Silver Cup");
                break;
            case "C":
                ((QuizDetailsViewHolder) holder).binding.imageViewTrophy.setImageResource(R.drawable.ic_bronze_cup);
                ((QuizDetailsViewHolder) holder).binding.tvReward.setText("Bronze Cup");
                break;
            case "A+":
                ((QuizDetailsViewHolder) holder).binding.imageViewTrophy.setImageResource(R.drawable.ic_best);
                ((QuizDetailsViewHolder) holder).binding.tvReward.setText("Best");
                break;
            default:
                ((QuizDetailsViewHolder) holder).binding.imageViewTrophy.setImageResource(R.drawable.ic_failure);
                ((QuizDetailsViewHolder) holder).binding.tvReward.setText("Failed");
                break;
        }

        // A score of zero or below colours both score and percent red; e.g. score 0 is red, while
        // score 1 uses colorPrimaryDark.
        if (items.get(pos).score <= 0) {
            ((QuizDetailsViewHolder) holder).binding.tvScore.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark));
            ((QuizDetailsViewHolder) holder).binding.tvPercent.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark));
        } else {
            ((QuizDetailsViewHolder) holder).binding.tvScore.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            ((QuizDetailsViewHolder) holder).binding.tvPercent.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        }

        ((QuizDetailsViewHolder) holder).binding.tvScore.setText(String.valueOf(items.get(pos).score));
        ((QuizDetailsViewHolder) holder).binding.tvPercent.setText(String.valueOf(items.get(pos).percent));
        ((QuizDetailsViewHolder) holder).binding.tvNegativeMarks.setText(String.valueOf(items.get(pos).negativeMarks));
        ((QuizDetailsViewHolder) holder).binding.tvIsRandom.setText(items.get(pos).isRandom == 1 ? "Yes" : "No");
        ((QuizDetailsViewHolder) holder).binding.tvDifficulty.setText(items.get(pos).difficulty);
        ((QuizDetailsViewHolder) holder).binding.tvTotalQuestions.setText(String.valueOf(items.get(pos).totalQuestions));
        ((QuizDetailsViewHolder) holder).binding.tvTotalMinutes.setText(String.valueOf(items.get(pos).totalMinutes));
        ((QuizDetailsViewHolder) holder).binding.tvAttempted.setText(String.valueOf(items.get(pos).attempted));
        ((QuizDetailsViewHolder) holder).binding.tvSkipped.setText(String.valueOf(items.get(pos).skipped));
        ((QuizDetailsViewHolder) holder).binding.tvUnAttempted.setText(String.valueOf(items.get(pos).unAttempted));
        ((QuizDetailsViewHolder) holder).binding.tvCorrect.setText(String.valueOf(items.get(pos).correct));
        ((QuizDetailsViewHolder) holder).binding.tvWrong.setText(String.valueOf(items.get(pos).wrong));

        // Formats both times as RFC 1123 strings in the system default zone. If either formatting
        // step throws, both fields fall back to toString, so one failure replaces both texts.
        try {
            ((QuizDetailsViewHolder) holder).binding.tvStartTime.setText(String.valueOf(
                    DateTimeFormatter.RFC_1123_DATE_TIME.format(
                            items.get(pos).startTime.atZone(ZoneId.systemDefault()))
            ));
            ((QuizDetailsViewHolder) holder).binding.tvFinishTime.setText(String.valueOf(
                    DateTimeFormatter.RFC_1123_DATE_TIME.format(
                            items.get(pos).finishTime.atZone(ZoneId.systemDefault())
                    )
            ));
        } catch (Exception e) {
            ((QuizDetailsViewHolder) holder).binding.tvStartTime.setText(items.get(pos).startTime.toString());
            ((QuizDetailsViewHolder) holder).binding.tvFinishTime.setText(items.get(pos).finishTime.toString());
        }

        ((QuizDetailsViewHolder) holder).binding.tvTimeTakenByUser.setText(String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(ChronoUnit.MILLIS.between(items.get(pos).startTime, items.get(pos).finishTime)),
                TimeUnit.MILLISECONDS.toMinutes(ChronoUnit.MILLIS.between(items.get(pos).startTime, items.get(pos).finishTime))
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(ChronoUnit.MILLIS.between(items.get(pos).startTime, items.get(pos).finishTime))),
                TimeUnit.MILLISECONDS.toSeconds(ChronoUnit.MILLIS.between(items.get(pos).startTime, items.get(pos).finishTime))
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ChronoUnit.MILLIS.between(items.get(pos).startTime, items.get(pos).finishTime)))
        ));
    }

    /**
     * The row count follows the current size of the held list.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the binding's
     * root becomes the holder's itemView.
     */
    public class QuizDetailsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled once per holder in onCreateViewHolder and reused on each bind, so no child
         * lookups happen while binding.
         */
        public QuizDetailsBinding binding;

        public QuizDetailsViewHolder(QuizDetailsBinding itemBinding) {
            super(itemBinding.root);
            binding = itemBinding;
        }
    }
}
