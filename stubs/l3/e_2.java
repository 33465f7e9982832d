// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package l3;

/** An ad size in dp. */
public class e_2 {
    /** The size used when the screen's size cannot be read. */
    public static final e_2 q = new e_2(-3, -4);

    public final int a;
    public final int b;
    /** Whether the size is an adaptive one. */
    public boolean d;

    public e_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
