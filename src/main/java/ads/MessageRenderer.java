/*
 * A renderer that is also a Handler callback. Its overrides cover stream changes, format support,
 * naming, rendering, message handling, position reset, readiness, end state and disabling.
 */
package ads;

import android.os.Handler;
import android.os.Message;

public final class MessageRenderer extends RendererBase implements Handler.Callback
{
    @Override
    public final void onStreamChanged(MediaFormat[] formats, long time, long offset) {
        throw null;
    }
    
    @Override
    public final int supportsFormat(MediaFormat format) {
        throw null;
    }
    
    @Override
    public final String getName() {
        throw null;
    }
    
    @Override
    public final void render(long time, long elapsed) {
        throw null;
    }
    
    @Override
    public final boolean handleMessage(Message message) {
        throw null;
    }
    
    @Override
    public final void onPositionReset(long time, boolean joining) {
        throw null;
    }
    
    @Override
    public final boolean isReady() {
        throw null;
    }
    
    @Override
    public final boolean isEnded() {
        throw null;
    }
    
    @Override
    public final void onDisabled() {
        throw null;
    }

    protected MessageRenderer() {
        // The base renderer is built with 0.
        super(0);
    }
}
