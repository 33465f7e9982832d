// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Provides the pipeline configuration. */
public class PipelineConfigFactory implements Provider<PipelineConfig> {
    @Override
    public PipelineConfig get() {
        return null;
    }
}
