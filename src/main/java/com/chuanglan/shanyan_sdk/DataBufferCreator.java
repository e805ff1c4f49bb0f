/*
 * Parcelable.Creator that rebuilds a DataBuffer from a Parcel and creates DataBuffer arrays of the
 * requested length.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import cn.asus.push.DataBuffer;

public final class DataBufferCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new DataBuffer(parcel);
	}

	@Override
	public final Object[] newArray(int i) {
		return new DataBuffer[i];
	}
}
