// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Turns a value into a future value. */
public interface AsyncFunction {
    FutureResult transform(Object input) throws Exception;
}
