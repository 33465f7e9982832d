/*
 * Sends media load events to registered listener and handler pairs. Each pair gets its own task,
 * handed to HandlerUtil.postOrRun with that pair's handler. A dispatcher carries a window index
 * and a period id. withParameters returns a dispatcher with new values but the same listener list,
 * so a listener added through one is seen by all.
 */
package ads;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import media.LoadData;

public final class EventDispatcher
{
    /**
     * Shared by every dispatcher made through withParameters. The copy-on-write list lets the
     * notify loops iterate while listeners are added or removed.
     */
    public final CopyOnWriteArrayList<ListenerAndHandler> listeners;
    public final int windowIndex;
    public final PeriodId mediaPeriodId;
    
    public EventDispatcher() {
        // The default dispatcher uses window 0 and no period id.
        this(new CopyOnWriteArrayList<ListenerAndHandler>(), 0, null);
    }
    
    public EventDispatcher(final CopyOnWriteArrayList listeners, final int windowIndex, final PeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
    
    public final EventDispatcher withParameters(final int windowIndex, final PeriodId periodId) {
        return new EventDispatcher(this.listeners, windowIndex, periodId);
    }
    
    public final void notifyLoadStarted(final LoadInfo loadInfo, final LoadData loadData) {
        for (final ListenerAndHandler entry : this.listeners) {
            // Each task holds this dispatcher, so it sees this instance's window index and period
            // id rather than those of a sibling copy.
            HandlerUtil.postOrRun(entry.handler, new LoadStartedTask(this, entry.listener, loadInfo, loadData));
        }
    }
    
    public final void notifyLoadCompleted(final LoadInfo loadInfo, final LoadData loadData) {
        for (final ListenerAndHandler entry : this.listeners) {
            HandlerUtil.postOrRun(entry.handler, new LoadCompletedTask(this, entry.listener, loadInfo, loadData));
        }
    }
    
    public final void notifyLoadCanceled(final LoadInfo loadInfo, final LoadData loadData) {
        for (final ListenerAndHandler entry : this.listeners) {
            HandlerUtil.postOrRun(entry.handler, new LoadCanceledTask(this, entry.listener, loadInfo, loadData));
        }
    }
    
    /**
     * The error and the wasCanceled flag are passed along unchanged to every listener's task.
     */
    public final void notifyLoadError(final LoadInfo loadInfo, final LoadData loadData, final IOException error, final boolean wasCanceled) {
        for (final ListenerAndHandler entry : this.listeners) {
            HandlerUtil.postOrRun(entry.handler, new LoadErrorTask(this, entry.listener, loadInfo, loadData, error, wasCanceled));
        }
    }
    
    public final void notifyUpstreamDiscarded(final LoadData loadData) {
        for (final ListenerAndHandler entry : this.listeners) {
            HandlerUtil.postOrRun(entry.handler, new UpstreamDiscardedTask(this, entry.listener, loadData));
        }
    }
    
    /**
     * Returns toMillis's result in every case. The special value tested here comes back as is, and
     * any other value passes straight through.
     */
    public static final long usToMs(final long time) {
        final long millis = TimeConversions.toMillis(time);
        if (millis == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return millis;
    }
}
