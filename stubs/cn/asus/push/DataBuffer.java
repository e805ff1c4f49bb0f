// Stand-in for the AIDL types of the Asus push service shipped with the MSA OAID SDK (not served).
package cn.asus.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The parcel passed to the Asus push service: a bundle. */
public class DataBuffer implements Parcelable {
    public Bundle bundle;

    public DataBuffer() {
        bundle = new Bundle();
    }

    public DataBuffer(Parcel parcel) {
        bundle = parcel.readBundle(DataBuffer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(bundle);
    }
}
