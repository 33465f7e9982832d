// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** Completes start-up and reports the status to the listener. */
public class InitializationCompleteTask implements Runnable {
    private final MobileAdsSettingManager settingManager;
    private final p3.OnInitializationCompleteListener listener;

    public InitializationCompleteTask(MobileAdsSettingManager settingManager, p3.OnInitializationCompleteListener listener, int kind) {
        this.settingManager = settingManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (settingManager.lock) {
            settingManager.isInitializing = false;
            settingManager.isInitialized = true;
        }
        listener.onInitializationComplete(settingManager.initializationStatus);
    }
}
