// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import com.google.android.gms.internal.ads.zzgex;

/** The protobuf message of one screenshot in an ad report. */
public class ImageEntry extends BaseMessage<ImageEntry, BaseMessageBuilder<ImageEntry, ?>> {
    @Override
    public Object dynamicMethod(int method, Object arg, Object arg2) {
        return null;
    }

    public static BaseMessageBuilder<ImageEntry, ?> newBuilder() {
        return new BaseMessageBuilder<>(new ImageEntry());
    }

    public static void setImageData(ImageEntry entry, zzgex data) {
    }

    public static void setDefaultFormat(ImageEntry entry) {
    }

    public static void setDefaultOrigin(ImageEntry entry) {
    }
}
