package quiz.adapters;

import java.util.function.ToIntFunction;

import model.QuizRecord;

/**
 * Shared stateless instance; the value it yields is the record's id field.
 */
public final class ScoreExtractor implements ToIntFunction {
	public static final ScoreExtractor INSTANCE;

	static {
		INSTANCE = new ScoreExtractor();
	}

	@Override
	public final int applyAsInt(Object quizRecord) {
		return ((QuizRecord) quizRecord).id;
	}
}
