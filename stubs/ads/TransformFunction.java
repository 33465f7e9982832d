// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Turns a value into another. */
public interface TransformFunction {
    Object apply(Object input);
}
