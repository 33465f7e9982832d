// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Tells a listener that the ad's video played for the first time. */
public class FirstPlayCallback implements ListenerAction<Object> {
    public static final FirstPlayCallback INSTANCE = new FirstPlayCallback();

    @Override
    public void apply(Object listener) {
    }
}
