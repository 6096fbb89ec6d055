// Stand-in for the ad SDK (not the real one): no network, a load answers at once with a blank ad.
package p3;

import android.os.RemoteException;

import k4.e_2;
import m3.a_2;

/** The ad manager client: a request answers at once with a blank ad through the load listener. */
public final class f0_2 {
    public final String adUnitId;
    private e_2 listener;

    public f0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void r0(j3_2 orientation) throws RemoteException {
    }

    public void O0(e_2 loadListener) throws RemoteException {
        this.listener = loadListener;
    }

    public void W(q1_2 request) throws RemoteException {
        if (listener != null) {
            listener.c(new a_2.Blank());
        }
    }
}
