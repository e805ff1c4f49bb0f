/*
 * Previews one video, shows its duration, and saves its first frame as a cover. When the user
 * confirms, it transcodes the video on a worker thread and returns it as a one-item "LocalMedia"
 * list. The media item and source type are static, set through the "data" extra or setCurrentMedia
 * and setSourceType. They outlive a single instance and are cleared in onDestroy except on a
 * configuration change. On confirm, compressVideo shows CompressVideoDialog and starts a thread.
 * That thread reads the video's metadata, computes the output size and bitrate, and runs
 * VideoProcessor into compressedPath. The progress listener updates the dialog and, at 100
 * percent, swaps in the compressed path and finishes with RESULT_OK.
 */
package com.example.lib_pressselector;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.bumptech.glide.request.RequestOptions;
import com.chuanglan.shanyan_sdk.ProviderModule;
import com.hw.videoprocessor.VideoProcessor;
import com.chuanglan.shanyan_sdk.BitmapFileSaver;
import com.chuanglan.sdk.utils.DeviceUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.example.commonlibrary.BaseAppCompatActivity;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

public class VideoPreviewActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public VideoView videoView;
    public RelativeLayout relativeLayout;
    public TextView play;
    public TextView flash;
    public TextView return_;
    public TextView proportion;
    public TextView camera;
    /**
     * The compression worker. The dialog's cancel callback interrupts it and clears this field.
     */
    public Thread thread;
    /**
     * Shared by all instances. It survives recreation because onDestroy clears it only when no
     * configuration change is under way.
     */
    public static LocalMedia localMedia;
    /**
     * 0 means the duration comes from LocalMedia, return is disabled and the upload limit is
     * checked. Any other value reads the duration from file metadata instead.
     */
    public static int sourceType;
    public CompressVideoDialog dialog;
    /**
     * Set only for sourceType 0. Otherwise it stays false, so compression is always allowed.
     */
    public boolean isLimit;
    public VideoProgressListener listener = new VideoProgressListener() {
        @Override
        public void onProgress(float v) {
            if (dialog != null) {

                // Progress arrives as a fraction and is truncated to a percent. For example, 0.5
                // gives 50 and 0.999 gives 99, so the result is built only once the value reaches
                // 1.0.
                int temp = (int) (v * 100);
                dialog.setProgress(temp);
                if (temp >= 100 && localMedia != null) {
                    dialog.dismiss();
                    ArrayList<LocalMedia> list = new ArrayList<>();
                    // realPath now points to the compressed file that compressVideo named before
                    // processing started.
                    localMedia.setRealPath(getCompressedPath(VideoPreviewActivity.this));
                    LogUtils.i("视频文件 压缩后大小  " + FileUtils.getSize(localMedia.getRealPath()));
                    list.add(localMedia);
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("LocalMedia", list);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    };

    /**
     * The media goes under "data", which onCreate prefers over the static item.
     */
    public static Intent createIntent(Context context, LocalMedia media) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("data", media);
        return intent;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this activity. The path alone only
     * allows playback; there is no duration, cover or compression.
     */
    public static Intent createIntentForPath(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("video_path", videoPath);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_preview);
        LocalMedia loc = getIntent().getParcelableExtra("data");
        // A passed item replaces the static one. Without an extra, the item from an earlier
        // setCurrentMedia is used instead.
        if (loc != null) {
            localMedia = loc;
        }
        if (loc == null) {
            loc = localMedia;
        }

        String uri = getIntent().getStringExtra("video_path");
        // Nothing to play, so the activity closes before any view is touched.
        if (loc == null && uri == null) {
            finish();
            return;
        }

        if (loc != null) {
            // When media exists, its getPath takes precedence over any "video_path" extra. An
            // empty path finishes the activity.
            uri = loc.getPath();
            if (TextUtils.isEmpty(uri)) {
                finish();
                return;
            }
        } else {
            // Path-only mode hides ct_view, and the later media-only blocks are skipped.
            findViewById(R.id.ct_view).setVisibility(View.GONE);
        }
        videoView = ((VideoView) findViewById(R.id.video));
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resumePlayback();
            }
        });
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        // The controller is attached but kept invisible. Play and pause go through this activity's
        // own views instead.
        mediaController.setVisibility(View.INVISIBLE);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(uri));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                ViewGroup.LayoutParams params = videoView.getLayoutParams();
                // The height follows the video's aspect ratio at the current width. For example, a
                // view 1080 wide showing a 1920x1080 video becomes 1080 × 1080/1920 = 607 tall.
                params.height = (int) (videoView.getWidth() * (mp.getVideoHeight() / (float) mp.getVideoWidth()));
                videoView.setLayoutParams(params);
                resumePlayback();
            }

        });
        // Restarting on completion makes playback loop.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                resumePlayback();
            }
        });

        relativeLayout = ((RelativeLayout) findViewById(R.id.relative_layout));
        play = ((TextView) findViewById(R.id.play));
        flash = ((TextView) findViewById(R.id.flash));
        return_ = ((TextView) findViewById(R.id.return_view));
        proportion = ((TextView) findViewById(R.id.proportion));
        camera = ((TextView) findViewById(R.id.camera_control));
        flash.setOnClickListener(this);
        return_.setOnClickListener(this);
        camera.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
        play.setOnClickListener(this);
        videoView.setOnClickListener(this);
        if (loc != null) {
            if (sourceType == 0) {
                return_.setTextColor(Color.parseColor("#999999"));
                // For sourceType 0, the return view is greyed and disabled. The flash view still
                // finishes the activity.
                return_.setEnabled(false);

                int ugcVideoUploadLimit = ProviderModule.bridgeCaller.getUgcVideoUploadLimit();

                // The limit is multiplied by 60000 ms with 999 ms of slack. For example, a limit
                // of 5 gives a threshold of 300999, so a duration of 301000 sets isLimit.
                isLimit = loc.getDuration() > ugcVideoUploadLimit * 60000L + 999L;
                proportion.setText(TimeUtils.formatElapsedClock(loc.getDuration()));

            } else {
                // getPath is tried first as a content or file URI, and realPath is used as a plain
                // file path only when getPath is empty.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                if (!TextUtils.isEmpty(loc.getPath())) {
                    retriever.setDataSource(getApplicationContext(), Uri.parse(loc.getPath()));
                } else if (!TextUtils.isEmpty(loc.getRealPath())) {
                    retriever.setDataSource(loc.getRealPath());
                }

                //视频时长
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                long duration2;
                if (TextUtils.isEmpty(duration)) {
                    // A missing duration falls back to 1000 ms.
                    duration2 = 1000l;
                } else {
                    duration2 = Long.parseLong(duration);
                }

                //更新视频时长
                loc.setDuration(duration2);
                proportion.setText(TimeUtils.formatElapsedClock(duration2));
                return_.setTextColor(Color.parseColor("#ffffff"));
            }
            loadCoverImage(loc.getPath());

        }

    }

    /**
     * Glide decodes the frame at time 0 as a bitmap. Both caches are skipped, so the frame is
     * always decoded afresh. The path goes through PressSelectorActivity.toUri, so content URIs
     * and plain file paths both work.
     */
    public void loadCoverImage(String path) {

        Glide.with(this)
                .applyDefaultRequestOptions(RequestOptions.frameOf(0L))
                .asBitmap()
                .load(PressSelectorActivity.toUri(path))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The frame is saved under filesDir with a DeviceUtils.generateUuid() name. Its path is
                        // attached only if the static media item is still set.
                        File imageFile = new File(getFilesDir(), DeviceUtils.generateUuid() + ".jpg");
                        BitmapFileSaver.saveAsJpeg(resource, imageFile);
                        AppLogger.debug("封面截图" + imageFile.getAbsolutePath());
                        if (getCurrentMedia() != null) {
                            getCurrentMedia().setCutPath(imageFile.getPath());
                        }

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        AppLogger.debug("获取视频缩略图失败");
                    }
                });


    }

    /**
     * Starts playback only when it is stopped. Calling it while playing does nothing.
     */
    public void resumePlayback() {
        if (videoView.isPlaying()) {

        } else {
            videoView.start();
        }
    }

    /**
     * dialog is read by the progress listener and the worker's error path, so it must exist before
     * the thread starts.
     */
    public final void showCompressDialog() {
        dialog = new CompressVideoDialog(this);
        dialog.setCancelListener(new CompressVideoDialog.Cancel() {
            @Override
            public void detele() {
                if (thread != null) {
                    thread.interrupt();
                    thread = null;
                }
            }
        });
        dialog.show();
    }

    /**
     * Written on the worker thread before processing begins, and read by the listener when it
     * builds the result.
     */
    public String compressedPath;

    @Override
    public void onClick(View v) {
        // The flash and return views both just close the activity without setting a result.
        if (v.getId() == R.id.flash) {
            finish();
        }
        //返回
        else if (v.getId() == R.id.return_view) {
            finish();
        }
        else if (v.getId() == R.id.camera_control) {
            // Logs the size of realPath. The path passed to the processor is getPath.
            LogUtils.i("视频文件 原始大小  " + FileUtils.getSize(localMedia.getRealPath()));
            int ugcVideoUploadLimit = ProviderModule.bridgeCaller.getUgcVideoUploadLimit();
            // Over-limit videos get a message and are never compressed.
            if (isLimit) {
                ShortToastHelper.o("暂不支持上传超过" + ugcVideoUploadLimit + "分钟的视频");
            } else {
                compressVideo();

            }

        }

        //播放 继续 暂停
        else if (v.getId() == R.id.relative_layout || v.getId() == R.id.video || v.getId() == R.id.play) {

            //播放
            if (!videoView.isPlaying()) {
                // The play overlay is hidden while playing and shown again on pause.
                videoView.start();
                play.setVisibility(View.GONE);
            }
            //暂停
            else {
                play.setVisibility(View.VISIBLE);
                videoView.pause();
            }
        }

    }

    /**
     * On rotation the static item is kept, so the recreated activity can recover it through
     * onCreate's fallback.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 页面销毁且不是配置变更时，清除当前媒体
        if ( ! isChangingConfigurations()) {
            setCurrentMedia(null);
        }

    }

    /**
     * Static accessors that take the activity explicitly.
     */
    public static VideoView getVideoView(VideoPreviewActivity activity) {
        return activity.videoView;
    }

    public static void setCompressedPath(VideoPreviewActivity activity, String value) {
        activity.compressedPath = value;
    }

    public static String getCompressedPath(VideoPreviewActivity activity) {
        return activity.compressedPath;
    }
    
    public static LocalMedia getCurrentMedia() {
        return localMedia;
    }

    /**
     * Playback is paused and the dialog shown before the worker starts, so the preview does not
     * keep playing during the transcode.
     */
    public final void compressVideo() {
        showCompressDialog();
        play.setVisibility(View.VISIBLE);
        videoView.pause();
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // A new UUID name on each run keeps repeated compressions from overwriting one
                // another.
                File cacheFile = new File(getCacheDir(), DeviceUtils.generateUuid() + ".mp4");
                setCompressedPath(  VideoPreviewActivity.this, cacheFile.getAbsolutePath());

                // getCurrentMedia must still be set here, because this runs on the worker thread
                // after the click.
                Uri sourceUri = Uri.parse(getCurrentMedia().getPath());

                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(getApplicationContext(), sourceUri);
                    // Missing metadata makes parseInt throw, and the catch below closes the
                    // dialog.
                    int videoWidth = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int videoHeight = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int bitRate = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    int min = Math.min(videoWidth, videoHeight);
                    int max = Math.max(videoWidth, videoHeight);
                    // The short side is capped at 720 and the bitrate scaled by the area ratio, up
                    // to 3145728. For example, 1920x1080 at 10000000 gives temp 1.5, max
                    // (int)(1280+0.5) = 1280, and bit 4444444, which is capped to 3145728.
                    if (min > 720) {
                        float temp = ((float) min) / 720f;
                        max = (int) ((max / temp) + 0.5f);
                        min = 720;
                        int bit = (int) (bitRate / (temp * temp));
                        bitRate = Math.min(bit, 3 * 1024 * 1024);

                    } else if (bitRate > 3 * 1024 * 1024) {
                        bitRate = 3 * 1024 * 1024;
                    }
                    int wid;
                    int hei;
                    // The original orientation is restored. Portrait puts the short side in width,
                    // and square or landscape puts the long side in width.
                    if (videoWidth < videoHeight) {
                        wid = min;
                        hei = max;
                    } else {
                        wid = max;
                        hei = min;
                    }
                    // Runs synchronously on this thread and reports progress to listener. The
                    // result is returned only from the listener.
                    VideoProcessor.processor(getApplicationContext())
                            .input(sourceUri)
                            .output(getCompressedPath( VideoPreviewActivity.this))
                            .outWidth(wid)
                            .outHeight(hei)
                            .bitrate(bitRate)
                            .progressListener(listener)
                            .process();
                } catch (Exception e) {
                    // A failure closes the dialog and logs it. No result is set and the preview
                    // stays open.
                    dialog.dismiss();
                    e.printStackTrace();
                    LogUtils.e(e.toString());
                } finally {
                    try {
                        // The retriever is released on both the success and failure paths.
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * Must be called before the activity's onCreate reads the value.
     */
    public static void setSourceType(int sourceType) {

        VideoPreviewActivity.sourceType = sourceType;
    }
    /**
     * Pass null to clear the item. onDestroy does this when the activity is not being recreated.
     */
    public static void setCurrentMedia(@Nullable  LocalMedia newMedia) {

        localMedia = newMedia;
    }
}
