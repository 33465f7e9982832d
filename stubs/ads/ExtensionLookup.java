// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A protobuf extension registry. */
public class ExtensionLookup {
    /**
     * Null here; protobuf's empty registry is an object.
     */
    public static ExtensionLookup empty() {
        return null;
    }
}
