/*
 * Loads rewarded ads through an adapter in two steps. request asks the adapter to prepare with the
 * response's V member and then load either a rewarded interstitial or a rewarded ad. load builds a
 * component around a new RewardedAdListener, links the listener to the component and gives the
 * component's future to the binding's listener.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.s_2;

import dynamic.ValueWrapper;
import logging.AdLog;

public final class RewardedRtbLoader implements AdapterLoader
{
    public final Context context;
    public final RewardedComponentBuilder factory;
    
    public RewardedRtbLoader(final Context context, final RewardedComponentBuilder factory) {
        this.context = context;
        this.factory = factory;
    }
    
    @Override
    public final Object load(final AdRequestContext requestContext, final s_2 response, final AdapterBinding binding) {
        final RewardedAdListener listener;
        // The listener is created before the component, with the response, the adapter and true,
        // so that it can go into the module that builds the component.
        final RewardedAdModule module = new RewardedAdModule(listener = new RewardedAdListener(response, (MediationAdapter)binding.adapter, true));
        final AdRequestModule requestModule = new AdRequestModule(requestContext, response, binding.configs);
        final RewardedAdComponent component = this.factory.build(requestModule, module);
        // The listener's delegate can only be set once the component exists, which closes the loop
        // between the two.
        listener.delegate = component.adListener();
        ((AdapterListenerImpl)binding.listener).setFuture(component.adFuture());
        return component.ad();
    }
    
    @Override
    public final void request(final AdRequestContext requestContext, final s_2 response, final AdapterBinding binding) {
        try {
            ((MediationAdapter)binding.adapter).prepare(response.V);
            // Format code 3 picks the rewarded interstitial call. Every other code loads a plain
            // rewarded ad with the same arguments.
            if (((AdConfiguration)requestContext.request.configuration).formatInfo.code == 3) {
                final MediationAdapter adapter = (MediationAdapter)binding.adapter;
                final String q = response.Q;
                final String string = response.v.toString();
                final AdSizeInfo size = ((AdConfiguration)requestContext.request.configuration).adSize;
                // The context is wrapped in a ValueWrapper for the adapter. Results come back
                // through a RewardedLoadCallback on the binding and through the binding's
                // listener.
                adapter.loadRewardedInterstitialAd(q, string, size, new ValueWrapper<>(this.context), new RewardedLoadCallback(binding), (AdapterListener)binding.listener);
                return;
            }
            final MediationAdapter adapter = (MediationAdapter)binding.adapter;
            final String q = response.Q;
            final String string = response.v.toString();
            final AdSizeInfo size = ((AdConfiguration)requestContext.request.configuration).adSize;
            adapter.loadRewardedAd(q, string, size, new ValueWrapper<>(this.context), new RewardedLoadCallback(binding), (AdapterListener)binding.listener);
        }
        catch (final RemoteException ex) {
            // The exception is only logged, so the caller gets no signal of the failure from this
            // method.
            AdLog.error("Remote exception loading a rewarded RTB ad", ex);
        }
    }
}
