/* Stand-in for Google Mobile Ads, which can't be had here. */
package app.settings;

import android.os.RemoteException;

/** The ad loader's service. */
public interface s80 {
    void L2(wr request, c90 callback) throws RemoteException;
}
