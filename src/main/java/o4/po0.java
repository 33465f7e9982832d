/*
 * Holds the listener sets that an oo0 builder gathered, one set of pp0 wrappers for each listener
 * type, together with builder.o.
 */
package o4;

import java.util.Set;

public final class po0 {
    public final kh1 o;
    public final Set<pp0<k8>> k;
    /**
     * The constructor sets neither q nor p, so both stay null until other code assigns them.
     */
    public m61 q;
    public final Set<pp0<vm0>> g;
    public final Set<pp0<ym0>> e;
    public final Set<pp0<sm0>> f;
    public yl0 p;
    public final Set<pp0<tp0>> b;
    public final Set<pp0<xl0>> c;
    public final Set<pp0<zl0>> h;
    public final Set<pp0<jn1>> j;
    public final Set<pp0<qk>> a;
    public final Set<pp0<jm0>> d;
    public final Set<pp0<ln0>> n;
    public final Set<pp0<dn0>> l;
    public final Set<pp0<r3.k_2>> m;
    public final Set<pp0<fm0>> i;


    /**
     * Field letters differ from builder letters: for example, g takes builder.a and n takes
     * builder.b. The sets are shared by reference, not copied.
     */
    public po0(oo0 builder) {
        this.a = builder.c;
        this.b = builder.d;
        this.d = builder.f;
        this.e = builder.g;
        this.c = builder.e;
        this.f = builder.h;
        this.g = builder.a;
        this.h = builder.i;
        this.i = builder.l;
        this.j = builder.j;
        this.k = builder.k;
        this.l = builder.m;
        this.o = builder.o;
        this.m = builder.n;
        this.n = builder.b;
    }
}
