/*
 * Dialog cancel listener that calls a() on the wrapped overlay and does nothing when built with
 * null.
 */
package ads;

import android.content.DialogInterface;

public final class OverlayCancelListener implements DialogInterface.OnCancelListener {
    public final com.google.android.gms.ads.internal.overlay.b_2 overlay;

    public OverlayCancelListener(com.google.android.gms.ads.internal.overlay.b_2 overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (this.overlay != null) {
            this.overlay.a();
        }
    }
}
