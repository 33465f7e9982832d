// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Tells whether a number is a value of a protobuf enum. */
public interface EnumValueVerifier {
    boolean isValid(int number);
}
