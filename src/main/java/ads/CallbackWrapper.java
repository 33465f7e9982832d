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

    public TrackRenderer[] createRenderers(Handler handler, VideoEventListener videoListener, AudioEventListener audioSink, TextOutput textOutput, MetadataOutput metadataOutput) {
        PlayerHost host = (PlayerHost) value;
        Context cxt = host.context;
        CodecSelector clock = media.CodecSelectors.DEFAULT;
        AudioEffect[] noProcessors = new AudioEffect[0];
        AudioOutput sink = new AudioOutput(noProcessors, false);
        CodecFactory defaultDrm = CodecFactory.DEFAULT;
        
        TrackRenderer renderer1 = new AudioTrackRenderer(cxt, defaultDrm, clock, handler, audioSink, sink);
        Context cxt2 = host.context;
        TrackRenderer renderer2 = new VideoTrackRenderer(cxt2, defaultDrm, clock, handler, videoListener);
        
        return new TrackRenderer[]{renderer1, renderer2};
    }

    @Override
    public void onFailure(Throwable throwable) {
        AdErrorInfo error = com.google.android.gms.internal.ads.l2_2.f(throwable, ((BannerLoadCallback) this.value).source.current().requestInfo);
        ((BannerLoadCallback) this.value).listener.onAdFailedToLoad(error);
        ErrorReporter.report(error.code, throwable, "DelayedBannerAd.onFailure");
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        String params = (String) value;
        Object error = JsonEventLog.shared;
        writer.name("params").beginObject();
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
