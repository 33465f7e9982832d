// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Tells whether a number is a value of the config mode enum. */
public class ModeVerifier implements EnumValueVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public boolean isValid(int number) {
        return false;
    }
}
