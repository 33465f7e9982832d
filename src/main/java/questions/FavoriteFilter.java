/*
 * Stream predicate that keeps a question only when the adapter's favorites preferences store
 * exactly 1 under its id as text; a missing key reads as 0.
 */
package questions;

import com.garnero.biology_dictionary_ultimate.interview_questions.InterviewQuestion;

import java.util.function.Predicate;

public final class FavoriteFilter implements Predicate {
    public final QuestionAdapter adapter;

    @Override
    public final boolean test(Object any) {
        InterviewQuestion question = (InterviewQuestion) any;
        return adapter.favorites.getInt(String.valueOf(
                question.getId()), 0) == 1;
    }

    public FavoriteFilter(QuestionAdapter adapter) {
        this.adapter = adapter;
    }
}
