/*
 * Drives the audio-record demo screen under Robolectric. hold presses the record button, lets the
 * given time pass on the main looper's clock and then lifts the finger. The test checks that a
 * short hold leaves no row, that a two-second hold adds a row, and that tapping that row starts
 * the playing animation.
 */
package com.android.audio_record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.android.audio_record.view.AudioRecorderButton;
import com.zentarex.yj.R;
import com.zentarex.yj.main.LaunchPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/** The audio-record module's demo screen: hold the button to record, a row per recording, a tapped row plays. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordMainActivityTest {

    private static void hold(AudioRecorderButton button, long millis) {
        button.performLongClick();
        // idleFor moves the looper's clock forward and runs the tasks that fall due in that time,
        // so the recording length follows millis with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at 10,10, with the same down time and event time, ends the hold. The idle
        // after it runs whatever the release posts.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aHeldRecordingIsListedAndPlaysATooShortOneIsDropped() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioRecorderButton button = screen.findViewById(R.id.id_recorder_button);
        ListView list = screen.findViewById(R.id.id_listview);

        hold(button, 300);
        // A 300 ms hold is expected to be discarded and add no row.
        assertEquals(0, list.getAdapter().getCount());

        hold(button, 2000);
        assertEquals(1, list.getAdapter().getCount());
        String path = screen.records.get(0).filePath;
        assertTrue(path, new File(path).getParentFile().getName().equals("recorder_audios"));
        assertTrue(LaunchPath.visibleTexts(list).toString(), LaunchPath.visibleTexts(list).contains("2\""));

        // Registers a 2000 ms duration with no preparation delay for the recorded file, so the
        // shadow MediaPlayer can prepare that path when the row is tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(list.getChildAt(0).findViewById(R.id.id_recorder_anima).getBackground() instanceof AnimationDrawable);
    }
}
