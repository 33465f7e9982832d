// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Reports an uncaught exception. */
public interface ExceptionReporter {
    void report(Thread thread, Throwable throwable);
}
