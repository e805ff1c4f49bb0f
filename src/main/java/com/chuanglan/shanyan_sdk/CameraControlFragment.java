/*
 * Runs a camera screen that takes photo or video snapshots with a CameraView and passes the
 * results on. newInstance supplies a PictureSelectionConfig, initView wires the views and
 * listeners, and captureType decides which control panel sits in controlLayout: TakePhotoView or
 * ShootVideoView. The panels start captures through controlListener. CameraEventListener receives
 * the results, adding each photo to the photo panel and sending each video to
 * VideoPreviewActivity. The top buttons close the activity, switch the camera, toggle the flash
 * and flip the 3:4 / 4:3 proportion, and that proportion is attached to every photo and video
 * taken.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.example.lib_pressselector.PressSelectorActivity;
import com.example.lib_pressselector.R;
import com.example.lib_pressselector.VideoPreviewActivity;
import com.example.lib_pressselector.listener.ControlCameraListener;
import com.example.lib_pressselector.listener.DataReturnListener;
import com.example.lib_pressselector.view.ShootVideoView;
import com.example.lib_pressselector.view.TakePhotoView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;

public class CameraControlFragment extends BaseFragment2 implements View.OnClickListener {
    /**
     * Holds the last fragment built by newInstance, and clearInstance sets it back to null;
     * nothing else here assigns it.
     */
    public volatile static CameraControlFragment instance;
    /**
     * Carries the delayed auto-stop posted by recordVideoSnapshot; onDestroy clears every pending
     * callback on it.
     */
    public Handler handler;
    public FrameLayout controlLayout;
    public DataReturnListener dataReturnListener;
    public TakePhotoView photoView;
    public ShootVideoView videoView;
    public RelativeLayout cameraLayout;
    public CameraView cameraView;
    /**
     * In applyCaptureType, 1 selects photo mode and 2 selects video mode; any other value shows no
     * panel and leaves the camera mode as it is.
     */
    public int captureType;
    public PictureSelectionConfig config;
    public TextView returnView, flashView, proportionView,cameraControlView;
    /**
     * When positive, recordVideoSnapshot schedules a stop after this many seconds plus 500 ms;
     * with 0, recording ends only on another recordVideoSnapshot call or at the maximum duration.
     */
    public int recordSeconds = 0;
    public long recordStartTime;
    /**
     * This ratio text goes with each photo added to the photo panel and is stored as the file name
     * of each video; the proportion button flips it between "3:4" and "4:3".
     */
    public String proportion="3:4";
    /**
     * Tracks only which flash icon is shown; toggleFlash chooses the camera's flash from the
     * camera's current mode, not from this flag.
     */
    public boolean flashOn=false;
    /**
     * Each panel receives this listener when it is first created, so panel actions come back into
     * this fragment, and the finished selection goes on to dataReturnListener.
     */
    public ControlCameraListener controlListener = new ControlCameraListener() {
        @Override
        public void capturePicture() {
            capturePicture2();
        }

        @Override
        public void captureVideoSnapshot() {
            // Flash and ratio controls are hidden while recording. onVideoRecordingEnd makes
            // proportion visible again, and flash too unless the front camera is active.
            flashView.setVisibility(View.INVISIBLE);
            proportionView.setVisibility(View.INVISIBLE);
            cameraControlView.setVisibility(View.GONE);
            recordVideoSnapshot();
        }

        @Override
        public void nextStep(ArrayList<LocalMedia> selectedImages) {
            // dataReturnListener must have been set through setDataReturnListener before the panel
            // calls this.
            dataReturnListener.nextStep(selectedImages);
        }

        @Override
        public void deleteAll() {
            // Turns navigation back on after onPictureTaken turned it off; the cast requires the
            // host activity to be a PressSelectorActivity.
            PressSelectorActivity activity= (PressSelectorActivity) getActivity();
            activity.setNavigationEnabled(true);
        }
    };
    public CameraControlFragment() {
        handler = new Handler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contorl_camera;
    }



    @Override
    public void initData() {
    }

    public void initListener() {
    }

    @Override
    public void initView() {
        // The "config" argument comes from newInstance; a fragment created without arguments gets
        // null from getArguments() and throws here.
        config = getArguments().getParcelable("config");
        controlLayout = (FrameLayout) findView(R.id.contorl_camera_layout);
        cameraView = (CameraView) findView(R.id.camera);
        cameraLayout = (RelativeLayout) findView(R.id.camera_layout);
        returnView = (TextView) findView(R.id.return_view);
        flashView = (TextView) findView(R.id.flash);
        proportionView = (TextView) findView(R.id.proportion);
        cameraControlView = (TextView) findView(R.id.camera_control);
        cameraView.setLifecycleOwner(this);
        // Every capture result and recording event for this screen arrives through
        // CameraEventListener.
        cameraView.addCameraListener(new CameraEventListener());
        returnView.setOnClickListener(this);
        flashView.setOnClickListener(this);
        proportionView.setOnClickListener(this);
        cameraControlView.setOnClickListener(this);
        cameraView.addFrameProcessor(new FrameProcessor() {
            public long lastTime = System.currentTimeMillis();

            @Override
            public void process(@NonNull Frame frame) {
                lastTime = frame.getTime();
            }
        });
        // Applies a type set through setCaptureType before the views existed, since
        // applyCaptureType does nothing while controlLayout is still null.
        applyCaptureType();
        // Sizes the preview for the default "3:4" proportion: the "4:3" branch makes the height
        // width/3*4, so a width of 1080 gives a height of 1440.
        adjustPreviewRatio("4:3");
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.return_view) {
            getActivity().finish();
        } else if (v.getId() == R.id.camera_control) {
            switchCamera();
        } else if (v.getId() == R.id.proportion){
            // The label is read before it flips, and adjustPreviewRatio receives that old text.
            // From "3:4" the label and proportion become "4:3", and the height becomes width/4*3,
            // for example 1080 → 810, so the preview is 4 wide to 3 high.
            String  currentProportion=proportionView.getText().toString().trim();
            if("3:4".equals(currentProportion)){
                proportionView.setText("4:3");
                proportion="4:3";
            }else {
                proportionView.setText("3:4");
                proportion="3:4";
            }
            adjustPreviewRatio(currentProportion);
        } else if (v.getId() == R.id.flash){
            // flashOn only picks the icon; toggleFlash then flips the camera's own flash mode on
            // its own.
            if (flashOn){
                flashView.setBackgroundResource(R.drawable.flash_dg);
                flashOn=false;
            }else {
                flashOn=true;
                flashView.setBackgroundResource(R.drawable.flash_deng);
            }
            toggleFlash();
        }
        // Reports the click to Sensors Data auto-tracking after every branch, including clicks
        // that match none of the four ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        // Drops any pending auto-stop so recordVideoSnapshot can't run on a destroyed camera, then
        // removes the panel and releases the camera before the base class tears down.
        handler.removeCallbacksAndMessages(null);
        controlLayout.removeAllViews();
        cameraView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        cameraView.close();
        super.onPause();
    }

    @Override
    public void onResume() {
        cameraView.open();
        super.onResume();
    }

    /**
     * Replaces whatever panel is in controlLayout. The video panel is built once with config and
     * controlListener, and the same object is reused on later calls.
     */
    public final void showVideoView() {
        controlLayout.removeAllViews();
        if (videoView == null) {
            videoView = new ShootVideoView(getActivity());
            videoView.setConfig(config);
            videoView.setControlCameraListener(controlListener);
        }
        controlLayout.addView(videoView);
    }

    /**
     * Follows the same pattern for the photo panel; both panels are kept in fields, so switching
     * modes back and forth reuses the same objects.
     */
    public final void showPhotoView() {
        controlLayout.removeAllViews();
        if (photoView == null) {
            photoView = new TakePhotoView(getActivity());
            photoView.setConfig(config);
            photoView.setControlCameraListener(controlListener);
        }
        controlLayout.addView(photoView);
    }

    public void switchCamera() {
        // Switching is refused while a picture or a video is being taken.
        if (cameraView.isTakingPicture() || cameraView.isTakingVideo()) return;
        // toggleFacing returns the new facing. The front camera hides the flash button and resets
        // its icon and flashOn; the back camera shows the button again.
        switch (cameraView.toggleFacing()) {
            case BACK:
                showMessage("Switched to back camera!", false);
                flashView.setVisibility(View.VISIBLE);
                break;
            case FRONT:
                flashView.setVisibility(View.GONE);
                flashView.setBackgroundResource(R.drawable.flash_dg);
                flashOn=false;
                showMessage("Switched to front camera!", false);
                break;
        }
    }

    public void capturePicture2() {
        if (cameraView.isTakingPicture()) return;
        // Snapshots need the GL_SURFACE preview; with any other preview the request stops here.
        if (cameraView.getPreview() != Preview.GL_SURFACE) {
            showMessage("Picture snapshots are only allowed with the GL_SURFACE preview.", true);
            return;
        }
        cameraView.takePictureSnapshot();
    }

    public void recordVideoSnapshot() {
        // This call works as a toggle. The first branch cancels the delayed call and invokes stopVideo()
        // instead of starting a new recording.
        if (cameraView.isTakingVideo()) {
            handler.removeCallbacksAndMessages(null);
            showMessage("Already taking video.", false);
            cameraView.stopVideo();
            return;
        } else if (cameraView.getPreview() != Preview.GL_SURFACE) {
            showMessage("Video snapshots are only allowed with the GL_SURFACE preview.", true);
            return;
        }
        showMessage("Recording snapshot for 5 seconds...", true);
        // Every recording is written to the same video.mp4 in the app's files directory, so each
        // new one replaces the last. The time limit is config.videoMaxSecond in milliseconds; for
        // example, 15 gives 15000.
        cameraView.takeVideoSnapshot(new File(getContext().getFilesDir(), "video.mp4"), config.videoMaxSecond * 1000);
        // With recordSeconds at 10, the stop fires after 10500 ms. It calls recordVideoSnapshot
        // again, which finds the video running and stops it.
        if (recordSeconds > 0) {
            handler.postDelayed(() -> onSnapshotDelayElapsed(), recordSeconds * 1000 + 500);
        }
    }

    private void onSnapshotDelayElapsed() {
        recordVideoSnapshot();
    }

    public void toggleFlash() {
        // TORCH switches to OFF, and any other mode, including OFF, switches to TORCH.
        if (cameraView.getFlash() == Flash.TORCH) {
            cameraView.setFlash(Flash.OFF);
        } else {
            cameraView.setFlash(Flash.TORCH);
        }
    }

    /**
     * The null check lets this be called before initView has looked up the view.
     */
    public void hideProportionView(){
        if(proportionView!=null)
        {
            hideView(proportionView);
        }
    }

    /**
     * Changes only the preview height, computed from the screen width in integer math that divides
     * before it multiplies; any text other than "3:4" takes the else branch.
     */
    public void adjustPreviewRatio(String cutProportion) {
        if("3:4".equals(cutProportion)){
            cameraView.getLayoutParams().height=ScreenUtil.getScreenWidth() /4*3;
            cameraView.setLayoutParams(cameraView.getLayoutParams());
        }else {
            cameraView.getLayoutParams().height=ScreenUtil.getScreenWidth() /3*4;
            cameraView.setLayoutParams(cameraView.getLayoutParams());
        }
        // setLayoutParams only requests a layout pass, so the logged width and height may still
        // show the previous size.
        LogUtils.i("viedoFragment   "+cameraView.getWidth()+cameraView.getHeight());
    }

    public void setDataReturnListener(DataReturnListener dataReturnListener) {
        this.dataReturnListener = dataReturnListener;
    }

    public static void clearInstance(){
        instance=null;
    }

    /**
     * Stores the config under the "config" key that initView reads, and records the new fragment
     * in instance.
     */
    public static CameraControlFragment newInstance(PictureSelectionConfig selectionConfig) {
        Bundle args = new Bundle();
        args.putParcelable("config", selectionConfig);
        instance = new CameraControlFragment();
        instance.setArguments(args);
        return instance;
    }

    public void setRecordSeconds(int recordSeconds) {
        this.recordSeconds = recordSeconds;
    }

    /**
     * Takes effect at once if the view exists; otherwise initView applies it later.
     */
    public void setCaptureType(int captureType) {
        this.captureType = captureType;
        applyCaptureType();
    }

    public final void applyCaptureType() {
        if (controlLayout == null) {
            return;
        }
        // 1: take photos, 2: shoot videos
        switch (captureType) {
            case 1:
                showPhotoView();
                if (cameraView != null)
                    cameraView.setMode(com.otaliastudios.cameraview.controls.Mode.PICTURE);
                LogUtils.i("ControlCameraFragment 拍照 启动" + controlLayout.getChildCount());
                break;
            case 2:
                showVideoView();
                if (cameraView != null) {
                    cameraView.setMode(com.otaliastudios.cameraview.controls.Mode.VIDEO);
                    // 10 * 1024 * 1024 is 10485760 bits per second for the recorded video.
                    cameraView.setVideoBitRate(10 * 1024 * 1024);
                }
                LogUtils.i("ControlCameraFragment 拍视频 启动" + controlLayout.getChildCount());
                break;
        }
    }

    public final void showMessage(@NonNull String message, boolean important) {
    }

    /**
     * The video callbacks use videoView, which exists only after showVideoView has run, and
     * recording starts from that panel.
     */
    public class CameraEventListener extends CameraListener {

        @Override
        public void onCameraError(@NonNull CameraException options) {
        }

        @Override
        public void onCameraOpened(@NonNull CameraOptions cameraOptions) {
            super.onCameraOpened(cameraOptions);
        }

        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
            videoView.startTimer();
            LogUtils.d("onVideoRecordingStart!");
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
            // Stops the panel timer that onVideoRecordingStart started.
            videoView.stopTimer();
            if (cameraView.getFacing() != com.otaliastudios.cameraview.controls.Facing.FRONT) {
                flashView.setVisibility(View.VISIBLE);
            }
            proportionView.setVisibility(View.VISIBLE);
            LogUtils.d("onVideoRecordingEnd!");
        }

        @Override
        public void onVideoTaken(@NonNull com.otaliastudios.cameraview.VideoResult result) {
            super.onVideoTaken(result);
            LogUtils.i("拍摄 ", "height——" + result.getSize().getHeight() + "   width——" + result.getSize().getWidth());
            // Turns the result into a LocalMedia. The file name field holds the proportion string
            // rather than a name, and width and height come from the recorded size.
            LocalMedia localMedia=new LocalMedia();
            localMedia.setRealPath(result.getFile().getAbsolutePath());
            localMedia.setPath(localMedia.getRealPath());
            localMedia.setFileName(proportion);
            localMedia.setMimeType("video");
            localMedia.setWidth(result.getSize().getWidth());
            localMedia.setHeight(result.getSize().getHeight());
            // VideoPreviewActivity reads the media and source type 1 from these static setters, so
            // they are set before the activity starts; its result comes back under request code
            // 10001.
            VideoPreviewActivity.setCurrentMedia(localMedia);
            VideoPreviewActivity.setSourceType(1);
            Intent intent=new Intent(getContext(), VideoPreviewActivity.class);
            startActivityForResult(intent,10001);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }

        @Override
        public void onPictureTaken(@NonNull com.otaliastudios.cameraview.PictureResult result) {
            super.onPictureTaken(result);
            // Pictures are ignored while a video is being taken.
            if (cameraView.isTakingVideo()) {
                return;
            }
            long callbackTime = System.currentTimeMillis();
            if (recordStartTime == 0) recordStartTime = callbackTime - 300;
            // Each photo gets its own file in the files directory, named by the current time in
            // milliseconds.
            File photoFile=new File(getContext().getFilesDir(), System.currentTimeMillis() + ".jpg") ;
            // CameraUtils2.writeBytesAsync writes the bytes and reports back through this
            // FileCallback. A file turns navigation off and adds the photo with the current
            // proportion to the photo panel; no file shows a toast instead.
            CameraUtils2.writeBytesAsync(result.getData(), photoFile,
                    new FileCallback() {
                        @Override
                        public void onFileReady(@Nullable File file) {
                            if (file != null) {
                                PressSelectorActivity activity= (PressSelectorActivity) getActivity();
                                // Navigation stays off until controlListener's deleteAll turns it
                                // back on.
                                activity.setNavigationEnabled(false);
                                photoView.addMedia(file.getPath(),proportion);
                            } else {
                                Toast.makeText(getContext(), "文件为空", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
            recordStartTime = 0;
        }


    }

}
