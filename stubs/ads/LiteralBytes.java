// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Protobuf bytes held in an array; {@link #EMPTY} has none. */
public class LiteralBytes extends ByteSequence {
    public static final LiteralBytes EMPTY = new LiteralBytes();
}
