// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Tells a listener that the ad loaded. */
public class LoadedCallback implements ListenerAction<Object> {
    public static final LoadedCallback INSTANCE = new LoadedCallback();

    @Override
    public void apply(Object listener) {
    }
}
