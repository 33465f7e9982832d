// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Why an ad request or ad failed. */
public class AdErrorInfo {
    public final int code;

    public AdErrorInfo(int code, String message, String domain, AdErrorInfo cause, Object responseInfo) {
        this.code = code;
    }
}
