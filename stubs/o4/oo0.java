// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import java.util.Set;

/** Collects the listener sets of an ad. */
public final class oo0 {
    public Set<pp0<vm0>> a;
    public Set<pp0<ln0>> b;
    public Set<pp0<qk>> c;
    public Set<pp0<tp0>> d;
    public Set<pp0<xl0>> e;
    public Set<pp0<jm0>> f;
    public Set<pp0<ym0>> g;
    public Set<pp0<sm0>> h;
    public Set<pp0<zl0>> i;
    public Set<pp0<jn1>> j;
    public Set<pp0<k8>> k;
    public Set<pp0<fm0>> l;
    public Set<pp0<dn0>> m;
    public Set<pp0<r3.k_2>> n;
    public kh1 o;
}
