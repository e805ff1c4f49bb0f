/*
 * Serializable pair of channel and data strings, both starting as empty strings rather than null;
 * isEmpty is true only when both are null or empty per TextUtils.isEmpty, so text in either one
 * makes it non-empty.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import java.io.Serializable;

public class AppData implements Serializable {

    public String channel;
    public String data;


    public AppData() {
        channel = "";
        data = "";
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(getChannel()) && TextUtils.isEmpty(getData());
    }


    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppData{" +
                "channel='" + channel + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
