package ads;

public final class ExtensionBuilder extends LiteBuilder {
    // Selector 1 builds on SignalMessage, any other value on ExtensionMessage.
    public ExtensionBuilder(int selector) {
        super(selector != 1 ? ExtensionMessage.defaultInstance() : SignalMessage.defaultInstance());
    }

    public ExtensionBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
}
