package ads;

import com.google.android.gms.internal.ads.l2_2;

import events.ImpressionCallback;
import media.PlayCallback;
import signals.ClickCallback;
import video.player.VideoCallbacks;

public class AdEventListener extends AdapterListenerBase
{
    public final RequestListeners adRequestSink;
    public final SignalListeners adSignalSink;
    public final EventHandler adEventHandler;
    public final ImpressionListeners adImpressionSink;
    public final ClickListeners adClickSink;
    public final AppEventListeners adLoadSink;
    public final VideoStateListeners adVideoSink;
    public final VideoEventListeners lock;
    public final StateListeners adStateSink;
    public final MessageListeners messageSender;
    
    public AdEventListener(final RequestListeners adRequestSink, final SignalListeners adSignalSink, final EventHandler adEventHandler, final ImpressionListeners adImpressionSink, final ClickListeners adClickSink, final AppEventListeners adLoadSink, final VideoStateListeners adVideoSink, final VideoEventListeners lock, final StateListeners adStateSink, final MessageListeners messageSender) {
        this.adRequestSink = adRequestSink;
        this.adSignalSink = adSignalSink;
        this.adEventHandler = adEventHandler;
        this.adImpressionSink = adImpressionSink;
        this.adClickSink = adClickSink;
        this.adLoadSink = adLoadSink;
        this.adVideoSink = adVideoSink;
        this.lock = lock;
        this.adStateSink = adStateSink;
        this.messageSender = messageSender;
    }
    
    @Override
    public void onRewardItem(final RewardItem rewardItem) {
    }
    
    @Override
    public final void onAdErrorCode(final int n, final String s) {
    }
    
    @Override
    public final void onAppEvent(final String s, final String s2) {
        this.adLoadSink.onAppEvent(s, s2);
    }
    
    @Override
    public final void onCustomTemplateClick(final CustomTemplate template, final String s) {
    }
    
    @Override
    public final void onAdError(final AdErrorInfo error) {
        this.messageSender.send(l2_2.h(8, error));
    }
    
    @Override
    public final void onAdShowError(final AdErrorInfo error) {
    }
    
    @Override
    @Deprecated
    public final void onAdFailedToLoad(final int n) {
        final AdErrorInfo error = new AdErrorInfo(n, "", "undefined", null, null);
        this.messageSender.send(l2_2.h(8, error));
    }
    
    @Override
    public final void onAdFailedToLoadWithMessage(final String s) {
        final AdErrorInfo error = new AdErrorInfo(0, s, "undefined", null, null);
        this.messageSender.send(l2_2.h(8, error));
    }
    
    @Override
    public final void onErrorCode(final int n) {
    }
    
    @Override
    public void onVideoEnd() {
        this.lock.notifyListeners(VideoCallbacks::onEnd);
    }
    
    @Override
    public void onAdCompleted() {
    }
    
    @Override
    public void onAdLoaded() {
        this.adEventHandler.handle();
        this.adStateSink.notifyListeners(LoadedCallback.INSTANCE);
    }
    
    @Override
    public final void onAdOpened() {
        this.adVideoSink.onOpened();
        this.adStateSink.notifyListeners(StateCallback::onOpened);
    }
    
    @Override
    public final void onAdClicked() {
        this.adClickSink.notifyListeners(ClickCallback.INSTANCE);
    }
    
    @Override
    public final void onAdImpression() {
        this.adImpressionSink.notifyListeners(ImpressionCallback.INSTANCE);
    }
    
    @Override
    public final void onAdDismissed() {
        this.adVideoSink.onClosed(4);
    }
    
    @Override
    public final void onVideoPause() {
        this.lock.notifyListeners(VideoCallbacks::onPause);
    }
    
    @Override
    public void onVideoStart() {
        final VideoEventListeners lock;
        synchronized (lock = this.lock) {
            lock.notifyListeners(VideoCallbacks::onStart);
            lock.started = true;
        }
    }
    
    @Override
    public final void onVideoPlay() {
        final VideoEventListeners lock;
        synchronized (lock = this.lock) {
            if (!lock.started) {
                lock.notifyListeners(FirstPlayCallback.INSTANCE);
                lock.started = true;
            }
            lock.notifyListeners(PlayCallback.INSTANCE);
        }
    }
    
    @Override
    public final void onAdRequested() {
        this.adRequestSink.notifyListeners(RequestCallback::onRequest);
        this.adSignalSink.notifyListeners(SignalCallback::onSignal);
    }
    
    @Override
    public void onRewardInfo(final RewardInfo rewardInfo) {
    }
}
