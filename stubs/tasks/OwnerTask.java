// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package tasks;

import ads.TaskOwner;

/** Runs a task of its owner. */
public class OwnerTask implements Runnable {
    public OwnerTask(TaskOwner owner, int kind) {
    }

    @Override
    public void run() {
    }
}
