// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** The ad-response pipeline. */
public class Pipeline {
    public Pipeline(PipelineInput input, PipelineState state, PipelineConfig config) {
    }
}
