// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** An ad id with where it came from. */
public class AdIdInfo {
    public String id;
    public long timestamp;
    public String source;
    public String signature;
    public String payload;

    public AdIdInfo(String id) {
        this.id = id;
    }
}
