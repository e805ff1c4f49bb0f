/*
 * Filters camera output sizes against a 320x240 floor, but only when the DeviceQuirks lookup found
 * a quirk and it reports itself affected.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@RequiresApi(21)
public class PreviewSizeSelector {

    public static final Size minPreviewSize = new Size(320, 240);
    public static final Comparator<Size> sizeComparator = new SizeAreaComparator();
    @Nullable
    public final DeviceQuirks quirks;
    public PreviewSizeSelector() {
        // Looked up once; a null result turns filtering off for the whole life of this instance.
        quirks = QuirksHolder.getQuirk(DeviceQuirks.class);
    }
    @NonNull
    public Size[] filterSupportedSizes(@NonNull Size[] sizes) {
        if (quirks == null || !DeviceQuirks.isAffected()) {
            // This path returns the caller's own array, not a copy.
            return sizes;
        }

        // Drop sizes that compare below the minimum preview size.
        List<Size> supportedSizes = new ArrayList<>();
        for (Size size : sizes) {
            if (sizeComparator.compare(size, minPreviewSize) >= 0) {
                supportedSizes.add(size);
            }
        }
        // Kept sizes keep their input order; if none pass, the result is an empty array.
        return supportedSizes.toArray(new Size[0]);
    }
}
