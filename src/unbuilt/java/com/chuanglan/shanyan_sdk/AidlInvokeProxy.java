/*
 * Client-side Binder proxy for the IAIDLInvoke interface. Each call writes the interface token, a
 * presence flag followed by the DataBuffer when one is given, and, for async calls, the callback's
 * binder, then transacts on the remote binder. When transact returns false and PushServiceRegistry
 * has a default implementation, the call is forwarded to that implementation instead. Parcels are
 * recycled in finally blocks so they return to the pool even when a call throws.
 */
package com.chuanglan.shanyan_sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;
import cn.asus.push.IAIDLCallback;
import cn.asus.push.IAIDLInvoke;

public final class AidlInvokeProxy implements IAIDLInvoke {

    public IBinder remote;

    public static IAIDLInvoke sDefaultImpl;

    public AidlInvokeProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void asyncCall(DataBuffer dataBuffer, IAIDLCallback iAIDLCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // The token must match the one the remote stub enforces, or the service rejects the
            // transaction.
            obtain.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            if (dataBuffer != null) {
                obtain.writeInt(1);
                dataBuffer.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            obtain.writeStrongBinder(iAIDLCallback != null ? iAIDLCallback.asBinder() : null);
            // Uses transaction code 2 with flag 1, which is IBinder.FLAG_ONEWAY, and no reply
            // parcel. The call therefore returns without waiting, and remote exceptions are not
            // reported back.
            if (this.remote.transact(2, obtain, null, 1)
                    || PushServiceRegistry.getDefaultImpl() == null) {
                return;
            } else {
                PushServiceRegistry.getDefaultImpl().asyncCall(dataBuffer, iAIDLCallback);
            }
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void syncCall(DataBuffer dataBuffer) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            if (dataBuffer != null) {
                obtain.writeInt(1);
                dataBuffer.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Uses code 1 and blocks for a reply; readException rethrows any exception the remote
            // side wrote.
            if (this.remote.transact(1, obtain, obtain2, 0)
                    || PushServiceRegistry.getDefaultImpl() == null) {
                obtain2.readException();
            } else {
                PushServiceRegistry.getDefaultImpl().syncCall(dataBuffer);
            }
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
