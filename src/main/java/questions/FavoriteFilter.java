package questions;

import android.support.v4.media.c_2;

import com.garnero.biology_dictionary_ultimate.interview_questions.InterviewQuestion;

import j$.util.function.Predicate;

public final class FavoriteFilter implements Predicate {
    public final QuestionAdapter adapter;

    /**
     * A question passes when its stored value, keyed by its id as a string, is exactly 1; a
     * missing key counts as 0.
     */
    @Override
    public final boolean test(Object any) {
        QuestionAdapter questionAdapter = adapter;
        InterviewQuestion question = (InterviewQuestion) any;
        return questionAdapter.favorites.getInt(c_2.a("")
                .append(question.getId()).toString(), 0) == 1;
    }

    public FavoriteFilter(QuestionAdapter adapter) {
        this.adapter = adapter;
    }
}
