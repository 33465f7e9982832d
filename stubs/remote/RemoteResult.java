// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package remote;

/** The result of a remote ad call. */
public class RemoteResult {
}
