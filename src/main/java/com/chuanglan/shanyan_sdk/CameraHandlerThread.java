/*
 * Opens a camera off the main thread and hands it to the scanner view on the main thread. The
 * constructor starts the thread, so openCamera can build a Handler on its looper. The opening
 * Runnable runs there, then posts a second Runnable to the main looper, which wraps the camera
 * with its id and passes it to setupCameraPreview.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.core.CameraUtils;
import me.dm7.barcodescanner.core.CameraWrapper;

/**
 * 在后台线程中打开相机, 再回到主线程设置预览
 *
 */

public class CameraHandlerThread extends HandlerThread {

    public BarcodeScannerView scannerView;

    public static BarcodeScannerView getScannerView(CameraHandlerThread cameraHandlerThread) {
        return cameraHandlerThread.scannerView;
    }


    public CameraHandlerThread(BarcodeScannerView scannerView) {
        super("CameraHandlerThread");
        this.scannerView = scannerView;
        // Must stay in the constructor: getLooper in openCamera returns null unless the thread is
        // already alive.
        start();
    }

    public void openCamera(final int cameraId) {
        Handler localHandler = new Handler(getLooper());
        localHandler.post(new Runnable() {
            @Override
            public void run() {
                //按 cameraId 打开相机
                final Camera camera = CameraUtils.getCameraInstance(cameraId);

                //回到主线程设置相机预览
                new Handler(Looper.getMainLooper()).post(new  Runnable() {
                        @Override
                        public void run(){
                         getScannerView(CameraHandlerThread.this).setupCameraPreview(CameraWrapper.getWrapper(camera, cameraId));
                        }
                });
            }
        });
    }
}
