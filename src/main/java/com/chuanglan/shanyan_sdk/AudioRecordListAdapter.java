package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zentarex.yj.R;

import java.util.List;

/**
 * Rows of the audio-record demo's list: each recording's length in whole seconds, beside the
 * voice icon (id_recorder_anima) that the screen animates while the recording plays.
 */
public class AudioRecordListAdapter extends ArrayAdapter<AudioRecordingEntry> {
    public AudioRecordListAdapter(Context context, List<AudioRecordingEntry> records) {
        super(context, -1, records);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.audio_record_item, parent, false);
        }
        TextView time = convertView.findViewById(R.id.id_recorder_time);
        time.setText(Math.round(getItem(position).seconds) + "\"");
        return convertView;
    }
}
