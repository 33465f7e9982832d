package quiz.adapters;

import com.garnero.biology_dictionary_ultimate.quiz.QuizSettingsFragment;

import java.util.function.IntFunction;

/**
 * Array constructor for stream toArray; entries start null, as in an unanswered answer slot.
 */
public final class IntegerArrayFactory implements IntFunction {

	public static final IntegerArrayFactory INSTANCE = new IntegerArrayFactory();

	@Override
	public final Object apply(int size) {
		// Read but unused; the array size depends only on the argument.
		int defaultIndex = QuizSettingsFragment.DEFAULT_INDEX;
		return new Integer[size];
	}
}
