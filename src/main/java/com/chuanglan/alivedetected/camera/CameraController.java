/*
 * Wraps one shared front-camera instance for liveness detection. attachActivity should come before
 * openCamera, because the display orientation is read from the activity's rotation. openCamera
 * opens the camera if needed, turns it, binds the surface and starts the preview. Each frame then
 * goes through onPreviewFrame to the FrameListener until stopPreview clears the callback. Methods
 * that touch the camera are synchronized on the one instance.
 */
package com.chuanglan.alivedetected.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.chuanglan.sdk.tools.LogTool;

/**
 * The front camera used for liveness detection: opens it on a surface, turns its preview to the
 * activity's orientation and hands each preview frame (NV21) to the frame listener.
 */
public class CameraController implements Camera.PreviewCallback {
    /**
     * A single process-wide controller, so the camera, the holder and the listener are shared by
     * every caller.
     */
    private static final CameraController INSTANCE = new CameraController();
    private Camera camera;
    private SurfaceHolder holder;
    private Activity activity;
    private FrameListener frameListener;

    public interface FrameListener {
        void onFrame(byte[] frame);
    }

    public static CameraController getInstance() {
        return INSTANCE;
    }

    public void setFrameListener(FrameListener listener) {
        frameListener = listener;
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    public Camera getCamera() {
        return camera;
    }

    public Camera.Size getPreviewSize() {
        return camera == null ? null : camera.getParameters().getPreviewSize();
    }

    public synchronized void openCamera(SurfaceHolder holder) {
        this.holder = holder;
        try {
            // A camera that is already open is reused; only its orientation, surface and preview
            // are set again.
            if (camera == null) {
                camera = Camera.open(frontCameraId());
            }
            camera.setDisplayOrientation(displayOrientation());
            camera.setPreviewDisplay(holder);
            startPreview();
        } catch (Exception e) {
            // Open or preview failures are only logged, so camera can stay null and later calls do
            // nothing.
            LogTool.e("CameraController<--LOGTAG-->", "openCamera: ", e);
        }
    }

    public synchronized void reconnect() {
        if (camera != null) {
            try {
                // If reconnect fails, the camera is released and reopened on the last holder given
                // to openCamera.
                camera.reconnect();
            } catch (Exception e) {
                camera.release();
                camera = null;
                if (holder != null) {
                    openCamera(holder);
                }
            }
        }
    }

    public synchronized void startPreview() {
        if (camera != null) {
            // The callback is set before the preview starts, so the first frame is not missed.
            camera.setPreviewCallback(this);
            camera.startPreview();
        }
    }

    public synchronized void stopPreview() {
        if (camera != null) {
            // Clearing the callback first stops frames from reaching the listener during shutdown.
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (frameListener != null && data != null) {
            frameListener.onFrame(data);
        }
    }

    /**
     * Returns the first front-facing camera's index, or 0 when there is none.
     */
    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    private int displayOrientation() {
        int rotation = activity == null ? Surface.ROTATION_0 : activity.getWindowManager().getDefaultDisplay().getRotation();
        // Surface.ROTATION_0..270 are 0..3, so multiplying by 90 gives degrees.
        int degrees = rotation * 90;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(frontCameraId(), info);
        int result = (info.orientation + degrees) % 360;
        // Worked example: a sensor orientation of 270 with ROTATION_0 gives (270+0)%360 = 270,
        // then (360−270)%360 = 90; with ROTATION_90 it gives 0, then 0.
        return (360 - result) % 360;
    }
}
