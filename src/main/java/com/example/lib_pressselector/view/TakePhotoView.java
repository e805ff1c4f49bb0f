/*
 * Runs the photo-capture screen. The shutter asks ControlCameraListener to take a picture.
 * addMedia wraps each saved file in a LocalMedia and shows the growing list in a SelectedCarmeView
 * placed inside frameLayout. The next-step button passes the list on. The strip is created on the
 * first addMedia and shares selectedList with its adapter, so deletions there shrink this list
 * too. When the list empties, the host's deleteAll is called and the strip is removed. A shutter
 * tap while a preview is open closes the preview instead of capturing.
 */
package com.example.lib_pressselector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.lib_pressselector.R;
import com.example.lib_pressselector.listener.ControlCameraListener;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.example.lib_pressselector.listener.PreviewResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class TakePhotoView extends LinearLayout implements View.OnClickListener {
    public ControlCameraListener cameraListener;
    public FrameLayout frameLayout;
    public RelativeLayout relativeLayout, takePictureButton;
    public TextView nextStepButton, previewPrompt;

    /**
     * Owned here and passed by reference to the strip, so deletions made in the strip are visible
     * to nextStep.
     */
    public ArrayList<LocalMedia> selectedList = new ArrayList<>();
    public PictureSelectionConfig config;
    public SelectedCarmeView selectedView;

    public TakePhotoView(Context context) {
        super(context);
        initView();
    }

    public TakePhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TakePhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void initView() {
        View view = inflate(getContext(), R.layout.fragment_take_photos, this);
        frameLayout = view.findViewById(R.id.frame_layout);
        relativeLayout = view.findViewById(R.id.relative_layout);
        takePictureButton = view.findViewById(R.id.takingPictures);
        nextStepButton = view.findViewById(R.id.nextStep);
        previewPrompt = findViewById(R.id.preview_prompt);
        takePictureButton.setOnClickListener(this);
        nextStepButton.setOnClickListener(this);
    }

    /**
     * Needs setConfig and setControlCameraListener first. The config feeds the strip's title, and
     * the listener is called when the list empties.
     */
    public void addMedia(String filePath, String fileName) {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setRealPath(filePath);
        localMedia.setPath(filePath);
        localMedia.setFileName(fileName);
        // Every added item is marked as an image, and the same file path is used for both the real
        // path and the path.
        localMedia.setMimeType("image");
        selectedList.add(localMedia);

        // The strip and its callback are built only once. Later calls just reset its list, which
        // rewrites the title and rebinds the rows.
        if (selectedView == null) {
            selectedView = new SelectedCarmeView(getContext());
            selectedView.setConfig(config);
            selectedView.setmBtnOk(GONE);
            selectedView.setOnCallbackListener(new PreviewResultCallback<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // Runs after each deletion in the strip. When the last item is gone, the
                    // next-step button, the strip and the prompt are hidden, and the host is told
                    // to discard everything.
                    if (result == null || result.size() == 0) {
                        nextStepButton.setVisibility(GONE);
                        frameLayout.setVisibility(GONE);
                        frameLayout.removeAllViews();
                        cameraListener.deleteAll();
                        previewPrompt.setVisibility(GONE);
                    }
                    // The title is refreshed in both branches, because the strip does not update
                    // it on deletion.
                    selectedView.updateTitle();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onPreview() {
                    previewPrompt.setVisibility(VISIBLE);
                }
            });
        }
        selectedView.setList(selectedList);

        if (selectedList.size() > 0) {
            nextStepButton.setVisibility(VISIBLE);
        }
        // The strip is added only when the frame is empty and there are items. A later call with
        // the strip already in place therefore only rebinds it.
        if (frameLayout.getChildCount() > 0) {
            if (selectedList.size() == 0) {
                frameLayout.setVisibility(GONE);
                frameLayout.removeAllViews();
            }
        } else {
            if (selectedList.size() == 0) {
                frameLayout.setVisibility(GONE);
                frameLayout.removeAllViews();
            } else {
                frameLayout.setVisibility(VISIBLE);
                frameLayout.addView(selectedView);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        final int i = v.getId();
        if (i == R.id.takingPictures) {
            if (selectedView != null) {
                // A tap while the pager preview is showing only closes the preview and hides the
                // prompt, without capturing.
                boolean isDismiss = selectedView.dismissPreview();
                if (isDismiss) {
                    previewPrompt.setVisibility(GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // Captures only while fewer than config.maxSelectNum items are held.
            if (selectedList.size() < config.maxSelectNum) {
                cameraListener.capturePicture();
            }
        } else if (i == R.id.nextStep) {
            // Passes the list object itself, which the strip may still shrink afterwards.
            cameraListener.nextStep(selectedList);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setConfig(PictureSelectionConfig config) {
        this.config = config;
    }

    public void setControlCameraListener(ControlCameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

}
