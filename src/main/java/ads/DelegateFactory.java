/*
 * Factory whose get() switches on id: 0 returns a new IntTriple(13, 14, 1004) on every call. Any
 * other id returns the same static executor field each time, and throws NullPointerException if
 * that field is null.
 */
package ads;

import java.util.Objects;

public final class DelegateFactory implements Factory {
    // Selects which dependency get() provides.
    public final int id;

    public DelegateFactory(int id) {
        this.id = id;
    }

    @Override // ads.Factory
    public final Object get() {
        switch (this.id) {
            case 0:
                return new IntTriple(13, 14, 1004);
            default:
                ListeningExecutor executor = com.google.android.gms.internal.ads.i_2.e;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return executor;
        }
    }
}
