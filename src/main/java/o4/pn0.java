package o4;

import java.util.Set;

public final class pn0 implements l42 {
    public final t42<Set<pp0<qn0>>> a;

    public pn0(t42<Set<pp0<qn0>>> a) {
        this.a = a;
    }

    @Override
    public final Object a() {
        // A new nn0 is built on every call from the set the provider returns at that moment.
        Set set = ((r42) this.a).a();
        return new nn0(set);
    }
}
