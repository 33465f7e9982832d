/*
 * Shared ToIntFunction that casts its argument to QuizRecord and returns the id field, as
 * QuizDetailsAdapter's mapToInt needs; any other argument type throws ClassCastException.
 */
package quiz.adapters;

import java.util.function.ToIntFunction;

import model.QuizRecord;

public final class RecordIdExtractor implements ToIntFunction {
	public static final RecordIdExtractor INSTANCE;

	static {
		INSTANCE = new RecordIdExtractor();
	}

	@Override
	public final int applyAsInt(Object quizRecord) {
		return ((QuizRecord) quizRecord).id;
	}
}
