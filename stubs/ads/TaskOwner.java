// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.util.concurrent.Executor;

/** Runs an owner's tasks on its executor. */
public class TaskOwner {
    public Executor executor;
}
