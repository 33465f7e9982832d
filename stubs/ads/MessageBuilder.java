// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The builder of {@link ItemListMessage}. */
@SuppressWarnings("deprecation")
public class MessageBuilder extends LiteBuilder<ItemListMessage, MessageBuilder> {
    public MessageBuilder(int kind) {
        super(ItemListMessage.getDefaultInstance());
    }
}
