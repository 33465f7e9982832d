// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.content.Context;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.ArrayList;

/** Process-wide ads settings: the start-up state under the {@link #lock}. */
public class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    /** The remote settings manager: here a local one that does nothing. */
    public interface Settings {
        void setInitializationListener(InitializationListener listener) throws android.os.RemoteException;

        void setAdapterCreator(AdapterCreator adapterCreator) throws android.os.RemoteException;

        void initialize() throws android.os.RemoteException;

        void F1(String appId, IObjectWrapper context) throws android.os.RemoteException;
    }

    public final ArrayList<p3.OnInitializationCompleteListener> initListeners = new ArrayList<>();
    public final Object lock = new Object();
    public Settings remoteManager;
    public boolean isInitializing;
    public boolean isInitialized;
    public p3.InitializationStatus initializationStatus;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public String getVersionString() {
        return "stand-in-1";
    }

    public p3.InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    /**
     * Sets up the settings manager only when none is set, so repeated calls keep the first one;
     * the Mobile Ads SDK instead obtains its settings manager from Google Play services.
     */
    public void connect(Context context) {
        if (remoteManager == null) {
            remoteManager = new Settings() {
                @Override
                public void setInitializationListener(InitializationListener listener) {
                }

                @Override
                public void setAdapterCreator(AdapterCreator adapterCreator) {
                }

                @Override
                public void initialize() {
                }

                @Override
                public void F1(String appId, IObjectWrapper context) {
                }
            };
        }
    }
}
