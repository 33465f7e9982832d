/*
 * Protocol-buffer style message holding an ad's title, description and three longs: start time,
 * end time and duration. It has one shared default instance, registered with BaseMessage when the
 * class loads. parseFrom gets an empty instance from dynamicMethod, has the schema from
 * SchemaRegistry merge the bytes into it and freeze it, then checks the end tag and
 * initialization. The static setters write a field and mark its bit. The getters return raw
 * fields, so an unset string reads as empty and an unset long as 0.
 */
package ads;

import com.google.android.gms.internal.ads.zzgex;
import com.google.android.gms.internal.ads.zzggm;

import java.io.IOException;
import java.util.Objects;

public final class AdMetadata extends BaseMessage<AdMetadata, AdMetadataBuilder> implements MessageView {
    private static final AdMetadata DEFAULT_INSTANCE = new AdMetadata();
    /**
     * Presence bits: 1 title, 2 description, 4 startTime, 8 endTime, 0x10 duration; each setter
     * ORs in its bit, and no code here clears one.
     */
    private int bitField0_;
    private String description_ = "";
    private long duration_;
    private long endTime_;
    private long startTime_;
    private String title_ = "";

    static {
        BaseMessage.registerDefaultInstance(AdMetadata.class, DEFAULT_INSTANCE);
    }

    /**
     * Parses a whole message with an empty extension registry; every failure, checked or not,
     * leaves through sneakyThrow, so callers can receive zzggm without a throws clause.
     */
    public static AdMetadata parseFrom(zzgex data) {
        try {
            AdMetadata defaultInstance = DEFAULT_INSTANCE;
            ExtensionLookup registry = ExtensionLookup.empty();
            ByteInput input = data.w();
            // Method id 4 maps to ordinal 3 in dynamicMethod, which returns a new empty AdMetadata
            // to merge into.
            BaseMessage message = (BaseMessage) defaultInstance.dynamicMethod(4, null, null);
            try {
                MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                ByteInputReader reader = input.reader;
                // Reuses the reader already attached to the input when there is one, otherwise
                // wraps the input in a new ByteInputReader.
                schema.mergeFrom(message, reader == null ? new ByteInputReader(input) : reader, registry);
                schema.makeImmutable(message);
            } catch (zzggm parseError) {
                if (parseError.c()) {
                    parseError = new zzggm(parseError);
                }
                parseError.a(message);
                throw parseError;
            } catch (IOException ioError) {
                // An IOException whose cause is a zzggm is unwrapped and that cause rethrown; any
                // other IOException is wrapped in a new zzggm before being thrown.
                if (!(ioError.getCause() instanceof zzggm)) {
                    zzggm wrapped = new zzggm(ioError);
                    wrapped.a(message);
                    throw wrapped;
                }
                throw ((zzggm) ioError.getCause());
            } catch (RuntimeException runtimeError) {
                // Runtime exceptions are unwrapped only when their cause is a zzggm; all others
                // propagate unchanged.
                if (runtimeError.getCause() instanceof zzggm) {
                    throw ((zzggm) runtimeError.getCause());
                }
                throw runtimeError;
            }
            try {
                // Rejects the parse unless the last tag read is 0.
                input.checkLastTag(0);
            } catch (zzggm e) {
                e.a(message);
                throw e;
            }
            BaseMessage.checkInitialized(message);
            BaseMessage.checkInitialized(message);
            return (AdMetadata) message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Dispatches on the method id requested by the message runtime.
    @Override
    public final Object dynamicMethod(int method, Object arg, Object arg2) {
        // Ids are shifted down by one: 1 gives the byte 1, 3 a MessageInfo over DEFAULT_INSTANCE,
        // 4 a new instance, 5 a new builder, 6 the default instance; 2 and any other id give null.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        }
        if (ordinal == 3) {
            return new AdMetadata();
        }
        if (ordinal == 4) {
            return new AdMetadataBuilder(null);
        }
        if (ordinal != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Unlike parseFrom, takes a caller-supplied extension registry and leaves all parsing and
     * error handling to BaseMessage.parseMessage.
     */
    public static AdMetadata parseWithRegistry(zzgex data, ExtensionLookup registry) {
        return BaseMessage.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public static AdMetadataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AdMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdMetadata defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Setters are static and change the passed message in place, so they should only get an
     * instance still being built, not the shared DEFAULT_INSTANCE; a null string throws
     * NullPointerException before any field or bit changes.
     */
    public static void setTitle(AdMetadata message, String title) {
        Objects.requireNonNull(title);
        message.bitField0_ |= 1;
        message.title_ = title;
    }

    public static void setDescription(AdMetadata message, String description) {
        Objects.requireNonNull(description);
        message.bitField0_ |= 2;
        message.description_ = description;
    }

    /**
     * Numeric setters accept any long, including negatives or an end before the start; nothing
     * checks duration against the two times.
     */
    public static void setStartTime(AdMetadata message, long startTime) {
        message.bitField0_ |= 4;
        message.startTime_ = startTime;
    }

    public static void setEndTime(AdMetadata message, long endTime) {
        message.bitField0_ |= 8;
        message.endTime_ = endTime;
    }

    public static void setDuration(AdMetadata message, long duration) {
        message.bitField0_ |= 0x10;
        message.duration_ = duration;
    }

    public final String getTitle() {
        return title_;
    }

    public final String getDescription() {
        return description_;
    }

    public final long getStartTime() {
        return startTime_;
    }

    public final long getEndTime() {
        return endTime_;
    }

    public final long getDuration() {
        return duration_;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original Throwable is thrown as is;
        // callers write throw sneakyThrow(...) only to satisfy the compiler, as no value is ever
        // returned.
        throw (T) thrown;
    }
}
