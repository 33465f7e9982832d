/*
 * Turns adapter callbacks into calls on the listener groups passed to the constructor. Each
 * callback forwards to one or two groups, builds an AdErrorInfo and sends it through the message
 * sender, or does nothing. The video start and play callbacks share a started flag on the video
 * event group. Both hold that group's monitor while they read or set the flag, so the first-play
 * notice goes out only while the flag is still unset.
 */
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
    public final VideoEventListeners adVideoEventSink;
    public final StateListeners adStateSink;
    /**
     * Receives the results that the three load-failure callbacks build with l2_2.h from an
     * AdErrorInfo.
     */
    public final MessageListeners messageSender;
    
    public AdEventListener(final RequestListeners adRequestSink, final SignalListeners adSignalSink, final EventHandler adEventHandler, final ImpressionListeners adImpressionSink, final ClickListeners adClickSink, final AppEventListeners adLoadSink, final VideoStateListeners adVideoSink, final VideoEventListeners adVideoEventSink, final StateListeners adStateSink, final MessageListeners messageSender) {
        this.adRequestSink = adRequestSink;
        this.adSignalSink = adSignalSink;
        this.adEventHandler = adEventHandler;
        this.adImpressionSink = adImpressionSink;
        this.adClickSink = adClickSink;
        this.adLoadSink = adLoadSink;
        this.adVideoSink = adVideoSink;
        this.adVideoEventSink = adVideoEventSink;
        this.adStateSink = adStateSink;
        this.messageSender = messageSender;
    }
    
    /**
     * No-op: reward items reach none of the groups.
     */
    @Override
    public void onRewardItem(final RewardItem rewardItem) {
    }
    
    @Override
    public final void onAdErrorCode(final int code, final String message) {
    }
    
    @Override
    public final void onAppEvent(final String name, final String data) {
        this.adLoadSink.onAppEvent(name, data);
    }
    
    @Override
    public final void onCustomTemplateClick(final CustomTemplate template, final String assetName) {
    }
    
    @Override
    public final void onAdError(final AdErrorInfo error) {
        // The error goes to l2_2.h with 8 unchanged. The two deprecated failure callbacks below
        // build their own AdErrorInfo and send it the same way.
        this.messageSender.send(l2_2.h(8, error));
    }
    
    @Override
    public final void onAdShowError(final AdErrorInfo error) {
    }
    
    @Override
    @Deprecated
    public final void onAdFailedToLoad(final int code) {
        // A bare code becomes an error with an empty message, the literal "undefined" as its third
        // argument and null for the last two.
        final AdErrorInfo error = new AdErrorInfo(code, "", "undefined", null, null);
        this.messageSender.send(l2_2.h(8, error));
    }
    
    @Override
    public final void onAdFailedToLoadWithMessage(final String message) {
        // A message-only failure uses code 0 and the same "undefined" and null arguments as the
        // code-only path.
        final AdErrorInfo error = new AdErrorInfo(0, message, "undefined", null, null);
        this.messageSender.send(l2_2.h(8, error));
    }
    
    @Override
    public final void onErrorCode(final int code) {
    }
    
    @Override
    public void onVideoEnd() {
        this.adVideoEventSink.notifyListeners(VideoCallbacks::onEnd);
    }
    
    @Override
    public void onAdCompleted() {
    }
    
    @Override
    public void onAdLoaded() {
        // The event handler runs before the state group hears about the load, so anything it sets
        // up is in place when listeners react.
        this.adEventHandler.handle();
        this.adStateSink.notifyListeners(LoadedCallback.INSTANCE);
    }
    
    @Override
    public final void onAdOpened() {
        // Opening reaches the video state group first and then the state listeners, in that order.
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
        // A dismissal reaches only the video state group, with 4. The state listeners get no close
        // notice from this path.
        this.adVideoSink.onClosed(4);
    }
    
    @Override
    public final void onVideoPause() {
        this.adVideoEventSink.notifyListeners(VideoCallbacks::onPause);
    }
    
    @Override
    public void onVideoStart() {
        // Notifying and setting the flag under the same lock as onVideoPlay means a play callback
        // racing with start cannot send first-play after start has already run.
        synchronized (this.adVideoEventSink) {
            this.adVideoEventSink.notifyListeners(VideoCallbacks::onStart);
            this.adVideoEventSink.started = true;
        }
    }
    
    @Override
    public final void onVideoPlay() {
        synchronized (this.adVideoEventSink) {
            // Example: play arrives with no start before it, so listeners get first-play and then
            // play. A later play, or a play after start, sends only play.
            if (!this.adVideoEventSink.started) {
                this.adVideoEventSink.notifyListeners(FirstPlayCallback.INSTANCE);
                this.adVideoEventSink.started = true;
            }
            this.adVideoEventSink.notifyListeners(PlayCallback.INSTANCE);
        }
    }
    
    @Override
    public final void onAdRequested() {
        // The request group is notified before the signal group.
        this.adRequestSink.notifyListeners(RequestCallback::onRequest);
        this.adSignalSink.notifyListeners(SignalCallback::onSignal);
    }
    
    @Override
    public void onRewardInfo(final RewardInfo rewardInfo) {
    }
}
