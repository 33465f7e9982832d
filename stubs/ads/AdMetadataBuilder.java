// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import markers.ConstructorTag;

/** The builder of {@link AdMetadata}. */
public class AdMetadataBuilder extends BaseMessageBuilder<AdMetadata, AdMetadataBuilder> {
    public AdMetadataBuilder(ConstructorTag tag) {
        super(AdMetadata.getDefaultInstance());
    }
}
