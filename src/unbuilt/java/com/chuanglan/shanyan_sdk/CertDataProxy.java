/*
 * Acts as a client-side Binder proxy for the ICertData interface descriptor. Each method sends a
 * request from obtainRequest under its own transaction code, 1 or 2, reads one value from the
 * reply and then recycles the reply parcel.
 */
package com.chuanglan.shanyan_sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzi;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends BaseBinderProxy implements zzi {
  public CertDataProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.common.internal.ICertData");
  }

  @Override
  public final int zzc() throws RemoteException {
    Parcel parcel = transactForReply(2, obtainRequest());
    int i = parcel.readInt();
    // The int is read before recycle, because a recycled parcel must not be read again.
    parcel.recycle();
    return i;
  }

  @Override
  public final IObjectWrapper zzb() throws RemoteException {
    Parcel parcel = transactForReply(1, obtainRequest());
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return wrapper;
  }
}
