package com.chuanglan.shanyan_sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One album of the device's media store: its bucket id (key), cover uri, name, date added of its
 * newest item, and its pictures or videos (MediaStoreItem) in the order they were added.
 */
public class MediaAlbumGroup implements Serializable {
    public String key;
    public String cover;
    public String name;
    public long date;
    public final List<MediaStoreItem> items = new ArrayList<>();

    public void addItem(MediaStoreItem item) {
        items.add(item);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }
}
