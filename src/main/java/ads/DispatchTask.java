package ads;

public final class DispatchTask implements Runnable {
    public final EventTarget dispatcher;
    public final LoadInfo callback;
    public final playback.LoadData request;
    public final EventDispatcher source;

    public DispatchTask(EventDispatcher source, EventTarget dispatcher, LoadInfo callback, playback.LoadData request) {
        this.source = source;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void run() {
        EventDispatcher session = this.source;
        EventTarget dispatcher = this.dispatcher;
        LoadInfo callback = this.callback;
        playback.LoadData request = this.request;
        dispatcher.dispatch(session.windowIndex, session.mediaPeriodId, callback, request);
    }
}
