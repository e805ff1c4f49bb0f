/*
 * Records microphone audio to AAC files through one shared instance. prepareAudio creates the
 * directory, names the file from the current time, starts a MediaRecorder, sets prepared and
 * notifies the listener. While prepared, getVoiceLevel maps amplitude to a level. release stops
 * and frees the recorder, and cancel also deletes the file. Only the dir from the first
 * getInstance call is used.
 */
package com.android.audio_record.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioManager
{
	public MediaRecorder recorder;
	public String dirPath;
	public String currentFilePath;
	public static AudioManager instance;
	/**
	 * Set false at the start of each prepareAudio and true once recording starts; release does not
	 * clear it.
	 */
	public boolean prepared;

	public AudioManager (String dirPath)
	{
		this.dirPath = dirPath;
	}

	/**
	 * Double-checked creation: later calls return the existing instance and ignore dir.
	 */
	public static AudioManager getInstance(String dir)
	{
		if (instance == null)
		{
			synchronized (AudioManager.class)
			{
				if (instance == null)
				{
					instance = new AudioManager(dir);
				}

			}
		}
		return instance;
	}


	public interface AudioStateListener
	{
		public void wellPrepared();
	}

	public AudioStateListener listener;

	public void setOnAudioStateListener(AudioStateListener listener)
	{
		this.listener = listener;
	}


	public void prepareAudio()
	{
	    try
	    {
	        prepared = false;
	        File dir = new File(dirPath);
	        if (!dir.exists())
            {
                dir.mkdirs();
            }
			//生成文件
			String fileName = generateFileName();
	        File file = new File(dir, fileName);
	        // Kept so cancel can delete the file and getCurrentFilePath can report it.
	        currentFilePath = file.getAbsolutePath();

	        recorder = new MediaRecorder();
	        //MediaRecorder的音频输出文件
	        recorder.setOutputFile(file.getAbsolutePath());
	        //MediaRecorder的音频源为麦克
	        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
	        //设置音频格式
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);

			//设置音频编码  使用aac编码
	        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

	        // 准备、开始
	        recorder.prepare();
			recorder.start();

			prepared = true;


			if (listener != null)
			{
				listener.wellPrepared();
			}

	    } catch (IOException e){
	        e.printStackTrace();
		}

	}

    public final String generateFileName()
    {
        // For example, a time of 12345 gives "id_12345.aac".
        return "id_" + System.currentTimeMillis() + ".aac";
    }

    public String getCurrentFilePath()
    {
        return currentFilePath;
    }

	// level为总级别
    public int getVoiceLevel(int level)
    {
        if (prepared)
        {
            try
            {
                // recorder.getMaxAmplitude() 为当前最大振幅
                // level * 当前振幅 / 32768 = 当前级别
                int maxAmplitude =  level * recorder.getMaxAmplitude() / 32768;
                return maxAmplitude + 1;
            } catch (Exception e)
            {
            }
        }

        return 1;
    }

    /**
     * 停止录音并释放资源
     */
    public void release()
    {
		if (recorder != null)
		{
			try
			{
				// stop can throw a RuntimeException, for example when called right after start;
				// catching it lets release still run.
				recorder.stop();
			} catch (RuntimeException e)
			{
				e.printStackTrace();
			}
			recorder.release();
			recorder = null;
		}

	}

    /**
     * 取消
     */
    public void cancel()
    {
        release();
        // Also removes the partly written file and clears the path.
        if (currentFilePath != null)
        {
            File file = new File(currentFilePath);
            file.delete();
            currentFilePath = null;
        }

    }

}
