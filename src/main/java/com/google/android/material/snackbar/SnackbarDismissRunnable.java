package snackbar;

public class SnackbarDismissRunnable implements Runnable {
    public final com.google.android.material.snackbar.e_2 owner;

    public SnackbarDismissRunnable(com.google.android.material.snackbar.e_2 owner) {
        this.owner = owner;
    }

    /**
     * Always reports dismiss event 3.
     */
    @Override
    public void run() {
        owner.a.d(3);
    }
}
