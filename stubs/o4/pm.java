// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Base of the ad manager binders. */
public abstract class pm extends Binder implements IAdManager {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean A();
    public abstract void A2(al request, gm callback);
    public abstract void D2(am value);
    public abstract String E();
    public abstract void H0(dm listener);
    public abstract void J0(IObjectWrapper wrapper);
    public abstract void N1(boolean enabled);
    public abstract void N2(tm value);
    public abstract void O3(d20 value, String str);
    public abstract void P3(dl value);
    public abstract void R1(a20 value);
    public abstract void S1(bo value);
    public abstract void S3(String str);
    public abstract void T0(vm value);
    public abstract void T3(cn value);
    public abstract void W0(jl value);
    public abstract void X0(s30 value);
    public abstract void Y2(zm value);
    public abstract xn Z();
    public abstract void Z0(fq value);
    public abstract void d0(boolean enabled);
    public abstract void f1(String str);
    public abstract dm g0();
    public abstract boolean h2(al request);
    public abstract IObjectWrapper i();
    public abstract boolean j();
    public abstract void n();
    public abstract void p0(xo value);
    public abstract void q();
    public abstract dl r();
    public abstract String s();
    public abstract String v();
    public abstract void w0(sn value);
    public abstract vm x();
    public abstract void x0(qg value);
    public abstract un y();
    public abstract Bundle z();
}
