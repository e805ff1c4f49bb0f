/*
 * Shows already chosen media as a horizontal strip under a "已选" count title, with
 * SelectedPhotoAdapter rendering the rows. setList stores the list, writes the title and hands
 * both the list and the OnResultCallbackListener held at that moment to the adapter. The OK button
 * sends onCancel to the same listener when the list is not empty.
 */
package com.example.lib_pressselector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chuanglan.shanyan_sdk.SelectedPhotoAdapter;
import com.example.lib_pressselector.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class SelectedView extends LinearLayout {
    public RecyclerPreloadView recyclerView;
    public LinearLayout linearLayout;
    public TextView contentText;
    public PictureSelectionConfig config;
    /**
     * Set by setList and returned as the same object by getList.
     */
    public ArrayList<LocalMedia> selectedList;
    public OnResultCallbackListener<LocalMedia> resultCallback;
    public TextView okButton;
    public SelectedPhotoAdapter photoAdapter;

    public SelectedView(Context context) {
        super(context);
        initView();
    }

    public SelectedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view and attaches a horizontal strip with a fresh
     * SelectedPhotoAdapter. Every constructor calls this method.
     */
    public void initView() {
        View view = inflate(getContext(), R.layout.view_photo_selected, this);
        linearLayout = findViewById(R.id.linear_layout);
        contentText =  view.findViewById(R.id.tv_content);
        recyclerView =  view.findViewById(R.id.city_recyclerview);
        okButton = view.findViewById(R.id.btnOk);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), HORIZONTAL, false));
        photoAdapter = new SelectedPhotoAdapter(getContext());
        recyclerView.setAdapter(photoAdapter);
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With an empty list the OK tap only records the click. With items it signals
                // onCancel.
                if (selectedList.size()>0){
                    if (resultCallback!=null){
                        resultCallback.onCancel();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public ArrayList<LocalMedia> getList() {
        return selectedList;
    }

    public void setConfig(PictureSelectionConfig config) {
        this.config = config;
    }

    /**
     * Requires setConfig first, because config.maxSelectNum is read for the title. The adapter gets whatever
     * resultCallback is set at this moment, so call setOnCallbackListener before setList.
     */
    public void setList(ArrayList<LocalMedia> list) {
        selectedList = list;
        // With 2 selected and config.maxSelectNum of 9, the title reads "已选2/9".
        String title= "已选" + selectedList.size() + "/" + config.maxSelectNum;
        contentText.setText(title);
        photoAdapter.setMedias(selectedList);
        photoAdapter.setOnPhotoSelectChangedListener(resultCallback);
    }

    /**
     * The listener is read only in setList and on an OK tap. A listener set after setList still
     * receives onCancel, but the adapter keeps the one it was given.
     */
    public void setOnCallbackListener(OnResultCallbackListener<LocalMedia> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setmBtnOk(int visibility) {
        okButton.setVisibility(visibility);
    }
}
