// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import java.util.HashSet;
import java.util.Set;

/** Provides a set, built anew on each call. */
public final class SetFactory<T> implements Factory<Set<T>> {
    @Override
    public Set<T> get() {
        return new HashSet<>();
    }
}
