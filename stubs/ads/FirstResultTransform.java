// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Takes the first result of an ad response. */
public class FirstResultTransform implements TransformFunction {
    public static final FirstResultTransform INSTANCE = new FirstResultTransform();

    @Override
    public Object apply(Object input) {
        return null;
    }
}
