/*
 * Single-value adapter for several callback interfaces, where each method casts value to the type
 * it needs. createRenderers needs a PlayerHost, onFailure a BannerLoadCallback, writeJson a String
 * and notifyListener an f_2, while onEvent ignores value. A wrapper works only through the method
 * that matches what it was built with; other calls throw ClassCastException.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.util.JsonWriter;

import java.io.IOException;

public final class CallbackWrapper implements RendererSource, JsonWritable, ResultCallback {
    public final Object value;

    public CallbackWrapper(Object value) {
        this.value = value;
    }

    /**
     * Returns exactly two renderers, audio first then video, sharing the default codec factory and
     * selector; audio goes through an AudioOutput with no effects.
     */
    public TrackRenderer[] createRenderers(Handler handler, VideoEventListener videoListener, AudioEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        PlayerHost host = (PlayerHost) value;
        Context context = host.context;
        CodecSelector codecSelector = media.CodecSelectors.DEFAULT;
        AudioEffect[] noProcessors = new AudioEffect[0];
        AudioOutput audioOutput = new AudioOutput(noProcessors, false);
        CodecFactory codecFactory = CodecFactory.DEFAULT;
        
        TrackRenderer audioRenderer = new AudioTrackRenderer(context, codecFactory, codecSelector, handler, audioListener, audioOutput);
        TrackRenderer videoRenderer = new VideoTrackRenderer(host.context, codecFactory, codecSelector, handler, videoListener);
        
        return new TrackRenderer[]{audioRenderer, videoRenderer};
    }

    @Override
    public void onFailure(Throwable throwable) {
        // The error is built from the throwable and the current source's request info, sent to the
        // listener, then reported with its code under the DelayedBannerAd.onFailure tag.
        AdErrorInfo error = com.google.android.gms.internal.ads.l2_2.f(throwable, ((BannerLoadCallback) this.value).source.current().requestInfo);
        ((BannerLoadCallback) this.value).listener.onAdFailedToLoad(error);
        ErrorReporter.report(error.code, throwable, "DelayedBannerAd.onFailure");
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        String params = (String) value;
        Object eventLog = JsonEventLog.shared;
        writer.name("params").beginObject();
        // A null value still writes "params" as an empty object.
        if (params != null) {
            writer.name("error_description").value(params);
        }
        writer.endObject();
    }

    @Override
    public void notifyListener(Object listenerObject) {
        com.google.android.gms.internal.ads.f_2 ad = (com.google.android.gms.internal.ads.f_2) this.value;
        RemoteListener remote = (RemoteListener) listenerObject;
        remote.deliverInfo(ad.m);
    }

    @Override
    public void onEvent(Object eventObject) {
        PendingEvent event = (PendingEvent) eventObject;
        event.fire();
    }
}
