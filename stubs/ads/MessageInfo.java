// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The schema data of a protobuf message. */
public class MessageInfo {
    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
