/*
 * Builds a new om0 on each get() from the set that setProvider gives, which must be a SetFactory
 * because get() casts it.
 */
package o4;

import java.util.Set;

public final class pm0 implements Factory {
    public final Provider<Set<pp0<xl0>>> setProvider;

    public pm0(Provider<Set<pp0<xl0>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set set = ((SetFactory) this.setProvider).get();
        return new om0(set);
    }
}
