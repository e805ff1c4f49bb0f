/*
 * Turns picture and video size attributes from a styled attribute array into two combined size
 * filters. The constructor reads each optional limit (width, height, area, aspect ratio, smallest,
 * biggest), turns each one that is present into a selector, and joins the picture and video lists
 * separately with an AND. Either list falls back to the biggest size when no attribute for it is
 * set. The getters only return the selectors the constructor built.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.R;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads attributes related to picture/video size, and creates our
 * {@link SizeSelector} used to filter the available camera sizes.
 */
public class CameraSizeOptions {

    /**
     * Built once in the constructor and not reassigned here; the getter returns the same instance.
     */
    public SizeSelector pictureSizeSelector;
    public SizeSelector videoSizeSelector;

    /**
     * Reads every picture and video size attribute in one pass, so the array must still be open
     * and unrecycled while this runs.
     */
    @SuppressWarnings("WeakerAccess")
    public CameraSizeOptions(@NonNull TypedArray source) {

        // The capacity of 3 is only an initial size; all nine picture options may be added.
        List<SizeSelector> pictureParts = new ArrayList<>(3);
        if (source.hasValue(R.styleable.CameraView_cameraPictureSizeMinWidth)) {
            // The hasValue check means the default of 0 is never used for an attribute that is
            // absent.
            pictureParts.add(SizeSelectors.minWidth(source.getInteger(R.styleable.CameraView_cameraPictureSizeMinWidth, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraPictureSizeMaxWidth)) {
            pictureParts.add(SizeSelectors.maxWidth(source.getInteger(R.styleable.CameraView_cameraPictureSizeMaxWidth, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraPictureSizeMinHeight)) {
            pictureParts.add(SizeSelectors.minHeight(source.getInteger(R.styleable.CameraView_cameraPictureSizeMinHeight, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraPictureSizeMaxHeight)) {
            pictureParts.add(SizeSelectors.maxHeight(source.getInteger(R.styleable.CameraView_cameraPictureSizeMaxHeight, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraPictureSizeMinArea)) {
            pictureParts.add(SizeSelectors.minArea(source.getInteger(R.styleable.CameraView_cameraPictureSizeMinArea, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraPictureSizeMaxArea)) {
            pictureParts.add(SizeSelectors.maxArea(source.getInteger(R.styleable.CameraView_cameraPictureSizeMaxArea, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraPictureSizeAspectRatio)) {
            // The aspect ratio is parsed from a string attribute, and the second argument of 0
            // allows no tolerance around that ratio.
            pictureParts.add(SizeSelectors.aspectRatio(AspectRatio.parse(source.getString(R.styleable.CameraView_cameraPictureSizeAspectRatio)), 0));
        }
        // These flags are plain booleans with a default of false, so there is no hasValue check;
        // setting both adds both selectors.
        if (source.getBoolean(R.styleable.CameraView_cameraPictureSizeSmallest, false)) {
            pictureParts.add(SizeSelectors.smallest());
        }
        if (source.getBoolean(R.styleable.CameraView_cameraPictureSizeBiggest, false)) {
            pictureParts.add(SizeSelectors.biggest());
        }
        // With no picture attributes the biggest size wins. Otherwise each selector in the AND
        // gets the list left by the one before, so order matters: minWidth 1000 followed by
        // smallest returns the smallest size among those at least 1000 wide.
        pictureSizeSelector = pictureParts.isEmpty()
                ? SizeSelectors.biggest()
                : SizeSelectors.and(pictureParts.toArray(new SizeSelector[0]));


        // Same sequence as for pictures, applied to the video attributes.
        List<SizeSelector> videoParts = new ArrayList<>(3);
        if (source.hasValue(R.styleable.CameraView_cameraVideoSizeMinWidth)) {
            videoParts.add(SizeSelectors.minWidth(source.getInteger(R.styleable.CameraView_cameraVideoSizeMinWidth, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraVideoSizeMaxWidth)) {
            videoParts.add(SizeSelectors.maxWidth(source.getInteger(R.styleable.CameraView_cameraVideoSizeMaxWidth, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraVideoSizeMinHeight)) {
            videoParts.add(SizeSelectors.minHeight(source.getInteger(R.styleable.CameraView_cameraVideoSizeMinHeight, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraVideoSizeMaxHeight)) {
            videoParts.add(SizeSelectors.maxHeight(source.getInteger(R.styleable.CameraView_cameraVideoSizeMaxHeight, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraVideoSizeMinArea)) {
            videoParts.add(SizeSelectors.minArea(source.getInteger(R.styleable.CameraView_cameraVideoSizeMinArea, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraVideoSizeMaxArea)) {
            videoParts.add(SizeSelectors.maxArea(source.getInteger(R.styleable.CameraView_cameraVideoSizeMaxArea, 0)));
        }
        if (source.hasValue(R.styleable.CameraView_cameraVideoSizeAspectRatio)) {
            videoParts.add(SizeSelectors.aspectRatio(AspectRatio.parse(source.getString(R.styleable.CameraView_cameraVideoSizeAspectRatio)), 0));
        }
        if (source.getBoolean(R.styleable.CameraView_cameraVideoSizeSmallest, false)) {
            videoParts.add(SizeSelectors.smallest());
        }
        if (source.getBoolean(R.styleable.CameraView_cameraVideoSizeBiggest, false)) {
            videoParts.add(SizeSelectors.biggest());
        }
        // With no video attributes the biggest size is chosen, as it is for pictures.
        videoSizeSelector = videoParts.isEmpty()
                ? SizeSelectors.biggest()
                : SizeSelectors.and(videoParts.toArray(new SizeSelector[0]));
    }

    @NonNull
    public SizeSelector getPictureSizeSelector() {
        return pictureSizeSelector;
    }

    @NonNull
    public SizeSelector getVideoSizeSelector() {
        return videoSizeSelector;
    }
}
