package com.chuanglan.shanyan_sdk;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInternal;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Manages available cameras.
 */
@RequiresApi(21)
public final class CameraRepository {

    public final Object mCamerasLock = new Object();

    @GuardedBy("mCamerasLock")
    public final Map<String, CameraInternal> mCameras = new LinkedHashMap<>();

    @GuardedBy("mCamerasLock")
    public final Set<CameraInternal> mAvailableCameras = new HashSet<>();

    /**
     * Gets the available cameras.
     *
     * @return The set of available cameras.
     */
    @NonNull
    public LinkedHashSet<CameraInternal> getCameras() {
        synchronized (mCamerasLock) {
            // Returns a copy in load order, so callers can iterate it without holding the lock.
            return new LinkedHashSet<>(mCameras.values());
        }
    }

    /**
     * Loads the available cameras from the factory.
     *
     * @param cameraFactory The {@link CameraFactory} instance.
     * @throws CameraLoadException When failed to get available camera list.
     */
    public void loadCameras(@NonNull CameraFactory cameraFactory) throws CameraLoadException {
        synchronized (mCamerasLock) {
            try {
                // A repeated id replaces the earlier camera. If the factory throws partway
                // through, the cameras added before the failure stay in the map.
                for (String id : cameraFactory.getAvailableCameraIds()) {
                    LogHelper.debug("CameraRepository", "Added camera: " + id);
                    mCameras.put(id, cameraFactory.getCamera(id));
                }
            } catch (CameraUnavailableException e) {
                throw new CameraLoadException(e);
            }
        }
    }

}
