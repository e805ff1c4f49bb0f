/*
 * Records video straight from the camera with MediaRecorder, so feedFrame has nothing to do.
 * startRecording picks a size, unlocks the camera taken from CameraController, prepares and starts
 * the recorder, and starts the RecordTimer countdown. When the countdown ends, finish stops and
 * releases the recorder, relocks the camera and hands the file path to the listener. The stopping
 * flag rejects a second finish while one is under way. The saved flag decides whether a failed
 * stop deletes the file.
 */
package com.chuanglan.alivedetected.recorder;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.camera.CameraController;
import com.chuanglan.alivedetected.camera.CameraHelper;
import com.chuanglan.alivedetected.interfaces.OnFrameListener;
import com.chuanglan.sdk.tools.LogTool;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Func:编码 MediaRecorder实现
 */
public class Mp4Recorder extends RecordTimer implements Recorder {
    private static final String TAG = "MediaRecorderPresent<--LOGTAG-->";
    private MediaRecorder recorder;
    private File outputFile;
    private Camera camera;
    private CamcorderProfile profile;
    private boolean saved;
    private boolean stopping;
    private OnFrameListener listener2;
    private int width;
    private int height;

    public Mp4Recorder(int width, int height, OnFrameListener listener) {
        super(listener);
        // The QVGA profile for camera id 1 supplies the format, codec, bit rate and frame rate;
        // its frame size is replaced in prepareRecorder.
        profile = CamcorderProfile.get(1, CamcorderProfile.QUALITY_QVGA);
        this.width = width;
        this.height = height;
        this.listener2 = listener;
    }

    /**
     * 配置相机与 MediaRecorder，成功时返回 true
     */
    private boolean prepareRecorder() {
        camera = CameraController.getInstance().getCamera();
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        // CameraHelper picks a size from the supported video and preview sizes for the requested
        // width and height. The preview is set to the same size.
        Camera.Size size = CameraHelper.getOptimalVideoSize(parameters.getSupportedVideoSizes(), previewSizes, width, height);
        profile.videoFrameWidth = size.width;
        profile.videoFrameHeight = size.height;
        parameters.setPreviewSize(profile.videoFrameWidth, profile.videoFrameHeight);
        camera.setParameters(parameters);
        recorder = new MediaRecorder();
        // The camera must be unlocked before setCamera so MediaRecorder can use it;
        // releaseRecorder and finish lock it again.
        camera.unlock();
        recorder.setCamera(camera);
        // MediaRecorder needs this order: source, output format, encoder and its settings, output
        // file, then prepare.
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(profile.fileFormat);
        recorder.setVideoEncoder(profile.videoCodec);
        recorder.setVideoEncodingBitRate(profile.videoBitRate);
        recorder.setVideoFrameRate(profile.videoFrameRate);
        recorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
        Context context = AliveDetectorApplication.getAppContext();
        outputFile = CameraHelper.getOutputMediaFile(context, MediaRecorder.OutputFormat.MPEG_4);
        // Returning false makes startRecording call releaseRecorder, which relocks the camera.
        if (outputFile == null) {
            return false;
        }
        recorder.setOutputFile(outputFile.getPath());
        // 270 degrees is stored as a rotation hint in the file.
        recorder.setOrientationHint(270);
        try {
            recorder.prepare();
        } catch (IllegalStateException e) {
            Log.d(TAG, "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            releaseRecorder();
            return false;
        } catch (IOException e) {
            Log.d(TAG, "IOException preparing MediaRecorder: " + e.getMessage());
            releaseRecorder();
            return false;
        }
        return true;
    }

    @Override
    public void release() {
        stopTimer();
        listener2 = null;
    }

    @Override
    public void deleteFileOnSuccess() {
        try {
            if (outputFile != null && outputFile.exists()) {
                boolean result = outputFile.delete();
                LogTool.d(TAG, "deleteFileOnSuccess() -> delete: " + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // A repeated call, e.g. from the timer while a finish is still running, returns here.
        if (stopping) return;
        stopping = true;
        try {
            // stop() throws when no valid data was recorded; the partial file is then deleted
            // unless this recording was already saved.
            recorder.stop();
        } catch (RuntimeException e) {
            Log.d(TAG, "RuntimeException: stop() is called immediately after start()");
            // saved is true only if an earlier finish of this recording already delivered the
            // file, which keeps that file.
            if (!saved) {
                outputFile.delete();
            }
        }
        try {
            releaseRecorder();
            if (camera != null) {
                camera.lock();
            }
            // After the file is deleted on a failed stop, it no longer exists, so the listener is
            // not called.
            if (outputFile.exists()) {
                saved = true;
                // If this throws (e.g. after release cleared the listener), stopping stays true,
                // and every later finish on this recorder returns at once.
                listener2.onRecordComplete(outputFile.getAbsolutePath());
            }
            stopping = false;
        } catch (Throwable e) {
            LogTool.d(TAG, e.getMessage());
        }
    }

    public void releaseRecorder() {
        // Stopping the timer here ends the countdown on every failure path as well; reset comes
        // before release.
        stopTimer();
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
            if (camera != null) {
                camera.lock();
            }
        }
    }

    @Override
    public void startRecording(int time) {
        // Clears the saved state from the previous recording so a failed stop in this one can
        // delete its file.
        saved = false;
        try {
            if (!prepareRecorder()) {
                releaseRecorder();
            } else {
                recorder.start();
                // The countdown starts right after the recorder starts, so the time counts from
                // actual recording.
                startTimer(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
        }
    }

    @Override
    public void feedFrame(byte[] data) {
        //接口不用实现
    }
}
