// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import markers.ConstructorTag;

/** The builder of {@link ConfigMessage}. */
public class ConfigMessageBuilder extends LiteBuilder<ConfigMessage, ConfigMessageBuilder> {
    public ConfigMessageBuilder(ConstructorTag tag) {
        super(ConfigMessage.getDefaultInstance());
    }
}
