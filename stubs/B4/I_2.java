// Stands in for the bound measurement service's interface.
package B4;

import android.os.Bundle;
import android.os.RemoteException;

public interface I_2 {
    String I(R1_2 app) throws RemoteException;

    void o1(R1_2 app, f_2 status) throws RemoteException;

    void f_3(Bundle defaultParams, R1_2 app) throws RemoteException;
}
