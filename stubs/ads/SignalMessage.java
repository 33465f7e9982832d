// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A protobuf message of the signals. */
public class SignalMessage extends LiteMessage<SignalMessage, ExtensionBuilder> {
    private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();

    public static SignalMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
