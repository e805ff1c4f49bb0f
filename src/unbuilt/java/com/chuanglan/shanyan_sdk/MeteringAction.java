/*
 * Runs a camera2 action that, when metering is enabled, builds one metering rectangle from the
 * sensor's active array size and passes it to the subclass hook applyMetering; when metering is
 * disabled, it passes null. onStart is final, so subclasses change only how the area is applied.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.engine.action.ActionHolder;

@RequiresApi(21)
public abstract class MeteringAction extends BaseCameraAction {

    public boolean meteringEnabled;

    public MeteringAction(boolean meteringEnabled) {
        this.meteringEnabled = meteringEnabled;
    }

    @Override
    public final void onStart(@NonNull ActionHolder holder) {
        // The base action is started before the metering area is built.
        super.onStart(holder);
        MeteringRectangle rect = null;
        if (this.meteringEnabled) {
            // Meter over the whole active sensor area.
            Rect userArea = readCharacteristic(
                    CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE,
                    new Rect()
            );
            // Weight 0 is the value of MeteringRectangle.METERING_WEIGHT_DONT_CARE.
            rect = new MeteringRectangle(userArea, 0);
        }
        // Called in both cases, so implementations must accept a null area, which means metering
        // is off.
        applyMetering(holder, rect);
    }

    public abstract void applyMetering(
            @NonNull ActionHolder holder,
            @Nullable MeteringRectangle area
    );
}
