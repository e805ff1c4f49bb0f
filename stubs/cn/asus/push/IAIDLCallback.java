// Stand-in for the AIDL types of the Asus push service shipped with the MSA OAID SDK (not served).
package cn.asus.push;

import android.os.IInterface;

public interface IAIDLCallback extends IInterface {
}
