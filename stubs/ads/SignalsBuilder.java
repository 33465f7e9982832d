// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The builder of {@link AdInfoMessage}. */
public class SignalsBuilder extends LiteBuilder<AdInfoMessage, SignalsBuilder> {
    public SignalsBuilder() {
        super(AdInfoMessage.getDefaultInstance());
    }
}
