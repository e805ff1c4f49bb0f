package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.engine.mappers.Camera1Mapper;
import com.otaliastudios.cameraview.internal.WorkerHandler;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@SuppressWarnings("WeakerAccess")
public class CameraUtils2 {

    public final static CameraLogger LOG = CameraLogger.create(CameraUtils2.class.getSimpleName());

    /**
     * Checks whether the current device has at least one camera facing
     * the given direction. See {@link Facing}.
     *
     * @param context a valid context
     * @param facing a facing value
     * @return true if at least one camera faces that direction
     */
    public static boolean isCameraFacingAvailable(@NonNull Context context,
                                                  @NonNull Facing facing) {
        int facingValue = Camera1Mapper.get().mapFacing(facing);
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0, count = Camera.getNumberOfCameras(); i < count; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facingValue) return true;
        }
        return false;
    }


    /**
     * Writes the given bytes to the file and returns it.
     * Returns null if an existing file could not be deleted or if writing failed.
     *
     * This method must be called on a background thread.
     *
     * @param bytes bytes to be written
     * @param file the target file
     * @return the output File instance or null
     */
    @SuppressLint("NewApi")
    @Nullable
    @WorkerThread
    public static File writeBytesToFile(@NonNull byte[] bytes, @NonNull File file) {
        if (file.exists()) if (!file.delete()) return null;

        try (OutputStream stream = new BufferedOutputStream(new FileOutputStream(file))) {
            stream.write(bytes);
            stream.flush();
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /**
     * Writes the given bytes to the file on a background thread and posts the
     * result, or null if writing failed, to the callback.
     *
     * @param bytes bytes to be written
     * @param file the target file
     * @param callback callback to be notified
     */
    public static void writeBytesAsync(@NonNull final byte[] bytes,
                                       @NonNull final File file,
                                       @NonNull final FileCallback callback) {
        final Handler handler = new Handler();
        WorkerHandler.execute(new Runnable() {
            @Override
            public void run() {
                final File result = writeBytesToFile(bytes, file);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFileReady(result);
                    }
                });
            }
        });
    }

}
