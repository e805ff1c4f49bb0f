/*
 * Opens the video preview screen in the two ways shown: an intent built from a path, and the
 * static current-media and source-type setters followed by a plain intent. The path route is
 * checked for a hidden control bar. The recorded-clip route feeds Robolectric's metadata shadow
 * with duration, size and bitrate for a small temp file, then clicks the camera control. It polls
 * until the screen finishes and reads the result intent. The last test destroys the screen while
 * the compression dialog is up, then calls the progress listener by hand.
 */
package com.example.lib_pressselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** The video preview, opened as the publish screens (a path) and the camera (a recorded clip) open it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    @Test
    public void aPathOpensWithoutTheClipControls() {
        Intent intent = VideoPreviewActivity.createIntentForPath(RuntimeEnvironment.getApplication(), "file:///sdcard/clip.mp4");
        VideoPreviewActivity screen = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.ct_view).getVisibility());
    }

    @Test
    public void aRecordedClipIsCompressedAndHandedBack() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        // The four bytes give the clip a known length; the handed-back file is expected to be 4
        // bytes as well.
        Files.write(clip.toPath(), new byte[]{1, 2, 3, 4});
        Uri uri = Uri.fromFile(clip);
        // The shadow keys metadata by data source, so it is built from the same Uri that the media
        // path holds.
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1080");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1920");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "8000000");
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setRealPath(clip.getPath());
        VideoPreviewActivity.setCurrentMedia(media);
        // Both values are static on the activity, so they must be set before the activity is built
        // for it to pick them up.
        VideoPreviewActivity.setSourceType(1);
        VideoPreviewActivity screen = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class)).setup().get();

        screen.findViewById(R.id.camera_control).performClick();
        // The result does not arrive synchronously. Each round sleeps 100 ms and idles the main
        // looper 100 ms for posted work, for up to 30 rounds (about 3 s) or until the screen
        // finishes.
        for (int i = 0; i < 30 && !screen.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<LocalMedia> back = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("LocalMedia");
        File compressed = new File(back.get(0).getRealPath());
        // The handed-back file is expected inside the app's cache directory.
        assertTrue(compressed.getPath().startsWith(screen.getCacheDir().getPath()));
        assertEquals(4, compressed.length());
    }

    @Test
    public void aCompressionFinishingAfterTheScreenClosedDoesNotCrash() {
        LocalMedia media = new LocalMedia();
        media.setPath("file:///sdcard/clip.mp4");
        VideoPreviewActivity.setCurrentMedia(media);
        VideoPreviewActivity.setSourceType(1);
        ActivityController<VideoPreviewActivity> controller = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPreviewActivity.class)).setup();
        VideoPreviewActivity screen = controller.get();
        screen.showCompressDialog();
        // Destroys the activity while the dialog is showing; the progress of 1 below then arrives
        // late, and the result must stay RESULT_CANCELED without a crash.
        controller.pause().stop().destroy();

        screen.listener.onProgress(1f);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
