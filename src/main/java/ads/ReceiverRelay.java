/*
 * Broadcast receiver that ignores the intent and posts a RelayTask of kind 0 to the owner's
 * handler.
 */
package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverRelay extends BroadcastReceiver
{
    public final RelayHost owner;
    
    public ReceiverRelay(final RelayHost owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Posting keeps the owner's work off onReceive: it runs later on the handler's looper
        // thread.
        this.owner.handler.post(new RelayTask(this.owner, 0));
    }
}
