// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.Bundle;
import android.os.IInterface;
import java.util.List;
import remote.ObjectWrapper;

/** A mediated native ad behind a remote interface. */
public interface NativeAdMapper extends IInterface {
    float getMediaContentAspectRatio();

    void recordImpression();

    void trackViews(ObjectWrapper containerView, ObjectWrapper clickableAssets, ObjectWrapper nonClickableAssets);

    String getAdvertiser();

    String getBody();

    String getCallToAction();

    Bundle getExtras();

    NativeAdImage getIcon();

    List getImages();

    String getHeadline();

    boolean hasOverrideClickHandling();

    void handleClick(ObjectWrapper view);

    ObjectWrapper getMediaViewWrapper();

    MediaContent getMediaContent();

    ObjectWrapper getAdChoicesContent();

    void untrackView(ObjectWrapper view);

    float getDuration();

    double getStarRating();

    String getStore();

    String getPrice();

    boolean hasVideoContent();

    VideoController getVideoController();

    float getCurrentTime();

    ObjectWrapper getMappedAd();
}
