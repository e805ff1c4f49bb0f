/*
 * Turns a tree of CameraCaptureCallback objects into one camera2 CaptureCallback. convert flattens
 * the tree through collect. It returns the only leaf directly, or merges several leaves with
 * ConfigDefaults.combine.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public final class CaptureCallbackConverter {
    public static CameraCaptureSession.CaptureCallback convert(CameraCaptureCallback callback) {
        // A null callback yields null rather than an empty combined callback.
        if (callback == null) {
            return null;
        }
        List<CameraCaptureSession.CaptureCallback> list = new ArrayList<>();
        collect(callback, list);
        if (list.size() == 1) {
            return list.get(0);
        }
        return ConfigDefaults.combine(list);
    }

    // Flattens composite callbacks and adds each leaf as a camera2 capture callback.
    public static void collect(CameraCaptureCallback callback, List<CameraCaptureSession.CaptureCallback> list) {
        if (callback instanceof CompositeCameraCallback) {
            for (CameraCaptureCallback child : ((CompositeCameraCallback) callback).getCallbacks()) {
                collect(child, list);
            }
        } else if (callback instanceof CaptureCallbackContainer) {
            // Containers already hold a camera2 callback, so it is added without an adapter; any
            // other leaf is wrapped in CaptureCallbackAdapter.
            list.add(((CaptureCallbackContainer) callback).getCaptureCallback());
        } else {
            list.add(new CaptureCallbackAdapter(callback));
        }
    }
}
