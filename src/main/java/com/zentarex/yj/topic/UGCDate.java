/*
 * Holds one user post (type, title, text, summary, media, tag ids, city, address, location string,
 * topic name, view and comment counts and creation time) and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Fields are public, so
 * callers may set them directly as well as through the setters.
 */
package com.zentarex.yj.topic;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class UGCDate implements Parcelable {
    /**
     * 类型
     */
    public int type;

    public String title;
    /**
     * 内容
     */
    public String content;
    /**
     * 摘要
     */
    public String summary;
    /**
     * 媒体文件
     */
    public List<LocalMedia> mediaList;
    /**
     * 标签
     */
    public List<Integer> tagIds;
    /**
     * 城市
     */
    public String city;
    /**
     * 具体位置
     */
    public String address;
    /**
     * 经纬度
     */
    public String location;
    /**
     * 话题
     */
    public String topicName;
    /**
     * 观看量
     */
    public int viewCount;
    /**
     * 评论数量
     */
    public int commentCount;
    /**
     * 创建时间
     */
    public long createTime;

    public int getType() {
        return type;
    }

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }

    public String getCity() {
        return city;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;

    }

    public String getLocation() {
        return location;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in UGCDate(Parcel) exactly, since the parcel stores no
        // field names; moving one write shifts every field read after it.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.summary);
        dest.writeString(this.location);
        dest.writeString(this.topicName);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeInt(this.type);
        dest.writeList(this.tagIds);
        // A null mediaList is written as a marker and comes back as null from
        // createTypedArrayList, not as an empty list.
        dest.writeTypedList(this.mediaList);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.commentCount);
        dest.writeLong(this.createTime);
    }

    /**
     * Leaves lists and strings null and numbers zero until they are set.
     */
    public UGCDate() {
    }

    public UGCDate(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.summary = in.readString();
        this.location = in.readString();
        this.topicName = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.type = in.readInt();
        // Reads back the list written by writeList; the class loader of this class resolves the
        // element types.
        this.tagIds = in.readArrayList(getClass().getClassLoader());
        this.mediaList = in.createTypedArrayList(LocalMedia.CREATOR);
        this.viewCount = in.readInt();
        this.commentCount = in.readInt();
        this.createTime = in.readLong();
    }

    /**
     * Android looks up this static CREATOR to rebuild UGCDate objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<UGCDate> CREATOR = new Creator<UGCDate>() {
        @Override
        public UGCDate createFromParcel(Parcel source) {
            return new UGCDate(source);
        }

        @Override
        public UGCDate[] newArray(int size) {
            return new UGCDate[size];
        }
    };
}
