/*
 * Browser service connection that holds its manager through a weak reference, so the connection
 * does not keep the manager reachable. On disconnect it clears the manager's session and client if
 * the manager still exists.
 */
package ads;

import android.content.ComponentName;

import browser.BrowserServiceConnection;

import java.lang.ref.WeakReference;

public final class WeakServiceConnection extends BrowserServiceConnection
{
    public final WeakReference<TabsConnectionManager> ownerRef;
    
    public WeakServiceConnection(final TabsConnectionManager manager, final byte[] array) {
        this.ownerRef = new WeakReference<>(manager);
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        final TabsConnectionManager manager;
        // The manager may already have been collected. In that case there is nothing to clear.
        if ((manager = this.ownerRef.get()) != null) {
            manager.session = null;
            manager.client = null;
        }
    }
}
