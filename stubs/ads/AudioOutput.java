// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** A player's audio output. */
public class AudioOutput {
    public AudioOutput(AudioEffect[] effects, boolean floatOutput) {
    }
}
