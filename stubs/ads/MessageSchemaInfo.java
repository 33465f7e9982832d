// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The schema data of a protobuf message, in raw form. */
public class MessageSchemaInfo extends MessageInfo {
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
