/*
 * Client-side binder proxy for the remote RTB adapter interface named by the descriptor given to
 * BaseProxy. Each call takes a Parcel from obtainData, writes its arguments in a fixed order and
 * issues a transaction code. Void methods use sendTransaction and read no reply. Getters use
 * transactAndReadReply, read one value and then recycle the reply. Codes, argument order and value
 * types must match what the remote side reads, because a Parcel carries no field names and a
 * shifted write misreads every later value.
 */
package ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import remote.ObjectWrapper;

public final class RtbAdapterProxy extends BaseProxy implements RtbAdapter {
    @Override // ads.RtbAdapter
    public final void renderRewarded(String str, String str2, AdRequestParcel request, ObjectWrapper contextWrapper, RewardedCallback callback, AdapterListener adapter) {
        // Layout shared by the rewarded, interstitial and native render calls: two strings, the
        // request parcelable, then the context, callback and adapter interfaces; only the code
        // differs, 16 here.
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, contextWrapper);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adapter);
        sendTransaction(16, data);
    }

    @Override // ads.RtbAdapter
    public final void collectSignals(ObjectWrapper contextWrapper, String str, Bundle bundle, Bundle bundle2, AdSizeParcel adSize, SignalsCallback callback) {
        // Unlike the render calls, the context wrapper is written first, followed by the string,
        // two bundles, the ad size and the signals callback.
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, contextWrapper);
        data.writeString(str);
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, bundle2);
        ParcelHelper.writeParcelable(data, adSize);
        ParcelHelper.writeInterface(data, callback);
        sendTransaction(1, data);
    }

    @Override // ads.RtbAdapter
    public final void renderBannerVariant(String str, String str2, AdRequestParcel request, ObjectWrapper contextWrapper, BannerCallback callback, AdapterListener adapter, AdSizeParcel adSize) {
        // Same layout as renderBanner, with the ad size after the three interfaces; the two differ
        // only in code, 21 here against 13.
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, contextWrapper);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adapter);
        ParcelHelper.writeParcelable(data, adSize);
        sendTransaction(21, data);
    }

    @Override // ads.RtbAdapter
    public final void renderNative(String str, String str2, AdRequestParcel request, ObjectWrapper contextWrapper, NativeCallback callback, AdapterListener adapter) {
        // Code 18; renderNativeWithOptions adds an options parcelable after the same fields under
        // code 22.
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, contextWrapper);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adapter);
        sendTransaction(18, data);
    }

    @Override // ads.RtbAdapter
    public final void renderBanner(String str, String str2, AdRequestParcel request, ObjectWrapper contextWrapper, BannerCallback callback, AdapterListener adapter, AdSizeParcel adSize) {
        // Code 13; the ad size must stay last because the remote reads it after the adapter
        // interface.
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, contextWrapper);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adapter);
        ParcelHelper.writeParcelable(data, adSize);
        sendTransaction(13, data);
    }

    @Override // ads.RtbAdapter
    public final void renderInterstitial(String str, String str2, AdRequestParcel request, ObjectWrapper contextWrapper, InterstitialCallback callback, AdapterListener adapter) {
        // Code 14, with the same six-field layout as the rewarded render calls.
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, contextWrapper);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adapter);
        sendTransaction(14, data);
    }

    @Override // ads.RtbAdapter
    public final MediaContent getMediaView() {
        // No arguments are written beyond what obtainData prepares; the reply holds one binder,
        // turned into a MediaContent by MediaContentStub.asInterface.
        Parcel reply = transactAndReadReply(5, obtainData());
        MediaContent content = MediaContentStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder is read; reading after recycle would use a
        // parcel already returned to the pool.
        reply.recycle();
        return content;
    }

    @Override // ads.RtbAdapter
    public final VersionInfoParcel getSdkVersionInfo() {
        // Code 3 reads the SDK version and code 2 the adapter version; both decode
        // VersionInfoParcel through its CREATOR.
        Parcel reply = transactAndReadReply(3, obtainData());
        VersionInfoParcel versionInfo = ParcelHelper.readParcelable(reply, VersionInfoParcel.CREATOR);
        reply.recycle();
        return versionInfo;
    }

    @Override // ads.RtbAdapter
    public final VersionInfoParcel getVersionInfo() {
        Parcel reply = transactAndReadReply(2, obtainData());
        VersionInfoParcel versionInfo = ParcelHelper.readParcelable(reply, VersionInfoParcel.CREATOR);
        reply.recycle();
        return versionInfo;
    }

    @Override // ads.RtbAdapter
    public final boolean isInitialized(ObjectWrapper contextWrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, contextWrapper);
        Parcel reply = transactAndReadReply(17, data);
        // The boolean travels as an int: 0 means false, and any other value, such as 1, means
        // true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // ads.RtbAdapter
    public final void renderNativeWithOptions(String str, String str2, AdRequestParcel request, ObjectWrapper contextWrapper, NativeCallback callback, AdapterListener adapter, NativeAdOptionsParcel options) {
        // Same fields as renderNative under a different code (22), with the options parcelable
        // written last.
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, contextWrapper);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adapter);
        ParcelHelper.writeParcelable(data, options);
        sendTransaction(22, data);
    }

    @Override // ads.RtbAdapter
    public final void renderRewardedInterstitial(String str, String str2, AdRequestParcel request, ObjectWrapper contextWrapper, RewardedCallback callback, AdapterListener adapter) {
        // Code 20; the arguments match renderRewarded, so only the code tells the two calls apart.
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, contextWrapper);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adapter);
        sendTransaction(20, data);
    }

    @Override // ads.RtbAdapter
    public final boolean hasRtbRequest(ObjectWrapper contextWrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, contextWrapper);
        // Code 15 with the context wrapper as the only argument; the reply is an int decoded like
        // isInitialized.
        Parcel reply = transactAndReadReply(15, data);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // ads.RtbAdapter
    public final void setUserId(String str) {
        // Code 19 with a single string; no reply is read.
        Parcel data = obtainData();
        data.writeString(str);
        sendTransaction(19, data);
    }

    public RtbAdapterProxy(IBinder remote) {
        // This descriptor has to equal the one the remote stub checks, or it will reject the
        // transactions.
        super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }
}
