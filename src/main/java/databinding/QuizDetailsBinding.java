/*
 * Carries the 34 views of one quiz record's card as final fields, so code filling the card reaches
 * each by name. The constructor takes them all by position and stores each unchanged; it finds no
 * views and checks none for null, so the caller must pass views from the right layout in the right
 * order.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** The views of one quiz record's card. */
public class QuizDetailsBinding {
    public final CardView root;
    public final ImageView imageViewTrophy;
    /**
     * The numbered text views are stored as received; nothing in this class sets their text or
     * says what each one labels.
     */
    public final TextView textView13;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    public final TextView textView22;
    public final TextView textView24;
    public final TextView textView26;
    public final TextView textView28;
    public final TextView textView30;
    public final TextView textView32;
    public final TextView textView34;
    public final TextView textView36;
    public final TextView textView38;
    public final TextView textView40;
    public final TextView textView42;
    /**
     * The tv fields run alphabetically, and most share a name with a QuizRecord field, such as
     * tvAttempted and attempted or tvWrong and wrong; tvQuizCounter, tvReward and
     * tvTimeTakenByUser have no field of that exact name.
     */
    public final TextView tvAttempted;
    public final TextView tvCorrect;
    public final TextView tvDifficulty;
    public final TextView tvFinishTime;
    public final TextView tvIsRandom;
    public final TextView tvNegativeMarks;
    public final TextView tvPercent;
    public final TextView tvQuizCounter;
    public final TextView tvReward;
    public final TextView tvScore;
    public final TextView tvSkipped;
    public final TextView tvStartTime;
    public final TextView tvTimeTakenByUser;
    public final TextView tvTotalMinutes;
    public final TextView tvTotalQuestions;
    public final TextView tvUnAttempted;
    public final TextView tvWrong;

    /**
     * 32 of the 34 parameters are TextViews listed in field order, so a call that swaps any two
     * still compiles and puts values in the wrong place; check the call against this list exactly
     * when adding or removing a view.
     */
    public QuizDetailsBinding(CardView root, ImageView imageViewTrophy, TextView textView13, TextView textView18, TextView textView19, TextView textView20, TextView textView22, TextView textView24, TextView textView26, TextView textView28, TextView textView30, TextView textView32, TextView textView34, TextView textView36, TextView textView38, TextView textView40, TextView textView42, TextView tvAttempted, TextView tvCorrect, TextView tvDifficulty, TextView tvFinishTime, TextView tvIsRandom, TextView tvNegativeMarks, TextView tvPercent, TextView tvQuizCounter, TextView tvReward, TextView tvScore, TextView tvSkipped, TextView tvStartTime, TextView tvTimeTakenByUser, TextView tvTotalMinutes, TextView tvTotalQuestions, TextView tvUnAttempted, TextView tvWrong) {
        this.root = root;
        this.imageViewTrophy = imageViewTrophy;
        this.textView13 = textView13;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView22 = textView22;
        this.textView24 = textView24;
        this.textView26 = textView26;
        this.textView28 = textView28;
        this.textView30 = textView30;
        this.textView32 = textView32;
        this.textView34 = textView34;
        this.textView36 = textView36;
        this.textView38 = textView38;
        this.textView40 = textView40;
        this.textView42 = textView42;
        this.tvAttempted = tvAttempted;
        this.tvCorrect = tvCorrect;
        this.tvDifficulty = tvDifficulty;
        this.tvFinishTime = tvFinishTime;
        this.tvIsRandom = tvIsRandom;
        this.tvNegativeMarks = tvNegativeMarks;
        this.tvPercent = tvPercent;
        this.tvQuizCounter = tvQuizCounter;
        this.tvReward = tvReward;
        this.tvScore = tvScore;
        this.tvSkipped = tvSkipped;
        this.tvStartTime = tvStartTime;
        this.tvTimeTakenByUser = tvTimeTakenByUser;
        this.tvTotalMinutes = tvTotalMinutes;
        this.tvTotalQuestions = tvTotalQuestions;
        this.tvUnAttempted = tvUnAttempted;
        this.tvWrong = tvWrong;
    }
}
