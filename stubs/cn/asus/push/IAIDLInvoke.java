// Stand-in for the AIDL types of the Asus push service shipped with the MSA OAID SDK (not served).
package cn.asus.push;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAIDLInvoke extends IInterface {
    void asyncCall(DataBuffer dataBuffer, IAIDLCallback callback) throws RemoteException;

    void syncCall(DataBuffer dataBuffer) throws RemoteException;
}
