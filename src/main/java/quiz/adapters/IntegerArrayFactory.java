/*
 * Shared stateless IntFunction that returns a new Integer array of the requested length, filled
 * with nulls; a negative length throws NegativeArraySizeException.
 */
package quiz.adapters;

import java.util.function.IntFunction;

public final class IntegerArrayFactory implements IntFunction {

	public static final IntegerArrayFactory INSTANCE = new IntegerArrayFactory();

	@Override
	public final Object apply(int size) {
		return new Integer[size];
	}
}
