// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A protobuf message of an ad request. */
public class RequestMessage extends LiteMessage<RequestMessage, RequestBuilder> {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

    public static RequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
