// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Provides an event sink. */
public class EventSinkFactory implements DependencyProvider<Object> {
    public DependencyProvider<EventSink> provider;

    @Override
    public Object get() {
        return provider.get();
    }
}
