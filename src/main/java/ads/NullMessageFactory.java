/*
 * Message-info factory that supports no class; getSchema always throws IllegalStateException, so
 * callers must check isSupported, which always returns false.
 */
package ads;

public final class NullMessageFactory implements MessageInfoFactory {
    @Override // ads.MessageInfoFactory
    public final boolean isSupported(Class<?> cls) {
        return false;
    }

    @Override // ads.MessageInfoFactory
    public final MessageInfo getSchema(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
