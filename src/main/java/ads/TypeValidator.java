/*
 * Accepts only the numbers 0 and 1, through one shared instance.
 */
package ads;

public final class TypeValidator implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new TypeValidator();

    @Override
    public final boolean isValid(int number) {
        if (number == 0) {
            return true;
        }
        return 1 == number;
    }
}
