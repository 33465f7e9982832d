/*
 * Runnable that carries one load event and, when run, hands it to target with the dispatcher's
 * windowIndex and mediaPeriodId, read at run time rather than at construction.
 */
package ads;

public final class DispatchTask implements Runnable {
    public final EventTarget target;
    public final LoadInfo loadInfo;
    public final playback.LoadData loadData;
    public final EventDispatcher eventDispatcher;

    public DispatchTask(EventDispatcher eventDispatcher, EventTarget target, LoadInfo loadInfo, playback.LoadData loadData) {
        this.eventDispatcher = eventDispatcher;
        this.target = target;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        this.target.dispatch(this.eventDispatcher.windowIndex, this.eventDispatcher.mediaPeriodId, this.loadInfo, this.loadData);
    }
}
