package o4;

import java.util.Set;

public final class pm0 implements l42 {
    public final t42<Set<pp0<xl0>>> a;

    public pm0(t42<Set<pp0<xl0>>> a) {
        this.a = a;
    }

    @Override
    public final Object a() {
        // A new om0 is built on every call from the set the provider returns at that moment.
        Set set = ((r42) this.a).a();
        return new om0(set);
    }
}
