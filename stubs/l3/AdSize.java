// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package l3;

/** An ad size in dp. */
public class AdSize {
    /** The size used when the screen's size cannot be read. */
    public static final AdSize INVALID = new AdSize(-3, -4);

    public final int width;
    public final int height;
    /** Whether the size is an adaptive one. */
    public boolean isAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
