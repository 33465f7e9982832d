// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package com.google.android.gms.internal.ads;

import java.io.IOException;

/** A message that could not be parsed. */
public class zzggm extends IOException {
    private Object unfinishedMessage;

    public zzggm(IOException cause) {
        super(cause.getMessage(), cause);
    }

    public zzggm(String message) {
        super(message);
    }

    /** Whether the message read so far was kept. */
    public boolean c() {
        return unfinishedMessage != null;
    }

    /** Keeps the message read so far. */
    public void a(Object message) {
        this.unfinishedMessage = message;
    }
}
