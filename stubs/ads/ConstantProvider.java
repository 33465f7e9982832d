// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Provides one fixed value. */
public class ConstantProvider<T> implements DependencyFactory<T> {
    private final T value;

    private ConstantProvider(T value) {
        this.value = value;
    }

    public static <T> ConstantProvider<T> of(T value) {
        return new ConstantProvider<>(value);
    }

    @Override
    public T get() {
        return value;
    }
}
