// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

/** Builds a signal message. */
public final class zg2 {
    private long flags;

    public zg2 n(long flags) {
        this.flags = flags;
        return this;
    }

    public lh2 build() {
        return new lh2(flags, null);
    }
}
