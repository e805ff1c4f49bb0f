/*
 * Rebuilds a WakeLockEvent from a Parcel written in the SafeParcel field format. It reads the
 * object header to find where the payload ends, then loops over tagged fields, storing each
 * recognised id into a local and skipping the rest. Finally it constructs the event from the
 * collected values. Ids missing from the parcel leave their zero, false or null defaults, so a
 * payload lacking some fields still produces an object.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int versionCode = 0;
        long timeMillis = 0;
        int eventType = 0;
        String tag = null;
        int type = 0;
        ArrayList<String> packageList = null;
        String methodName = null;
        String serviceName = null;
        long durationMillis = 0;
        int uniqueId = 0;
        String processId = null;
        String className = null;
        float alarmTarget = 0.0f;
        long allowedWaitMillis = 0;
        boolean timeoutEnabled = false;

        // readHeaderEnd returns the end position of this object's payload. The loop reads fields
        // until the parcel position reaches that point.
        int parcelableSize = SafeParcelReader.readHeaderEnd(source);
        while (source.dataPosition() < parcelableSize) {
            // Each header carries the field id along with its size. The readers below take the
            // header so they consume exactly that field.
            int header = SafeParcelReader.readFieldHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(source, header);
                    break;
                case 2:
                    timeMillis = SafeParcelReader.readLong(source, header);
                    break;
                // Ids 3, 7 and 9, and any unknown id, are skipped by their header size. This keeps
                // the position aligned with the next field.
                case 3:
                case 7:
                case 9:
                default:
                    SafeParcelReader.skipField(source, header);
                    break;
                case 4:
                    tag = SafeParcelReader.readString(source, header);
                    break;
                case 5:
                    // Id 5 fills eventType and id 11 fills type. The constructor call below takes
                    // type as its third argument and eventType as its fifth.
                    eventType = SafeParcelReader.readInt(source, header);
                    break;
                case 6:
                    packageList = SafeParcelReader.readStringList(source, header);
                    break;
                case 8:
                    durationMillis = SafeParcelReader.readLong(source, header);
                    break;
                case 10:
                    processId = SafeParcelReader.readString(source, header);
                    break;
                case 11:
                    type = SafeParcelReader.readInt(source, header);
                    break;
                case 12:
                    methodName = SafeParcelReader.readString(source, header);
                    break;
                case 13:
                    className = SafeParcelReader.readString(source, header);
                    break;
                case 14:
                    uniqueId = SafeParcelReader.readInt(source, header);
                    break;
                case 15:
                    alarmTarget = SafeParcelReader.readFloat(source, header);
                    break;
                case 16:
                    allowedWaitMillis = SafeParcelReader.readLong(source, header);
                    break;
                case 17:
                    serviceName = SafeParcelReader.readString(source, header);
                    break;
                case 18:
                    timeoutEnabled = SafeParcelReader.readBoolean(source, header);
                    break;
            }
        }
        SafeParcelReader.finishObject(source, parcelableSize);
        return new WakeLockEvent(versionCode, timeMillis, type, tag, eventType, packageList, methodName, durationMillis,
                uniqueId, processId, className, alarmTarget, allowedWaitMillis, serviceName, timeoutEnabled);
    }

    @Override
    public final Object[] newArray(int size) {
        // Supplies a typed WakeLockEvent array of the requested size for Parcel array reads.
        return new WakeLockEvent[size];
    }
}
