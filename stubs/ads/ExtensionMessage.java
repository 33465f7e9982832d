// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A protobuf message of an extension. */
public class ExtensionMessage extends LiteMessage<ExtensionMessage, ExtensionBuilder> {
    private static final ExtensionMessage DEFAULT_INSTANCE = new ExtensionMessage();

    public static ExtensionMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
