package o4;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.android.gms.internal.ads.zzggm;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Connects on its own handler thread and puts lh2 values into d. When a call fails, the value puts
 * the default built by b() instead.
 */
public final class pn1 implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final String b;
    public final String c;
    public final HandlerThread e;
    public final io1 a;
    public final LinkedBlockingQueue<lh2> d;

    public pn1(Context context, String appId, String sessionId) {
        this.b = appId;
        this.c = sessionId;
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.e = handlerThread;
        // The thread must be started before getLooper(), which returns null for a thread that has
        // not started.
        handlerThread.start();
        this.a = new io1(context, this.e.getLooper(), this, this, 9200000);
        this.d = new LinkedBlockingQueue<>();
        // Connecting starts here, and onConnected, onConnectionSuspended or onConnectionFailed are
        // called back later.
        this.a.checkAvailabilityAndConnect();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // If the service cannot be obtained, service stays null and this method puts nothing into
        // d.
        p1_2 service = null;
        try {
            service = this.a.getService();
        } catch (IllegalStateException | DeadObjectException ignored) {
        }
        if (service != null) {
            try {
                jo1 request = new jo1(this.b, this.c);
                Parcel data = service.M();
                r1_2.b(data, request);
                Parcel reply = service.R(1, data);
                lo1 response = r1_2.a(reply, lo1.CREATOR);
                reply.recycle();
                // Parse the raw bytes when the response has no parsed message yet.
                if (response.i == null) {
                    try {
                        if (false) {
                            throw (zzggm) null;
                        }
                        response.i = lh2.p0(response.j, i02.a());
                        response.j = null;
                    } catch (zzggm | NullPointerException e) {
                        // A parse failure is rethrown and reaches the outer catch, which queues
                        // the default.
                        throw new IllegalStateException(e);
                    }
                }
                response.d();
                lh2 result = response.i;
                this.d.put(result);
            } catch (Throwable t) {
                try {
                    // Any failure still queues the default, so a reader of d gets an item.
                    this.d.put(b());
                } catch (InterruptedException ignored) {
                } catch (Throwable t2) {
                    a();
                    this.e.quit();
                    // If queuing the default fails, the client is disconnected and the thread
                    // stopped before rethrowing.
                    throw t2;
                }
            }
            // After one result the client is disconnected and the handler thread stops.
            a();
            this.e.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            this.d.put(b());
        } catch (InterruptedException unused) {
        }
    }

    public static lh2 b() {
        zg2 builder = lh2.q0();
        builder.n(32768L);
        return builder.h();
    }

    public final void a() {
        BaseGmsClient client = this.a;
        if (client != null) {
            // Only a client that is connected or connecting is disconnected.
            if (client.isConnected() || this.a.isConnecting()) {
                this.a.disconnect();
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        try {
            this.d.put(b());
        } catch (InterruptedException unused) {
        }
    }
}
