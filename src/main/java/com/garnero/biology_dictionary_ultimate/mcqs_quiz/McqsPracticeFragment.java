/*
 * Runs one practice pass over a chapter's multiple-choice questions. onCreateView resets the score
 * and position, wires the buttons, decrypts the chapter's question list from assets, shuffles it
 * and shows the first question. Each answer click grades the question and advances questionIndex.
 * The Next button then shows the following question or, once finished is set, opens the summary.
 * The answered, finished, questionIndex and score fields are shared by the listeners and drive
 * this loop, while favorites are kept per question id in a SharedPreferences file named after the
 * chapter file.
 */
package com.garnero.biology_dictionary_ultimate.mcqs_quiz;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.mcqs.ui.CancelDialogListener;
import app.mcqs.ui.QuitPracticeListener;

import com.garnero.biology_dictionary_ultimate.MainActivity;
import com.garnero.biology_dictionary_ultimate.R;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SealedObject;

import security.DesKeyProvider;

public class McqsPracticeFragment extends Fragment {
    public List<McqQuestion> questions; // MCQs loaded from the chapter asset file
    public McqQuestion currentQuestion;
    /**
     * After an answer this already points at the next question, because the answer handler
     * increments it before Next reads it.
     */
    public int questionIndex = START_INDEX;
    public static final int START_INDEX = 0;
    public ImageView favoriteIcon;
    public Button quitButton;
    public Button nextButton;
    public TextView questionText, scoreText;
    public TextView questionCounter;
    public RadioGroup radioGroup;
    public RadioButton radioA, radioB, radioC, radioD;
    public View rootView;
    public int score = 0;
    public boolean answered; // if the user answered the current question
    public boolean finished; // whether the user finished all questions/MCQs
    /**
     * Opened in onCreateView under the chapter file name, so favorites and their count are kept
     * per chapter.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public String chapterFileName; // mcq file name passed in the fragment arguments

    public McqsPracticeFragment() {
        // Required empty public constructors
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_mcqs_practice, container, false);
        // A rebuilt view (Back from the summary) starts a new pass.
        questionIndex = START_INDEX;
        score = 0;
        answered = false;
        finished = false;

        questionCounter = rootView.findViewById(R.id.tv_question_counter);
        scoreText = rootView.findViewById(R.id.tv_score);
        questionText = rootView.findViewById(R.id.tvQuestion);

        radioGroup = rootView.findViewById(R.id.radio_group_mcqs);
        radioA = rootView.findViewById(R.id.radio_a);
        radioB = rootView.findViewById(R.id.radio_b);
        radioC = rootView.findViewById(R.id.radio_c);
        radioD = rootView.findViewById(R.id.radio_d);

        favoriteIcon = rootView.findViewById(R.id.iv_favorite_mcqs_practice);
        favoriteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the stored flag rather than currentQuestion.getFavorite(), so the toggle
                // follows what was saved earlier, including in a past session.
                if (preferences.getInt(String.valueOf(currentQuestion.getId()), 0) == 0) { // == 0: false, <> == 1: true
                    currentQuestion.setFavorite(1);
                    editor.putInt(currentQuestion.getId() + "", currentQuestion.getFavorite());
                    // The count under this key rises by one per favorite added in this chapter.
                    // Starting from 0, favoriting two questions stores 2.
                    int favoritesCount = preferences.getInt("total_mcqs_in_category", 0);
                    favoritesCount++;
                    editor.putInt("total_mcqs_in_category", favoritesCount);
                    favoriteIcon.setImageResource(R.drawable.ic_favorite_filled);
                } else {
                    currentQuestion.setFavorite(0);
                    editor.putInt(currentQuestion.getId() + "", currentQuestion.getFavorite());
                    int favoritesCount = preferences.getInt("total_mcqs_in_category", 0);
                    favoritesCount--;
                    // A decrement that would fall below zero is not written. Unfavoriting while
                    // the count is 0 leaves 0 stored.
                    if (favoritesCount >= 0) editor.putInt("total_mcqs_in_category", favoritesCount);
                    favoriteIcon.setImageResource(R.drawable.ic_favorite_empty);
                }

                // The flag and the count are written together in one asynchronous apply.
                editor.apply();
            }
        });

        quitButton = rootView.findViewById(R.id.buttonQuit);
        // Quit stays off until the first Next press and is switched off again once the last
        // question is answered.
        quitButton.setEnabled(false);
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog alertDialog = new AlertDialog.Builder(requireActivity())
                        .setTitle("Quit!")
                        .setIcon(R.mipmap.ic_launcher)
                        .setMessage("Are you sure, you want to quit!")
                        .setCancelable(false)
                        .setPositiveButton("YES", new QuitPracticeListener(McqsPracticeFragment.this))
                        .setNegativeButton("NO", new CancelDialogListener(McqsPracticeFragment.this))
                        .create();

                alertDialog.show();

                ((MainActivity) requireActivity()).showAdIfDue(); // MCQs Practice Fragment - User-Quiz Screen
            }
        });

        nextButton = rootView.findViewById(R.id.btn_next);
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((MainActivity) requireActivity()).showAdIfDue(); // MCQs Practice Fragment - User-Quiz Screen

                // Before the last answer, Next loads questions[questionIndex], which the answer
                // handler has already advanced. After the last answer, Next leads to the summary.
                if (!finished) {
                    answered = false; // reset the value for next question
                    nextButton.setEnabled(false);

                    // Re-enables the choices that the answer handler locked.
                    radioA.setClickable(true);
                    radioB.setClickable(true);
                    radioC.setClickable(true);
                    radioD.setClickable(true);

                    currentQuestion = questions.get(questionIndex);
                    showQuestion();
                } else {
                    showSummary();
                }

                // The first Next press is what first enables Quit.
                if (!quitButton.isEnabled()) quitButton.setEnabled(true);
            }
        });

        rootView.findViewById(R.id.iv_share_mcqs_practice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) view.getContext()).shareQuestion(currentQuestion);
            }
        });

        View.OnClickListener radioClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The answered flag and the unclickable buttons both stop a second tap from
                // grading the same question twice.
                if (!answered) { // if the user didn't answer the question
                    answered = true;

                    radioA.setClickable(false);
                    radioB.setClickable(false);
                    radioC.setClickable(false);
                    radioD.setClickable(false);

                    // The radio button is already checked when its click listener runs, so this id
                    // identifies the user's choice.
                    int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                    RadioButton userRadioButton = rootView.findViewById(checkedRadioButtonId);

                    // Grading compares the displayed text with the answer string, so shuffling the
                    // choices does not affect correctness.
                    if (!userRadioButton.getText().toString().equals(currentQuestion.getAnswer())) {
                        userRadioButton.setBackgroundResource(R.drawable.radio_flat_wrong);
                        userRadioButton.setTextColor(Color.WHITE);
                    } else {
                        score++;
                        scoreText.setText("Score: " + score);
                    }

                    RadioButton correctRadioButton;
                    // Finds the button showing the answer text. If none of A to C matches, D is
                    // taken as correct.
                    if (radioA.getText().toString().equals(currentQuestion.getAnswer()))
                        correctRadioButton = radioA;
                    else if (radioB.getText().toString().equals(currentQuestion.getAnswer()))
                        correctRadioButton = radioB;
                    else if (radioC.getText().toString().equals(currentQuestion.getAnswer()))
                        correctRadioButton = radioC;
                    else
                        correctRadioButton = radioD;

                    // regardless the correctness of the textColor and the user's answer, this will still show correct by truth
                    correctRadioButton.setBackgroundResource(R.drawable.radio_flat_selected);

                    nextButton.setEnabled(true);
                    // Advancing here rather than in Next lets the check below detect the last
                    // question. With 10 questions, answering the tenth makes questionIndex 10,
                    // which is >= 10, so finished is set and Next becomes Finish.
                    questionIndex++;
                    if (questionIndex >= questions.size()) { // this is the last question
                        nextButton.setText("Finish");
                        nextButton.setTextColor(Color.WHITE);
                        nextButton.setBackgroundColor(Color.RED);

                        finished = true;

                        quitButton.setEnabled(false);
                    }
                }
            }
        };

        radioA.setOnClickListener(radioClickListener);
        radioB.setOnClickListener(radioClickListener);
        radioC.setOnClickListener(radioClickListener);
        radioD.setOnClickListener(radioClickListener);

        // Starts empty and is replaced only after every sealed object has decrypted.
        questions = new ArrayList<>();

        chapterFileName = "";
        if (getArguments() != null) chapterFileName = getArguments().getString("mcq_chapter_file_name");

        // Question files sit under the mcqs_2 asset folder and are named by the argument.
        String mcqsFile = "mcqs_2/" + chapterFileName;

        try {
            InputStream is = requireContext().getAssets().open(mcqsFile);
            ObjectInputStream ois = new ObjectInputStream(is);
            // The asset holds one serialized List of SealedObject. Each entry is unsealed with a
            // DES cipher set up with DesKeyProvider's key, and all entries must succeed before the
            // list is used.
            List<SealedObject> sealedQuestions = (List<SealedObject>) ois.readObject();

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, DesKeyProvider.getKey());

            McqQuestion question;
            ArrayList<McqQuestion> unwrappedQuestions = new ArrayList<>();
            for (SealedObject sealedObject : sealedQuestions) {
                question = (McqQuestion) sealedObject.getObject(cipher);
                unwrappedQuestions.add(question);
            }
            questions = unwrappedQuestions;

            ois.close();
            is.close();
        } catch (Exception e) {
            // Any read, cast or decrypt failure is printed, and questions keeps its empty list.
            e.printStackTrace();
        }

        preferences = requireActivity().getSharedPreferences(chapterFileName, Context.MODE_PRIVATE);
        editor = preferences.edit();

        if (questions != null) {
            // Shuffling once per view gives a fresh question order for each pass. The first
            // question is then shown at once, without waiting for Next.
            Collections.shuffle(questions);
            currentQuestion = questions.get(questionIndex);
            showQuestion();
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Allows free rotation once this screen pauses.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Locks portrait while this screen is resumed.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // show the note only while the stored count is at most 2
        SharedPreferences preferences = requireActivity().getPreferences(Context.MODE_PRIVATE);
        // The note shows only when the key already exists and holds at most 2, and each showing
        // adds one. A stored 0 therefore gives three showings (0, 1 and 2 become 1, 2 and 3)
        // before it stops, and an absent key means it is not shown here.
        if (preferences.contains("dialog_shown") && preferences.getInt("dialog_shown", 3) <= 2) {
            int dialogShown = preferences.getInt("dialog_shown", 3);
            dialogShown++; // increase the dialog shown count by one

            // update the "dialog_shown" key and save the data
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("dialog_shown", dialogShown);
            editor.apply();

            AlertDialog randomMcqsDialog = new AlertDialog.Builder(requireActivity())
                    .setTitle("Random MCQs & Options")
                    .setIcon(R.mipmap.ic_launcher)
                    .setMessage("Note: All of the MCQs and their appropriate options will be presented randomly!")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int id) {
                            dialogInterface.cancel();
                        }
                    })
                    .create();

            randomMcqsDialog.show();
        }
    }

    public final void showSummary() {
        // Casting before dividing keeps the share fractional, so 7 correct out of 10 gives 70.0
        // rather than 0.
        double percentage = ((double) score / questions.size()) * 100; // correct percentage of each quiz

        Bundle bundle = new Bundle();
        bundle.putInt("total_questions", questions.size());
        bundle.putInt("correct_questions", score);
        bundle.putDouble("percentage", percentage);

        // The summary destination receives the total, the correct count and the percentage in the
        // bundle.
        Navigation.findNavController(rootView).navigate(R.id.action_mcqsPracticeFragment_to_mcqsSummaryFragment, bundle, null);

        ((MainActivity) requireActivity()).showAdIfDue(); // MCQs Practice Fragment -> MCQs Summary Fragment
    }

    public final void showQuestion() {
        // questionIndex is zero-based, so the first question reads 1/n and the second reads 2/n.
        questionCounter.setText("Question: " + (questionIndex + 1) + "/" + questions.size());

        // reset radio buttons and their background and text color
        if (questionIndex > START_INDEX) {
            // The first question skips this reset because a freshly built view has no marks yet.
            radioGroup.clearCheck();

            radioA.setBackgroundResource(R.drawable.radio_flat_regular);
            radioA.setTextColor(Color.BLACK);

            radioB.setBackgroundResource(R.drawable.radio_flat_regular);
            radioB.setTextColor(Color.BLACK);

            radioC.setBackgroundResource(R.drawable.radio_flat_regular);
            radioC.setTextColor(Color.BLACK);

            radioD.setBackgroundResource(R.drawable.radio_flat_regular);
            radioD.setTextColor(Color.BLACK);
        }

        // Only a stored 1 counts as a favorite, and a missing key reads as 0.
        if (preferences.getInt(currentQuestion.getId() + "", 0) == 1) { // 1 == true
            favoriteIcon.setImageResource(R.drawable.ic_favorite_filled);
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_favorite_empty);
        }

        questionText.setText(currentQuestion.getQuestionText());

        // Shuffles the question's own choice list in place, so the order changes each time the
        // question is shown. The four get calls need at least four choices.
        Collections.shuffle(currentQuestion.getChoices());
        radioA.setText(currentQuestion.getChoices().get(0));
        radioB.setText(currentQuestion.getChoices().get(1));
        radioC.setText(currentQuestion.getChoices().get(2));
        radioD.setText(currentQuestion.getChoices().get(3));
    }
}
