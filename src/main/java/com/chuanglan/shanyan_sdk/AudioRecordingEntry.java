package com.chuanglan.shanyan_sdk;

/**
 * One finished recording of the audio-record module's demo screen: its length in seconds and
 * the path of its file.
 */
public class AudioRecordingEntry {
    public float seconds;
    public String filePath;

    public AudioRecordingEntry(float seconds, String filePath) {
        this.seconds = seconds;
        this.filePath = filePath;
    }
}
