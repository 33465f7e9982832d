// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import com.google.android.gms.internal.ads.zzgex;

/** A protobuf-lite message; subclasses answer the runtime through {@link #dynamicMethod}. */
public abstract class BaseMessage<M, B> {
    public static void registerDefaultInstance(Class<?> type, BaseMessage<?, ?> defaultInstance) {
    }

    public static void checkInitialized(BaseMessage<?, ?> message) {
    }

    /**
     * Returns null; protobuf parses the data or throws.
     */
    public static <T extends BaseMessage<?, ?>> T parseMessage(T defaultInstance, zzgex data, ExtensionLookup registry) {
        return null;
    }

    public abstract Object dynamicMethod(int method, Object arg, Object arg2);

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }
}
