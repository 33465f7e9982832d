// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import java.util.Set;

/** The listeners of one kind of ad event. */
public class om0 {
    public final Set<pp0<xl0>> a;

    public om0(Set<pp0<xl0>> listeners) {
        this.a = listeners;
    }
}
