/*
 * Runnable that does one of two jobs chosen by kind, casting first and second to the types that
 * job needs. Kind 0 encodes a Bitmap as PNG and appends it as an ImageEntry to a
 * ScreenshotCollector's report builder under that collector's lock. Every other kind passes an
 * AdErrorInfo to an AdLoadTask owner's listener. Objects of other types fail with
 * ClassCastException when run.
 */
package ads;

import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.zzgex;

import java.util.Objects;

public final class AdTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AdTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ScreenshotCollector owner = (ScreenshotCollector) this.first;
                Bitmap img = (Bitmap) this.second;
                Objects.requireNonNull(owner);
                zzgex defaultBytes = zzgex.h;
                // Encoding happens before taking the lock, so PNG compression does not hold up
                // other writers; PNG is lossless, so the quality argument 0 is ignored.
                com.google.android.gms.internal.ads.t1_2 output = new com.google.android.gms.internal.ads.t1_2(128);
                img.compress(Bitmap.CompressFormat.PNG, 0, output);
                synchronized (owner.lock) {
                    BaseMessageBuilder builder = owner.reportBuilder;
                    BaseMessageBuilder singleBuilder = ImageEntry.newBuilder();
                    zzgex imageBytes = output.a();
                    // Before each setter, a builder whose isBuilt flag is set is copied and marked
                    // unbuilt, so the message it already built is not altered.
                    if (singleBuilder.isBuilt) {
                        singleBuilder.copyOnWrite();
                        singleBuilder.isBuilt = false;
                    }
                    ImageEntry.setImageData((ImageEntry) singleBuilder.instance, imageBytes);
                    if (singleBuilder.isBuilt) {
                        singleBuilder.copyOnWrite();
                        singleBuilder.isBuilt = false;
                    }
                    ImageEntry.setDefaultFormat((ImageEntry) singleBuilder.instance);
                    if (singleBuilder.isBuilt) {
                        singleBuilder.copyOnWrite();
                        singleBuilder.isBuilt = false;
                    }
                    ImageEntry.setDefaultOrigin((ImageEntry) singleBuilder.instance);
                    ImageEntry finalImage = (ImageEntry) singleBuilder.build();
                    // The shared report builder gets the same check before the image is appended;
                    // holding owner.lock keeps concurrent tasks from interleaving these steps.
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    AdReport.addImage((AdReport) builder.instance, finalImage);
                }
                return;
            default:
                // Any kind other than 0 takes this branch, not only 1.
                AdLoadTask handler = (AdLoadTask) this.first;
                AdErrorInfo error = (AdErrorInfo) this.second;
                handler.owner.listener.onAdFailedToLoad(error);
                return;
        }
    }
}
