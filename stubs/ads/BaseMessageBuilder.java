// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A protobuf-lite message builder over its message {@link #instance}. */
public class BaseMessageBuilder<M, B> {
    public M instance;
    public boolean isBuilt;

    public BaseMessageBuilder(M instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
    }

    public M build() {
        isBuilt = true;
        return instance;
    }
}
