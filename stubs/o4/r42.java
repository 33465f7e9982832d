// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import java.util.HashSet;
import java.util.Set;

/** Provides a set, built anew on each call. */
public final class r42<T> implements l42<Set<T>> {
    @Override
    public Set<T> a() {
        return new HashSet<>();
    }
}
