/*
 * On every connection event, ignores the source and state and reports 22 through the owner
 * delegate's o member.
 */
package ads;

import com.google.android.gms.internal.ads.c_2;

public final class ConnectionCallback implements ConnectionListener
{
    public final ConnectionOwner owner;
    
    public ConnectionCallback(final ConnectionOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onConnection(final ConnectionSource source, final ConnectionState state) {
        ((StatusReporter)((c_2)this.owner.delegate).o).report(22);
    }
}
