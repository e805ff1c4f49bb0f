package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Force-closes deferrable surfaces if the device has certain quirks.
 */
@RequiresApi(21)
public class ForceCloseDeferrableSurface {

    public final boolean hasSurfaceCloseQuirk;
    public final boolean hasImageCaptureQuirk;
    public final boolean hasZslQuirk;

    public ForceCloseDeferrableSurface(@NonNull xy5 quirks, @NonNull xy5 secondaryQuirks) {
        // The surface-close quirk is read from the second quirk set. The other two come from the
        // first.
        hasSurfaceCloseQuirk = secondaryQuirks.a(dd7.class);
        hasImageCaptureQuirk = quirks.a(kt5.class);
        hasZslQuirk = quirks.a(rb1.class);
    }

    /**
     * Closes every given surface if the device has one of the quirks.
     */
    public void forceCloseDeferrableSurfaces(@Nullable List<cx1> deferrableSurfaces) {
        // A null list is ignored. An empty list still writes the log line when a quirk is present.
        if (shouldForceClose() && deferrableSurfaces != null) {
            for (cx1 surface : deferrableSurfaces) {
                surface.c();
            }
            cf4.a("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }

    /**
     * @return True if the device has a quirk that need to be force closed.
     */
    public boolean shouldForceClose() {
        // Any single quirk is enough to force closing.
        return hasSurfaceCloseQuirk || hasImageCaptureQuirk || hasZslQuirk;
    }
}
