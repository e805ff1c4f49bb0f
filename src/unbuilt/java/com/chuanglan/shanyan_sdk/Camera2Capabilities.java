/*
 * Reads one camera's characteristics through the camera2 CameraManager and fills the capability
 * collections and flags inherited from CameraCapabilities, turning raw platform constants into the
 * app's enums through the shared CameraControlMapper. All work happens once, in the constructor,
 * in a fixed order: facings across every camera on the device, then white balance, flash, HDR,
 * zoom, metering, exposure compensation, picture and video sizes, frame rates and formats. Sizes
 * are stored with width and height swapped when flip is set. Construction throws if the stream
 * configuration map is absent or the requested picture format is not offered.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Set;

/**
 * Requires API level 21 because every query goes through the camera2 classes that level
 * introduced.
 */
@RequiresApi(21)
public class Camera2Capabilities extends CameraCapabilities {

    /**
     * Every capability except facings is read from cameraId alone; pictureFormat must appear among
     * the stream map's output formats or an IllegalStateException is thrown, and a
     * CameraAccessException from the manager goes to the caller.
     */
    public Camera2Capabilities(@NonNull CameraManager manager,
                               @NonNull String cameraId,
                               boolean flip,
                               int pictureFormat)
            throws CameraAccessException {
        super();

        CameraControlMapper mapper = CameraControlMapper.getInstance();
        CameraCharacteristics chars = manager.getCameraCharacteristics(cameraId);

        // Generate the facings array
        final String[] ids = manager.getCameraIdList();
        // Walks every camera id, not only cameraId, so facings lists each lens direction the
        // device reports.
        for (String id : ids) {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
            //noinspection ConstantConditions
            Integer internalFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
            // Cameras that report no facing, or one the mapper cannot translate, add nothing.
            if (internalFacing != null) {
                CameraFacing facing = mapper.getFacingFromValue(internalFacing);
                if (facing != null) {
                    facings.add(facing);
                }
            }
        }

        // Whitebalance.
        // noinspection ConstantConditions
        for (int internal : chars.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES)) {
            // Modes the mapper returns null for are dropped, so whiteBalances holds only values
            // the enum can express.
            WhiteBalance whiteBalance = mapper.getWhiteBalanceFromValue(internal);
            if (whiteBalance != null) {
                whiteBalances.add(whiteBalance);
            }
        }

        // Flash.
        // Only OFF is supported if no flash unit is available.
        flashModes.add(Flash.OFF);
        Boolean hasFlash = chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A missing FLASH_INFO_AVAILABLE entry counts as no flash; one auto-exposure mode can map
        // to several Flash values, so the whole set is added.
        if (hasFlash != null && hasFlash) {
            // noinspection ConstantConditions
            for (int internal : chars.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)) {
                Set<Flash> modes = mapper.getFlashModesFromValue(internal);
                flashModes.addAll(modes);
            }
        }

        // HDR.
        hdrModes.add(Hdr.OFF);
        // noinspection ConstantConditions
        for (int internal : chars.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES)) {
            Hdr hdr = mapper.getHdrFromValue(internal);
            if (hdr != null) {
                hdrModes.add(hdr);
            }
        }

        // Zoom
        Float maxZoom = chars.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom != null) {
            // Zoom is supported only when the maximum digital zoom is above 1, e.g. 4.0 gives true
            // and 1.0 false; a null entry leaves the inherited value.
            this.zoomSupported = maxZoom > 1;
        }

        // Metering areas
        Integer autoRegions = chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        Integer exposureRegions = chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        Integer whiteRegions = chars.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        // A null region count counts as zero; metering areas are supported if focus, exposure or
        // white balance accepts at least one region.
        boolean auto = autoRegions != null && autoRegions > 0;
        boolean exposure = exposureRegions != null && exposureRegions > 0;
        boolean white = whiteRegions != null && whiteRegions > 0;
        this.meteringAreasSupported = auto || exposure || white;

        // EV compensation
        Range<Integer> compensationRange =
                chars.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        Rational compensationStep = chars.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        if (compensationRange != null && compensationStep != null) {
            // A zero step would divide by zero, so then min and max keep the values they had
            // before this block.
            if (compensationStep.floatValue() != 0) {
                this.minExposure = compensationRange.getLower() / compensationStep.floatValue();
                this.maxExposure = compensationRange.getUpper() / compensationStep.floatValue();
            }
        }
        // Support is reported only when both bounds are non-zero.
        this.exposureCompensationSupported = minExposure != 0 && maxExposure != 0;


        StreamConfigurationMap streamConfigurationMap = chars.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamConfigurationMap == null) {
            // Should not happen.
            throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
        }
        // The requested format is checked against the stream map's output formats so the size
        // lookup below runs only for a listed format.
        boolean pictureFormatSupported = false;
        for (int format : streamConfigurationMap.getOutputFormats()) {
            if (format == pictureFormat) {
                pictureFormatSupported = true;
                break;
            }
        }
        if (!pictureFormatSupported) {
            throw new IllegalStateException("Picture format not supported: "
                    + pictureFormat);
        }

        Size[] pictureOutputSizes = streamConfigurationMap.getOutputSizes(pictureFormat);
        for (Size size : pictureOutputSizes) {
            // With flip set each size is stored rotated, e.g. a 4032x3024 output becomes
            // 3024x4032, and its aspect ratio follows the swapped values.
            int width = flip ? size.getHeight() : size.getWidth();
            int height = flip ? size.getWidth() : size.getHeight();
            pictureSizes.add(new Resolution(width, height));
            pictureAspectRatios.add(AspectRatio.of(width, height));
        }

        // Video sizes are bounded by the highest camcorder profile.
        CamcorderProfile highestCamcorderProfile = CameraProfileHelper.getProfileForId(cameraId, new Resolution(Integer.MAX_VALUE, Integer.MAX_VALUE));
        // A size is kept only if both its width and height fit the profile's frame, checked before
        // any flip; e.g. with a 1920x1080 profile 1280x720 passes but 1920x1440 fails on height.
        Resolution maxSize = new Resolution(highestCamcorderProfile.videoFrameWidth, highestCamcorderProfile.videoFrameHeight);
        Size[] videoOutputSizes = streamConfigurationMap.getOutputSizes(MediaRecorder.class);
        for (Size s : videoOutputSizes) {
            if (s.getWidth() <= maxSize.getWidth() && s.getHeight() <= maxSize.getHeight()) {
                int width = flip ? s.getHeight() : s.getWidth();
                int height = flip ? s.getWidth() : s.getHeight();
                videoSizes.add(new Resolution(width, height));
                videoAspectRatios.add(AspectRatio.of(width, height));
            }
        }

        // FPS range.
        Range<Integer>[] ranges = chars.get(
                CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (ranges != null) {
            // Seeding with opposite extremes lets the first range overwrite both bounds; e.g.
            // ranges [15,30] and [30,30] give minFps 15 and maxFps 30.
            minFps = Float.MAX_VALUE;
            maxFps = -Float.MAX_VALUE;
            for (Range<Integer> r : ranges) {
                minFps = Math.min(minFps, r.getLower());
                maxFps = Math.max(maxFps, r.getUpper());
            }
        } else {
            minFps = 0;
            maxFps = 0;
        }
        // JPEG is always listed; DNG is added only when the camera advertises the RAW capability.
        pictureFormats.add(PictureFormat.JPEG);

        int[] capabilities = chars.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int i : capabilities) {
                if (i == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW) {
                    pictureFormats.add(PictureFormat.DNG);
                }
            }
        }

        // YUV_420_888 goes in first, then every output format for which ImageFormat reports a
        // positive bit depth.
        previewFormats.add(ImageFormat.YUV_420_888);
        for (int format : streamConfigurationMap.getOutputFormats()) {
            if (ImageFormat.getBitsPerPixel(format) > 0) {
                previewFormats.add(format);
            }
        }
    }
}
