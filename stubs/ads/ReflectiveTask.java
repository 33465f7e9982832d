// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.lang.reflect.Method;

/** A signal task that calls one method found by reflection. */
public abstract class ReflectiveTask {
    protected final SignalEnvironment environment;
    protected final SignalsBuilder builder;
    protected Method method;

    public ReflectiveTask(SignalEnvironment environment, String className, String methodName, SignalsBuilder builder, int id, int signal) {
        this.environment = environment;
        this.builder = builder;
    }

    public abstract void run();
}
