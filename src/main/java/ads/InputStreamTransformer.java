package ads;

import java.io.InputStream;

public final class InputStreamTransformer implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new InputStreamTransformer();

    // Ignores the stream and completes with a null result.
    @Override // ads.AsyncFunction
    public final FutureResult transform(Object input) {
        InputStream inputStream = (InputStream) input;
        return com.google.android.gms.internal.ads.r0_2.b(null);
    }
}
