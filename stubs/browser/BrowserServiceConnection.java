// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package browser;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** A connection to the Custom Tabs service. */
public abstract class BrowserServiceConnection implements ServiceConnection {
    /**
     * Empty here; androidx's connection builds a client and hands it on.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }
}
