/*
 * Rebuilds a zzk from a Parcel. It reads headers until the parcel position reaches the end value
 * from hf6.p, and fills a string, a binder and two flags by the ids 1 to 4 that hf6.g returns. It
 * then passes them to the zzk constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzk;

public final class ZzkParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = hf6.p(parcel);
        String stringValue = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = hf6.j(parcel);
            switch (hf6.g(header)) {
                case 1:
                    stringValue = hf6.c(parcel, header);
                    break;
                case 2:
                    binder = hf6.k(parcel, header);
                    break;
                case 3:
                    firstFlag = hf6.h(parcel, header);
                    break;
                case 4:
                    secondFlag = hf6.h(parcel, header);
                    break;
                default:
                    // Headers with any other id go to hf6.o; fields that never appear keep null or
                    // false.
                    hf6.o(parcel, header);
                    break;
            }
        }
        hf6.f(parcel, end);
        return new zzk(stringValue, binder, firstFlag, secondFlag);
    }


    @Override
    public final Object[] newArray(int size) {
        return new zzk[size];
    }
}
