/*
 * Holds one multiple-choice question as read back from the serialized, sealed question files. It
 * carries the question's id and text, the correct answer string and the list of choices, plus a
 * favorite flag that callers set to 1 or 0.
 */
package com.garnero.biology_dictionary_ultimate.mcqs_quiz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class McqQuestion implements Serializable {
    /**
     * Must match the value the question files were written with, or deserialization fails.
     */
    public static final long serialVersionUID = 3038628372626857182L;
    private int id;
    private int favorite;
    private String questionText;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String answer;
    private ArrayList<String> choices;

    public String getAnswer() {
        return answer;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public List<String> getChoices() {
        return choices;
    }

    public int getId() {
        return id;
    }

    public String getQuestionText() {
        return questionText;
    }

    @Override
    public String toString() {
        return "McqQuestion{" +
                "questionText='" + questionText + '\'' +
                ", answer='" + answer + '\'' +
                ", choices=" + choices +
                '}';
    }
}
