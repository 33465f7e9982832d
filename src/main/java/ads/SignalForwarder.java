/*
 * Turns an onSignal error into onAdapterFailed on the holder's callback, read when the signal
 * arrives.
 */
package ads;

public final class SignalForwarder extends SignalCallbackBase {
    public final AdapterHolder<SignalAdapter, AdapterCallback> listener;

    public SignalForwarder(AdapterHolder<SignalAdapter, AdapterCallback> listener) {
        this.listener = listener;
    }

    @Override
    public final void onSignal(AdErrorInfo error) {
        this.listener.callback.onAdapterFailed(error);
    }
}
