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
 * Connects on its own handler thread and puts lh2 values into results. When a call fails, it puts
 * the default built by defaultResult() instead.
 */
public final class GassClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final String appId;
    public final String sessionId;
    public final HandlerThread handlerThread;
    public final io1 client;
    /**
     * A LinkedBlockingQueue, so the callbacks on the handler thread can hand items to a reader on
     * another thread.
     */
    public final LinkedBlockingQueue<lh2> results;

    public GassClient(Context context, String appId, String sessionId) {
        this.appId = appId;
        this.sessionId = sessionId;
        // A thread of its own: the client is given this thread's looper, so the callbacks do not
        // run on the caller's thread.
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.handlerThread = handlerThread;
        // The thread must be started before getLooper(), which returns null for a thread that has
        // not started.
        handlerThread.start();
        this.client = new io1(context, this.handlerThread.getLooper(), this, this, 9200000);
        // Created before connecting starts below, because every callback may put into it.
        this.results = new LinkedBlockingQueue<>();
        // Connecting starts here, and onConnected, onConnectionSuspended or onConnectionFailed are
        // called back later.
        this.client.checkAvailabilityAndConnect();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // If the service cannot be obtained, service stays null and this method puts nothing into
        // results.
        p1_2 service = null;
        try {
            service = this.client.getService();
        } catch (IllegalStateException | DeadObjectException ignored) {
        }
        if (service != null) {
            try {
                jo1 request = new jo1(this.appId, this.sessionId);
                Parcel data = service.obtainData();
                r1_2.writeParcelable(data, request);
                Parcel reply = service.transactAndReadReply(1, data);
                lo1 response = r1_2.readParcelable(reply, lo1.CREATOR);
                reply.recycle();
                // Parse the raw bytes when the response has no parsed message yet.
                if (response.message == null) {
                    try {
                        if (false) {
                            throw (zzggm) null;
                        }
                        response.message = lh2.parseFrom(response.bytes, i02.empty());
                        response.bytes = null;
                    } catch (zzggm | NullPointerException e) {
                        // A parse failure is rethrown and reaches the outer catch, which queues
                        // the default.
                        throw new IllegalStateException(e);
                    }
                }
                response.d();
                // The queue has no capacity bound, so put never waits for room; it can only be
                // interrupted.
                this.results.put(response.message);
            } catch (Throwable t) {
                try {
                    // Any failure still queues the default, so a reader of results gets an item.
                    this.results.put(defaultResult());
                } catch (InterruptedException ignored) {
                } catch (Throwable t2) {
                    disconnect();
                    this.handlerThread.quit();
                    // If queuing the default fails, the client is disconnected and the thread
                    // stopped before rethrowing.
                    throw t2;
                }
            }
            // After one result the client is disconnected and the handler thread stops.
            disconnect();
            this.handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            // Suspension queues the default, so a reader waiting on results still gets an item.
            this.results.put(defaultResult());
        } catch (InterruptedException unused) {
        }
    }

    /**
     * Builds a new lh2 on each call; its only set value is 32768, passed to n.
     */
    public static lh2 defaultResult() {
        zg2 builder = lh2.newBuilder();
        builder.n(32768L);
        return builder.build();
    }

    /**
     * Calling again after a disconnect does nothing, since the client is then neither connected
     * nor connecting.
     */
    public final void disconnect() {
        if (this.client != null) {
            // Only a client that is connected or connecting is disconnected.
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        try {
            // Failure to connect queues the default, just as a suspension does.
            this.results.put(defaultResult());
        } catch (InterruptedException unused) {
        }
    }
}
