package ads;

import com.google.android.gms.internal.ads.zzgex;
import com.google.android.gms.internal.ads.zzggm;

import java.io.IOException;
import java.util.Objects;

public final class AdMetadata extends BaseMessage<AdMetadata, AdMetadataBuilder> implements MessageView {
    private static final AdMetadata DEFAULT_INSTANCE = new AdMetadata();
    private int bitField0_;
    private String description_ = "";
    private long duration_;
    private long endTime_;
    private long startTime_;
    private String title_ = "";

    static {
        BaseMessage.registerDefaultInstance(AdMetadata.class, DEFAULT_INSTANCE);
    }

    public static AdMetadata parseFrom(zzgex data) {
        try {
            AdMetadata defaultInstance = DEFAULT_INSTANCE;
            ExtensionLookup registry = ExtensionLookup.empty();
            ByteInput input = data.w();
            BaseMessage u = (BaseMessage) defaultInstance.dynamicMethod(4, null, null);
            try {
                MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(u.getClass());
                ByteInputReader reader = input.reader;
                schema.mergeFrom(u, reader == null ? new ByteInputReader(input) : reader, registry);
                schema.makeImmutable(u);
            } catch (zzggm e2) {
                if (e2.c()) {
                    e2 = new zzggm(e2);
                }
                e2.a(u);
                throw e2;
            } catch (IOException e3) {
                if (!(e3.getCause() instanceof zzggm)) {
                    zzggm zzggm = new zzggm(e3);
                    zzggm.a(u);
                    throw zzggm;
                }
                throw ((zzggm) e3.getCause());
            } catch (RuntimeException e4) {
                if (e4.getCause() instanceof zzggm) {
                    throw ((zzggm) e4.getCause());
                }
                throw e4;
            }
            try {
                input.checkLastTag(0);
            } catch (zzggm e) {
                e.a(u);
                throw e;
            }
            BaseMessage.checkInitialized(u);
            BaseMessage.checkInitialized(u);
            return (AdMetadata) u;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Dispatches on the method id requested by the message runtime.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new AdMetadata();
        }
        if (i2 == 4) {
            return new AdMetadataBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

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
        throw (T) thrown;
    }
}
