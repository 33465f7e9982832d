package ads;

import com.google.android.gms.internal.ads.l2_2;

import tasks.OwnerTask;

/**
 * Runs one of three jobs, picked by kind, and casts the target to the type that job needs. A kind
 * that does not match its target type fails with a ClassCastException when run.
 */
public final class DispatchRunnable implements Runnable
{
    public final int kind;
    public final Object target;
    
    public DispatchRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind other than 0 or 1 treats the target as an EventSource and passes the result
            // of l2_2.j(6, null, null) to its host's failure listener.
            default: {
                ((FailureListener)((EventSource)this.target).host.failureListener).onFailure(l2_2.j(6, null, null));
                return;
            }
            case 1: {
                final TaskOwner owner = (TaskOwner)this.target;
                // Kind 1 does not do the owner's work inline. It hands an OwnerTask of kind 4 to
                // the owner's executor.
                owner.executor.execute(new OwnerTask(owner, 4));
                return;
            }
            case 0: {
                final VideoListener listener = ((VideoHost)this.target).listener;
                // Kind 0 does nothing when the video host has no listener.
                if (listener != null) {
                    ((VideoListenerImpl)listener).onCompleted();
                }
                return;
            }
        }
    }
}
