/*
 * Wraps a Dialog that shows voice-recording prompts. showDialog builds and shows it and caches its
 * icon, level and label views; showRecording, showReleaseToCancel and showTooShort then swap the
 * icon, label text and level-image visibility while it is showing. setVoiceLevel picks a level
 * drawable by name, and dismissDialog closes the dialog and drops it, after which the prompt
 * methods do nothing until showDialog runs again.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import indi.liyi.viewer.R;

public class VoiceRecordDialog {
    public Context context;
    public Dialog dialog;
    public ImageView iconView;
    public ImageView voiceView;
    public TextView labelView;

    // 保存初始化语音录制弹出层
    public VoiceRecordDialog(Context context)
    {
        // Only the context is kept; no views exist until showDialog.
        this.context = context;
    }

    /**
     * 展示语音录制提示弹出层
     */
    public void showDialog()
    {
        dialog = new Dialog(context, R.style.Theme_AudioDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, since the dialog becomes the view's parent through
        // setContentView.
        View view = inflater.inflate(R.layout.dialog_main, null);
        dialog.setContentView(view);

        // Views are looked up after setContentView, because before that the dialog has no content
        // to search.
        iconView = (ImageView) dialog.findViewById(R.id.id_recorder_dialog_icon);
        voiceView = (ImageView) dialog.findViewById(R.id.id_recorder_dialog_voice);
        labelView = (TextView) dialog.findViewById(R.id.id_recorder_dialog_label);
        dialog.show();
    }

    public void showRecording()
    {
        // Does nothing unless showDialog has run and the dialog is still showing.
        if (dialog != null && dialog.isShowing())
        {
            iconView.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.VISIBLE);
            labelView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.recorder);
            labelView.setText("手指上滑，取消发送");
        }
    }

    /**
     * 展示松开手指提示取消语音发送弹出层
     */
    public void showReleaseToCancel()
    {
        if (dialog != null && dialog.isShowing())
        {
            iconView.setVisibility(View.VISIBLE);
            // The level image is hidden here, unlike in showRecording.
            voiceView.setVisibility(View.GONE);
            labelView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.cancel);
            labelView.setText("松开手指，取消发送");
        }
    }

    /**
     * 根据音量等级更新音量图标
     */
    public void setVoiceLevel(int leavel)
    {
        // The drawable is found by name, so level 3 looks up a drawable named v3 in the app
        // package; getIdentifier returns 0 when no such name exists. There is no showing check, so
        // showDialog must have run first for voiceView to be set.
        int resId = context.getResources().getIdentifier("v" + leavel, "drawable", context.getPackageName());
        voiceView.setImageResource(resId);
    }

    /**
     * 当录音时间小于5秒显示提示弹出层
     */
    public void showTooShort()
    {
        if (dialog != null && dialog.isShowing())
        {
            iconView.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.GONE);
            labelView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.voice_to_short);
            labelView.setText("录制时间不能少于5秒");
        }
    }

    /**
     * 移除录音弹出层
     */
    public void dismissDialog()
    {
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
            // With the reference dropped, a later dismiss or prompt call stops at the null test.
            dialog = null;
        }
    }
}
