/*
 * Rebuilds a Feature from a safe-parcel encoded Parcel by reading tagged fields up to the object's
 * end offset, and creates Feature arrays for the Parcelable machinery. Field 1 supplies the
 * string, field 2 an int and field 3 a long, passed to the constructor in that order. Any other
 * field id is skipped, so unknown fields do not break reading.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String str = null;
    // These defaults stand when a field is absent; for example, a parcel holding only field 1
    // yields int 0 and long -1.
    long j = -1;
    int i = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (true) {
      int dataPosition = parcel.dataPosition();
      if (dataPosition >= end) {
        break;
      }
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          str = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 2:
          i = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 3:
          j = SafeParcelReader.readLong(parcel, readHeader);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Checks that reading stopped exactly at the end offset taken from the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new Feature(str, i, j);
  }

  @Override
  public final Object[] newArray(int i) {
    return new Feature[i];
  }
}
