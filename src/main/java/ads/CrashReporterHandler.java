/*
 * Uncaught-exception handler that passes each crash to ExceptionReporter and then to the
 * previously installed handler, if one was given. A reporter failure only triggers an error log,
 * and the finally block hands the original throwable to the delegate even if logging throws.
 * Because of this, installing it in front of an existing handler never swallows the crash.
 */
package ads;

import util.AdLogger;

public final class CrashReporterHandler implements Thread.UncaughtExceptionHandler {
    public final ExceptionReporter reporter;
    public final Thread.UncaughtExceptionHandler delegate;

    public CrashReporterHandler(ExceptionReporter reporter, Thread.UncaughtExceptionHandler delegate) {
        this.reporter = reporter;
        this.delegate = delegate;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            this.reporter.report(thread, throwable);
        } catch (Throwable reportError) {
            try {
                AdLogger.error("AdMob exception reporter failed reporting the exception.");
            } finally {
                if (this.delegate != null) {
                    this.delegate.uncaughtException(thread, throwable);
                }
            }
            return;
        }
        if (this.delegate != null) {
            this.delegate.uncaughtException(thread, throwable);
        }
    }
}
