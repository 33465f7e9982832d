// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Looks up the schema of a protobuf message class. */
public class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public <T> MessageSchema<T> schemaFor(Class<T> type) {
        // Gives null here, whereas protobuf's registry builds and caches a schema.
        return null;
    }
}
