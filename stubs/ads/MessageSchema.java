// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import java.io.IOException;

/** Reads and freezes messages of one protobuf type. */
public interface MessageSchema<T> {
    void mergeFrom(T message, ByteInputReader reader, ExtensionLookup registry) throws IOException;

    void makeImmutable(T message);
}
