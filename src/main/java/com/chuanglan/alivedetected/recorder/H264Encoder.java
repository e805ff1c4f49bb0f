/*
 * Records camera frames into an MP4 file: each frame is encoded with an H.264 MediaCodec and the
 * output is written through a MediaMuxer. startRecording configures the codec and opens the muxer.
 * Each feedFrame rotates the frame with Yuv420Converter, queues it and drains every ready output
 * buffer. On the first output-format change it adds the track, starts the muxer and starts the
 * RecordTimer countdown. When the countdown reaches maxSeconds, finish tears down the codec and
 * muxer and passes the file path to the listener.
 */
package com.chuanglan.alivedetected.recorder;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;

import com.chuanglan.alivedetected.AliveDetectorApplication;
import com.chuanglan.alivedetected.camera.CameraHelper;
import com.chuanglan.alivedetected.common.AliveState;
import com.chuanglan.alivedetected.interfaces.OnFrameListener;
import com.chuanglan.alivedetected.util.Yuv420Converter;
import com.chuanglan.sdk.tools.LogTool;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Func: 编码 MediaMuxer实现
 */
public class H264Encoder extends RecordTimer implements Recorder {
    private static final String TAG = "NV21EncoderH264Present<--LOGTAG-->";
    private MediaCodec codec;
    private int frameRate = 30;
    private MediaMuxer muxer;
    private int trackIndex;
    private File outputFile;
    private int maxSeconds;
    private int width;
    private int height;
    /**
     * An atomic flag is used because finish can run on the timer's executor thread while frames
     * arrive on another thread.
     */
    private AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Kept apart from the base class's private listener so that release can clear it; finish then
     * finds it null.
     */
    private OnFrameListener listener3;

    public H264Encoder(int width, int height, OnFrameListener listener) {
        super(listener);
        this.width = width;
        this.height = height;
        this.listener3 = listener;
    }

    private void generateOutputFileName() {
        // A fixed locale keeps the timestamp digits and format the same on every device.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String timeStamp = sdf.format(new Date());
        String fileName = "VID_" + timeStamp + ".mp4";
        outputFile = new File(AliveDetectorApplication.getAppContext().getFilesDir(), fileName);
    }

    private void configureEncoder() {
        try {
            codec = MediaCodec.createEncoderByType("video/avc");
            // Width and height are swapped because frames are rotated before encoding. A 640x480
            // source is encoded as 480 wide by 640 tall, at 640*480*5 = 1,536,000 bits per second.
            MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, height, width);
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 5);
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
            // One key frame per second.
            mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareMuxer() {
        // finish sets muxer back to null, so each recording opens a new muxer and a new file.
        if (muxer == null) {
            try {
                Context context = AliveDetectorApplication.getAppContext();
                // If CameraHelper returns null or throws, a timestamped name in the app's files
                // directory is used instead.
                outputFile = CameraHelper.getOutputMediaFile(context, MediaRecorder.OutputFormat.MPEG_4);
                if (outputFile == null) {
                    generateOutputFileName();
                }
            } catch (Exception e) {
                try {
                    generateOutputFileName();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            try {
                muxer = new MediaMuxer(outputFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void release() {
        // Only the countdown stops and the listener is cleared; the codec and muxer stay open
        // until finish.
        stopTimer();
        listener3 = null;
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
        // The flag is set first so frames arriving during teardown return before touching the
        // codec being released.
        stopped.set(true);
        try {
            codec.stop();
            codec.release();
            codec = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // stop throws if the muxer was never started, i.e. no format change was seen; that
            // case is only logged.
            muxer.stop();
        } catch (RuntimeException e) {
            LogTool.d(TAG, "RuntimeException: mediaMuxer stop() is called immediately!");
        }
        try {
            muxer.release();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        muxer = null;
        try {
            // When finish runs from the timer task itself, stopTimer uses shutdown, so the current
            // tick completes and no further ticks follow.
            stopTimer();
            if (outputFile.exists()) {
                // After release, listener3 is null; the resulting exception is caught below, and
                // no completion callback is made.
                listener3.onRecordComplete(outputFile.getAbsolutePath());
            }
        } catch (Throwable e) {
            LogTool.e(TAG, e.getMessage());
        }
    }

    @Override
    public void startRecording(int time) {
        maxSeconds = time;
        stopped.set(false);
        configureEncoder();
        prepareMuxer();
        // recordStarted is set even when configuring the encoder or muxer failed.
        AliveState.recordStarted.set(true);
    }

    @Override
    public void feedFrame(byte[] frame) {
        // Rotation runs before the stopped check, so every frame is converted even after finish.
        byte[] input = Yuv420Converter.rotateYuv(frame, width, height);
        if (input == null) return;
        if (stopped.get()) return;
        try {
            ByteBuffer[] inputBuffers = codec.getInputBuffers();
            ByteBuffer[] outputBuffers = codec.getOutputBuffers();
            // A timeout of -1 blocks the caller until an input buffer is free.
            int inputIndex = codec.dequeueInputBuffer(-1);
            if (inputIndex >= 0) {
                ByteBuffer inputBuffer = inputBuffers[inputIndex];
                inputBuffer.clear();
                inputBuffer.put(input);
                // The presentation time is in microseconds, derived from System.nanoTime.
                codec.queueInputBuffer(inputIndex, 0, input.length, System.nanoTime() / 1000, 0);
            }
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int outputIndex;
            do {
                // A zero timeout drains without waiting. The loop ends at the first negative
                // index: no output yet, a format change, or buffers changed.
                outputIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
                if (outputIndex < 0) {
                    break;
                }
                ByteBuffer outputBuffer = outputBuffers[outputIndex];
                byte[] outData = new byte[bufferInfo.size];
                outputBuffer.get(outData);
                // Reading into outData advanced the buffer position, so position and limit are
                // reset to the sample's range before the muxer reads it.
                outputBuffer.position(bufferInfo.offset);
                outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                muxer.writeSampleData(trackIndex, outputBuffer, bufferInfo);
                codec.releaseOutputBuffer(outputIndex, false);
            } while (true);
            // The index left by the loop is checked. The format change arrives before the first
            // encoded sample, so the track is added and the muxer started here. The countdown
            // therefore runs from the first encoder output, not from startRecording.
            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = codec.getOutputFormat();
                trackIndex = muxer.addTrack(format);
                muxer.start();
                startTimer(maxSeconds);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
