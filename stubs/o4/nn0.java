// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import java.util.Set;

/** The listeners of one kind of ad event. */
public class nn0 {
    public final Set<pp0<qn0>> a;

    public nn0(Set<pp0<qn0>> listeners) {
        this.a = listeners;
    }
}
