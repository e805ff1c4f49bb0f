/*
 * Shows a list of recordings above a record button. Each recording the button finishes becomes an
 * AudioRecordingEntry, is appended to the records list that the adapter also reads, and the list
 * scrolls to it. Tapping a row starts a frame animation on that row and plays the entry's file
 * through SoundPlayerManager. When playback ends, the static background is restored. onCreate must
 * set the layout before initViews looks up views, and onDestroy releases all players.
 */
package com.android.audio_record;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.audio_record.view.AudioRecorderButton;
import com.chuanglan.shanyan_sdk.AudioRecordingEntry;
import com.chuanglan.shanyan_sdk.AudioRecordListAdapter;
import com.chuanglan.shanyan_sdk.SoundPlayerManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import indi.liyi.viewer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows finished recordings in a list; tapping a row animates it and passes that record's path
 * field b to SoundPlayerManager.play.
 */
public class MainActivity extends Activity {
	public ListView listView;
	public ArrayAdapter<AudioRecordingEntry> adapter;
	public AudioRecorderButton recorderButton;
	/**
	 * The adapter is built over this same list, so appending here and calling notifyDataSetChanged
	 * is enough to show a new row.
	 */
	public List<AudioRecordingEntry> records =new ArrayList<>();

	/**
	 * The row view that currently shows the play animation, or null before the first tap.
	 */
	public View animationView;



	public final void initViews() {
		//查找列表和录音按钮
		listView = (ListView) findViewById(R.id.id_listview);
		recorderButton = (AudioRecorderButton) findViewById(R.id.id_recorder_button);
		// This listener reads adapter when it fires, and adapter is assigned further down in this
		// method.
		recorderButton.setOnAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
			@Override
			public void onFinish(float seconds, String filePath) {
				AudioRecordingEntry record = new AudioRecordingEntry(seconds, filePath);
				records.add(record);
				//刷新列表
				adapter.notifyDataSetChanged();

				// Scrolls to the newest entry: with three records this selects index 2.
				listView.setSelection(records.size() - 1);
			}
		});
		// 设置适配器
		adapter = new AudioRecordListAdapter(this, records);
		listView.setAdapter(adapter);

		// 设置点击事件
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Puts the previously tapped row back to its static drawable, so only one row
				// animates at a time.
				if (animationView != null) {
					animationView.setBackgroundResource(R.drawable.adj);
					animationView = null;
				}

				animationView = view.findViewById(R.id.id_recorder_anima);
				animationView.setBackgroundResource(R.drawable.play_anima);
				// The cast holds only while play_anima is an animation-list drawable.
				AnimationDrawable animationDrawable = (AnimationDrawable) animationView.getBackground();
				animationDrawable.start();
				//通过文件路径播放录音
				SoundPlayerManager.play(records.get(position).filePath, new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mediaPlayer) {
						// This uses the field, so it resets whichever view animationView holds
						// when playback ends.
						animationView.setBackgroundResource(R.drawable.adj);
					}
				});
				// Reports the row click to the analytics helper.
				SensorsDataAutoTrackHelper.trackListView(parent, view, position);
			}
		});
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.audio_record_main);
		initViews();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the sound players when the activity goes away.
		SoundPlayerManager.releaseAll();
	}


	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}



	@Override
	@SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent on to the push analytics helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
