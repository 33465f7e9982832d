/*
 * Implements pm so that nearly every call does nothing or returns null or false. H0 keeps the
 * listener and z returns an empty Bundle. h2 logs that the lightweight Mobile Ads SDK needs
 * current Google Play services, posts a task and reports failure.
 */
package o4;

import android.os.Bundle;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class po extends pm {
    public dm listener;

    /**
     * Both boolean queries, A and j, report false in every case.
     */
    @Override
    public final boolean A() {
        return false;
    }

    @Override
    public final void A2(al request, gm callback) {
    }

    @Override
    public final void D2(am value) {
    }

    @Override
    public final String E() {
        return null;
    }

    @Override
    public final void H0(dm listener) {
        // The listener is stored in the listener field, and g0 still returns null.
        this.listener = listener;
    }

    @Override
    public final void J0(IObjectWrapper wrapper) {
    }

    @Override
    public final void N1(boolean enabled) {
    }

    @Override
    public final void N2(tm value) {
    }

    @Override
    public final void O3(d20 value, String str) {
    }

    @Override
    public final void P3(dl value) {
    }

    @Override
    public final void R1(a20 value) {
    }

    @Override
    public final void S1(bo value) {
    }

    @Override
    public final void S3(String str) {
    }

    @Override
    public final void T0(vm value) {
    }

    @Override
    public final void T3(cn value) {
    }

    @Override
    public final void W0(jl value) {
    }

    @Override
    public final void X0(s30 value) {
    }

    @Override
    public final void Y2(zm value) {
    }

    /**
     * Z, like the other object getters here (E, g0, i, r, s, v, x and y), returns null, so callers
     * must handle null.
     */
    @Override
    public final xn Z() {
        return null;
    }

    @Override
    public final void Z0(fq value) {
    }

    @Override
    public final void d0(boolean enabled) {
    }

    @Override
    public final void f1(String str) {
    }

    @Override
    public final dm g0() {
        return null;
    }

    /**
     * The lifecycle calls destroy, pause, resume, n and q do nothing, so repeating them or calling
     * them in any order has no effect.
     */
    @Override
    public final void destroy() {
    }

    /**
     * The request is never read. Each call logs the message and queues one s3.h_2 task, and false
     * is returned to the caller without waiting for that task to run.
     */
    @Override
    public final boolean h2(al request) {
        s3.AdsLog.info("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // A task built from this instance is posted through MainThread.handler rather than run inline.
        MainThread.handler.post(new s3.h_2(this, 1));
        return false;
    }

    @Override
    public final IObjectWrapper i() {
        return null;
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void p0(xo value) {
    }

    @Override
    public final void q() {
    }

    @Override
    public final dl r() {
        return null;
    }

    @Override
    public final String s() {
        return null;
    }

    @Override
    public final String v() {
        return null;
    }

    @Override
    public final void w0(sn value) {
    }

    @Override
    public final vm x() {
        return null;
    }

    @Override
    public final void x0(qg value) {
    }

    @Override
    public final un y() {
        return null;
    }

    /**
     * Returns a new empty Bundle on each call, unlike the other getters, so callers never get null
     * here.
     */
    @Override
    public final Bundle z() {
        return new Bundle();
    }
}
