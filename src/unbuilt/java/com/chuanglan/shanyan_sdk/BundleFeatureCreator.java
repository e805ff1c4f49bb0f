/*
 * Rebuilds a zzb from a Parcel. SafeParcelReader first gives the object's end position, and then
 * each field header is read in turn. Id 1 becomes a Bundle, id 2 becomes an array of Feature built
 * with Feature.CREATOR, and any other id is skipped. After the loop, ensureAtEnd checks that
 * reading stopped at that end, and any field never seen stays null in the new zzb.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zzb;

public final class BundleFeatureCreator implements Parcelable.Creator<zzb> {
    @Override
    public final zzb createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Feature[] featureArr = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId == 2) {
                featureArr = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzb(bundle, featureArr);
    }

    @Override
    public final zzb[] newArray(int size) {
        return new zzb[size];
    }
}
