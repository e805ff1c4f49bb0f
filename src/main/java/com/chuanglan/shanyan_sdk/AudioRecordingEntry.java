package com.chuanglan.shanyan_sdk;

/**
 * One finished recording of the audio-record module's demo screen: its length in seconds (a) and
 * the path of its file (b).
 */
public class AudioRecordingEntry {
    public float a;
    public String b;

    public AudioRecordingEntry(float seconds, String filePath) {
        this.a = seconds;
        this.b = filePath;
    }
}
