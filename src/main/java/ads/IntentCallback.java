/*
 * Binder interface with three callbacks: ad closed, ad loaded with a wrapped object and two
 * strings, and a received Intent.
 */
package ads;

import android.content.Intent;
import android.os.IInterface;

import remote.ObjectWrapper;

public interface IntentCallback extends IInterface {
    void onAdClosed();

    void onAdLoaded(ObjectWrapper wrapper, String str, String str2);

    void onIntentReceived(Intent intent);
}
