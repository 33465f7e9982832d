/*
 * Message with a name and a list of ItemMessage entries, backed by one shared default instance
 * that is registered when the class loads. dispatchMethod maps method codes to results. Example:
 * code 1 gives byte 1, code 3 the schema info, code 4 a new message, code 5 a new
 * MessageBuilder(1), code 6 the default instance, and any other code null.
 */
package ads;

import java.util.List;

@Deprecated
public final class ItemListMessage extends LiteMessage<ItemListMessage, MessageBuilder> implements LiteMessageOrBuilder {
    public static final int DEFAULT_FLAG = 0;
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    private String name = "";
    /**
     * Starts as the shared empty list, and getItemsList returns the stored list itself, not a
     * copy.
     */
    private ProtoList<ItemMessage> items = (ProtoList<ItemMessage>) (ProtoList) ProtoArrayList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    @Override // ads.LiteMessage
    public final Object dispatchMethod(int method, Object arg, Object arg2) {
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? null : DEFAULT_INSTANCE : new MessageBuilder(1) : new ItemListMessage();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class});
        }
        return (byte) 1;
    }

    public static ItemListMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List<ItemMessage> getItemsList() {
        return this.items;
    }
}
