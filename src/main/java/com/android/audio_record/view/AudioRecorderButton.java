/*
 * A button that records audio while the user presses and holds it. Recording does not begin at
 * touch-down but only once AudioManager calls wellPrepared, and that call sets the flags and start
 * time that the touch handling reads. On release, the elapsed time and the cancel flag decide
 * between cancel, which drops the file, and release, which hands the file to the listener.
 */
package com.android.audio_record.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.android.audio_record.utils.AudioManager;

import java.io.File;

/**
 * Press-and-hold recording button of the audio-record module: a long press starts AudioManager's
 * recorder, releasing the finger ends it and hands its length and file to the listener; sliding off
 * the button before releasing, or a recording shorter than MIN_SECONDS, cancels it (the file is
 * deleted).
 */
public class AudioRecorderButton extends AppCompatButton implements AudioManager.AudioStateListener {
    /**
     * Recordings shorter than this many seconds are cancelled; for example, a 450 ms hold gives
     * 0.45 and is discarded.
     */
    public static final float MIN_SECONDS = 0.6f;

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    private final AudioManager audioManager;
    private AudioFinishRecorderListener listener;
    private boolean recording;
    private boolean wantCancel;
    private long startedAt;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // AudioManager is a shared instance whose files go in the app's private "recorder_audios"
        // folder.
        audioManager = AudioManager.getInstance(new File(context.getFilesDir(), "recorder_audios").getAbsolutePath());
        audioManager.setOnAudioStateListener(this);
        setText("按住 说话");
        // A long press only prepares the recorder; returning true consumes the click.
        setOnLongClickListener(v -> {
            audioManager.prepareAudio();
            return true;
        });
    }

    public void setOnAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public void wellPrepared() {
        // Each new take starts with the cancel flag cleared and the clock reset.
        recording = true;
        wantCancel = false;
        startedAt = SystemClock.elapsedRealtime();
        setText("松开 结束");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // Any point outside the button's own bounds counts as a wish to cancel; moving
                    // back inside clears it.
                    wantCancel = event.getX() < 0 || event.getX() > getWidth() || event.getY() < 0 || event.getY() > getHeight();
                    setText(wantCancel ? "松开手指，取消发送" : "松开 结束");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    recording = false;
                    setText("按住 说话");
                    float seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000f;
                    // A cancelled gesture is always discarded, even when it lasted long enough.
                    if (wantCancel || seconds < MIN_SECONDS || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        audioManager.cancel();
                    } else {
                        audioManager.release();
                        if (listener != null) {
                            listener.onFinish(seconds, audioManager.getCurrentFilePath());
                        }
                    }
                }
                break;
            default:
                break;
        }
        // The super call is still made so that long-press detection keeps working.
        return super.onTouchEvent(event);
    }
}
