// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Reports a status code. */
public interface StatusReporter {
    void report(int status);
}
