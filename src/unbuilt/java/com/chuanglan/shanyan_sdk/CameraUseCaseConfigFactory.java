/*
 * Builds the default option bundle for a camera use case from its capture type and capture mode. A
 * session builder and a capture builder each get a numeric value chosen per type, and both go into
 * a mutable bundle along with option unpackers. Preview also gets a tonemap setting and a target
 * size from the display, every type gets the default display's current rotation, and video capture
 * sets one boolean option. The mutable bundle is passed through OptionsBundle.c before being
 * returned.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

@RequiresApi(21)
public final class CameraUseCaseConfigFactory implements UseCaseConfigFactory {
    /**
     * Obtained once at construction and read on each getConfig call for size and rotation.
     */
    public final DisplaySizeProvider displayProvider;


    public CameraUseCaseConfigFactory(@NonNull Context context) {
        displayProvider = DisplaySizeProvider.getInstance(context);
    }




    @NonNull
    @Override
    public Config getConfig(@NonNull CaptureType captureType,
                            int captureMode) {
        MutableOptionsBundle mutableConfig = MutableOptionsBundle.e();

        SessionConfig.Builder sessionBuilder = new SessionConfig.Builder();
        switch (captureType) {
            case PREVIEW:
                sessionBuilder.s(1);
                break;
            case IMAGE_CAPTURE:
                // Image capture passes 5 when captureMode is 2 and 1 otherwise; for example mode 0
                // gives 1.
                sessionBuilder.s(captureMode == 2 ? 5 : 1);
                break;
            case VIDEO_CAPTURE:
                sessionBuilder.s(3);
                break;
            case IMAGE_ANALYSIS:
                sessionBuilder.s(1);
                break;
            // Any other capture type leaves the builder without a value from this switch.
            default:
                break;
        }

        if (captureType == CaptureType.PREVIEW) {
            Camera2SessionHelper.setHighQualityTonemap(sessionBuilder);
        }

        mutableConfig.insertOption(UseCaseConfig.n,
                sessionBuilder.m());
        mutableConfig.insertOption(UseCaseConfig.p,
                Camera2SessionOptionUnpacker.INSTANCE);

        CaptureConfig.Builder captureBuilder = new CaptureConfig.Builder();
        switch (captureType) {
            case PREVIEW:
                captureBuilder.p(1);
                break;
            case IMAGE_CAPTURE:
                // Unlike the session switch, which falls back to 1, image capture here falls back
                // to 2 when captureMode is not 2.
                captureBuilder.p(captureMode == 2 ? 5 : 2);
                break;
            case VIDEO_CAPTURE:
                captureBuilder.p(3);
                break;
            case IMAGE_ANALYSIS:
                captureBuilder.p(1);
                break;
            default:
                break;
        }

        mutableConfig.insertOption(UseCaseConfig.o,
                captureBuilder.h());

        // Image capture gets its own unpacker; every other type, including any not listed in the
        // switches, gets CameraOptionUnpacker.
        mutableConfig.insertOption(UseCaseConfig.q,
                captureType == CaptureType.IMAGE_CAPTURE ?
                        ImageCaptureConfigUnpacker.INSTANCE :
                        CameraOptionUnpacker.INSTANCE);


        if (captureType == CaptureType.PREVIEW) {
            mutableConfig.insertOption(ImageOutputConfig.l,
                    displayProvider.getSize());
        }

        // Rotation is read at call time, so a config built after the display turns uses the new
        // rotation.
        int rotation = displayProvider.getDefaultDisplay().getRotation();
        mutableConfig.insertOption(ImageOutputConfig.h, rotation);

        if (captureType == CaptureType.VIDEO_CAPTURE) {
            mutableConfig.insertOption(UseCaseConfig.u, true);
        }

        return OptionsBundle.c(mutableConfig);
    }

}
