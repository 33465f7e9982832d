/*
 * Holds configuration fields in a protobuf-lite style message, with presence bits recording which
 * scalar and message fields were set. Static setters change a given instance in place and mark its
 * bit. dynamicMethod answers the base class's generic operations by number. The static block
 * creates the shared default instance and registers it under this class, so newBuilder and
 * getDefaultInstance depend on class initialization having run.
 */
package ads;

import java.util.Objects;

public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigMessageBuilder> implements MessageMarker {
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Bits set by the shown setters: 1 version, 2 name, 4 settings, 0x40 mode. The tags list sets
     * no bit.
     */
    private int presenceBits;
    private int version;
    private String name = "";
    private ConfigSettings settings;
    private ConfigDetails details;
    private int extraValue;
    private ByteSequence items = LiteralBytes.EMPTY;
    private String label = "";
    private ProtoList<String> tags = (ProtoList<String>) (ProtoList) ArrayProtoList.EMPTY;
    private int mode;
    /**
     * Starts at 2 and is overwritten only by the default branch of dynamicMethod, which stores 0
     * or 1.
     */
    private byte memoizedInitialized = 2;

    @Override
    public final Object dynamicMethod(final int method, final Object arg, final Object arg2) {
        // Shifted by one, so method 1 returns the memoized flag, 3 the schema info, 4 a fresh
        // instance, 5 a builder and 6 the default instance. Method 2 and any other number reach
        // the default branch.
        switch (method - 1) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 3: {
                return new ConfigMessage();
            }
            case 2: {
                // The schema info pairs the default instance with this object array, whose tenth
                // entry is the verifier used for mode values.
                final Object[] objects = new Object[] { "", "", "", "", "", "", "", "", "", ModeVerifier.INSTANCE, "" };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return new ConfigMessageBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                byte memoizedInitialized;
                // A null arg records 0 and any non-null arg records 1. The method then returns
                // null.
                if (arg == null) {
                    memoizedInitialized = 0;
                }
                else {
                    memoizedInitialized = 1;
                }
                this.memoizedInitialized = memoizedInitialized;
                return null;
            }
        }
    }

    public static void setName(final ConfigMessage message, final String name) {
        Objects.requireNonNull(name);
        message.presenceBits |= 2;
        message.name = name;
    }

    public static void setSettings(final ConfigMessage message, final ConfigSettings settings) {
        Objects.requireNonNull(settings);
        message.settings = settings;
        message.presenceBits |= 4;
    }

    public static void addTag(final ConfigMessage message, final String tag) {
        Objects.requireNonNull(tag);
        final ProtoList<String> tags = message.tags;
        // The shared empty list is not modifiable, so the first added tag replaces it with a
        // private mutable copy. Later adds reuse that copy.
        if (!tags.isModifiable()) {
            message.tags = LiteMessage.mutableCopy(tags);
        }
        message.tags.add(tag);
    }

    public static void setMode(final ConfigMessage message, final int mode) {
        // stored zero-based
        message.mode = mode - 1;
        message.presenceBits |= 0x40;
    }

    public static ConfigMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersion(final ConfigMessage message, final int version) {
        message.presenceBits |= 1;
        message.version = version;
    }

    public final String getName() {
        return this.name;
    }

    public final int getTagsCount() {
        return this.tags.size();
    }

    static {
        LiteMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }
}
