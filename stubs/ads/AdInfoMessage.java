// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The protobuf message of the ad id signals. */
public class AdInfoMessage extends LiteMessage<AdInfoMessage, SignalsBuilder> {
    private static final AdInfoMessage DEFAULT_INSTANCE = new AdInfoMessage();
    private String id = "";

    public static AdInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setId(AdInfoMessage message, String id) {
        message.id = id;
    }

    public static void setTimestamp(AdInfoMessage message, long timestamp) {
    }

    public static void setSource(AdInfoMessage message, String source) {
    }

    public static void setSignature(AdInfoMessage message, String signature) {
    }

    public static void setPayload(AdInfoMessage message, String payload) {
    }

    public boolean hasId() {
        return !id.isEmpty();
    }

    public String getId() {
        return id;
    }
}
