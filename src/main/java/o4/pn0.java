/*
 * Builds a new nn0 on each get() from the set that setProvider gives, which must be a SetFactory
 * because get() casts it.
 */
package o4;

import java.util.Set;

public final class pn0 implements Factory {
    public final Provider<Set<pp0<qn0>>> setProvider;

    public pn0(Provider<Set<pp0<qn0>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Set set = ((SetFactory) this.setProvider).get();
        return new nn0(set);
    }
}
