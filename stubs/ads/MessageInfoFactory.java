// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Gives the schema data of protobuf message classes. */
public interface MessageInfoFactory {
    boolean isSupported(Class<?> type);

    MessageInfo getSchema(Class<?> type);
}
