/*
 * Client-side binder proxy for the remote native-ad mapper interface named by the descriptor given
 * to BaseProxy. Commands such as recordImpression, trackViews, handleClick and untrackView write
 * arguments and send a code without reading a reply. Getters use transactAndReadReply, read one
 * value of a fixed type and recycle the reply. Three getters instead pass the whole reply to a
 * helper. Each code and value type must match the remote side, because Parcel data has no field
 * names.
 */
package ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import remote.ObjectWrapper;

public final class UnifiedNativeAdMapperProxy extends BaseProxy implements NativeAdMapper {
    @Override // ads.NativeAdMapper
    public final float getMediaContentAspectRatio() {
        // Code 25; the value is read as a float, so the remote must write a float and not a
        // double.
        Parcel reply = transactAndReadReply(25, obtainData());
        float aspectRatio = reply.readFloat();
        reply.recycle();
        return aspectRatio;
    }

    @Override // ads.NativeAdMapper
    public final void recordImpression() {
        sendTransaction(19, obtainData());
    }

    @Override // ads.NativeAdMapper
    public final void trackViews(ObjectWrapper containerView, ObjectWrapper clickableAssets, ObjectWrapper nonClickableAssets) {
        Parcel data = obtainData();
        // The container, clickable and non-clickable wrappers must be written in this order, since
        // the remote reads them by position.
        ParcelHelper.writeInterface(data, containerView);
        ParcelHelper.writeInterface(data, clickableAssets);
        ParcelHelper.writeInterface(data, nonClickableAssets);
        sendTransaction(21, data);
    }

    @Override // ads.NativeAdMapper
    public final String getAdvertiser() {
        // Codes 6, 2, 4, 7, 9 and 10 each return a single string: advertiser, body, call to
        // action, headline, store and price.
        Parcel reply = transactAndReadReply(6, obtainData());
        String advertiser = reply.readString();
        reply.recycle();
        return advertiser;
    }

    @Override // ads.NativeAdMapper
    public final String getBody() {
        Parcel reply = transactAndReadReply(2, obtainData());
        String body = reply.readString();
        reply.recycle();
        return body;
    }

    @Override // ads.NativeAdMapper
    public final String getCallToAction() {
        Parcel reply = transactAndReadReply(4, obtainData());
        String callToAction = reply.readString();
        reply.recycle();
        return callToAction;
    }

    @Override // ads.NativeAdMapper
    public final Bundle getExtras() {
        Parcel reply = transactAndReadReply(16, obtainData());
        // The bundle is decoded through Bundle.CREATOR by the helper, not read raw.
        Bundle bundle = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override // ads.NativeAdMapper
    public final NativeAdImage getIcon() {
        Parcel reply = transactAndReadReply(5, obtainData());
        // The reply holds a binder, turned into a NativeAdImage by NativeAdImageStub.asInterface.
        NativeAdImage image = NativeAdImageStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return image;
    }

    @Override // ads.NativeAdMapper
    public final List getImages() {
        Parcel reply = transactAndReadReply(3, obtainData());
        // The list is read with ParcelHelper.classLoader so the element classes can be loaded
        // while unparceling.
        ArrayList images = reply.readArrayList(ParcelHelper.classLoader);
        reply.recycle();
        return images;
    }

    @Override // ads.NativeAdMapper
    public final String getHeadline() {
        Parcel reply = transactAndReadReply(7, obtainData());
        String headline = reply.readString();
        reply.recycle();
        return headline;
    }

    @Override // ads.NativeAdMapper
    public final boolean hasOverrideClickHandling() {
        Parcel reply = transactAndReadReply(18, obtainData());
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Decoded the same way as hasVideoContent: 0 is false, any other int is true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // ads.NativeAdMapper
    public final void handleClick(ObjectWrapper view) {
        Parcel data = obtainData();
        // Code 20 for a click; untrackView sends the same single wrapper under code 22.
        ParcelHelper.writeInterface(data, view);
        sendTransaction(20, data);
    }

    @Override // ads.NativeAdMapper
    public final ObjectWrapper getMediaViewWrapper() {
        // The reply is passed as a whole to a helper instead of being read here, as with codes 13
        // and 15.
        return androidx.appcompat.widget.z0.b(transactAndReadReply(14, obtainData()));
    }

    @Override // ads.NativeAdMapper
    public final MediaContent getMediaContent() {
        Parcel reply = transactAndReadReply(11, obtainData());
        MediaContent content = MediaContentStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return content;
    }

    @Override // ads.NativeAdMapper
    public final ObjectWrapper getAdChoicesContent() {
        return androidx.appcompat.widget.z0.b(transactAndReadReply(13, obtainData()));
    }

    @Override // ads.NativeAdMapper
    public final void untrackView(ObjectWrapper view) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, view);
        sendTransaction(22, data);
    }

    @Override // ads.NativeAdMapper
    public final float getDuration() {
        // Codes 23 and 24 return the duration and the current time, each as a float.
        Parcel reply = transactAndReadReply(23, obtainData());
        float duration = reply.readFloat();
        reply.recycle();
        return duration;
    }

    @Override // ads.NativeAdMapper
    public final double getStarRating() {
        Parcel reply = transactAndReadReply(8, obtainData());
        // Star rating is the only value here read as a double; reading it as a float would misread
        // the data.
        double starRating = reply.readDouble();
        reply.recycle();
        return starRating;
    }

    @Override // ads.NativeAdMapper
    public final String getStore() {
        Parcel reply = transactAndReadReply(9, obtainData());
        String store = reply.readString();
        reply.recycle();
        return store;
    }

    @Override // ads.NativeAdMapper
    public final String getPrice() {
        Parcel reply = transactAndReadReply(10, obtainData());
        String price = reply.readString();
        reply.recycle();
        return price;
    }

    @Override // ads.NativeAdMapper
    public final boolean hasVideoContent() {
        Parcel reply = transactAndReadReply(17, obtainData());
        ClassLoader classLoader = ParcelHelper.classLoader;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // ads.NativeAdMapper
    public final VideoController getVideoController() {
        // The reply holds a binder, turned into a VideoController by
        // VideoControllerStub.asInterface.
        Parcel reply = transactAndReadReply(12, obtainData());
        VideoController controller = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    @Override // ads.NativeAdMapper
    public final float getCurrentTime() {
        Parcel reply = transactAndReadReply(24, obtainData());
        float currentTime = reply.readFloat();
        reply.recycle();
        return currentTime;
    }

    @Override // ads.NativeAdMapper
    public final ObjectWrapper getMappedAd() {
        return androidx.appcompat.widget.z0.b(transactAndReadReply(15, obtainData()));
    }

    public UnifiedNativeAdMapperProxy(IBinder remote) {
        // Transactions are accepted only if the remote stub checks for this same descriptor.
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }
}
