/*
 * Builder for RequestMessage that starts from its default instance; the ConstructorTag overload
 * ignores its tag and does the same.
 */
package ads;

import markers.ConstructorTag;

public final class RequestBuilder extends LiteBuilder<RequestMessage, RequestBuilder> {
    public RequestBuilder() {
        super(RequestMessage.defaultInstance());
    }

    public RequestBuilder(ConstructorTag tag) {
        super(RequestMessage.defaultInstance());
    }
}
