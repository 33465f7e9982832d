// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import android.content.Context;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.ArrayList;

/** Process-wide ads settings: the start-up state under the lock {@code b}. */
public class jo {
    private static final jo INSTANCE = new jo();

    /** The remote settings manager: here a local one that does nothing. */
    public interface Settings {
        void D3(io listener) throws android.os.RemoteException;

        void w3(vy adapterCreator) throws android.os.RemoteException;

        void b() throws android.os.RemoteException;

        void F1(String appId, IObjectWrapper context) throws android.os.RemoteException;
    }

    public final ArrayList<p3.b_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Settings c;
    public boolean d;
    public boolean e;
    public p3.a_2 g;

    public static jo a() {
        return INSTANCE;
    }

    public String b() {
        return "stand-in-1";
    }

    public p3.a_2 c() {
        return g;
    }

    public void d(Context context) {
        if (c == null) {
            c = new Settings() {
                @Override
                public void D3(io listener) {
                }

                @Override
                public void w3(vy adapterCreator) {
                }

                @Override
                public void b() {
                }

                @Override
                public void F1(String appId, IObjectWrapper context) {
                }
            };
        }
    }
}
