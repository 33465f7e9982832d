// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A protobuf-lite message; subclasses answer the runtime through {@link #dynamicMethod}. */
public abstract class LiteMessage<M, B> {
    public static void registerDefaultInstance(Class<?> type, LiteMessage<?, ?> defaultInstance) {
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        return new ArrayProtoList<>(list);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }

    public Object dynamicMethod(int method, Object arg, Object arg2) {
        return dispatchMethod(method, arg, arg2);
    }

    public Object dispatchMethod(int method, Object arg, Object arg2) {
        return null;
    }
}
