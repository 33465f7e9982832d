package ads;

public final class ExtensionSchemas {
    public static final ExtensionSchema<?> LITE_SCHEMA = new LiteExtensionSchema();
    // Only present when the full protobuf runtime is on the classpath.
    public static final ExtensionSchema<?> FULL_SCHEMA;

    static {
        ExtensionSchema schema = null;
        try {
            schema = (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        FULL_SCHEMA = schema;
    }
}
