// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Reads protobuf fields from a coded input. */
public class ByteInputReader {
    public ByteInputReader(ByteInput input) {
    }
}
