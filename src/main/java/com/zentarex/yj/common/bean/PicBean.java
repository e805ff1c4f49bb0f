/*
 * Describes one picture or video entry with its size, sort code and deletability, and hands it to
 * the XBanner banner through getXBannerUrl. The address shown is url when set and picPath
 * otherwise.
 */
package com.zentarex.yj.common.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;

public class PicBean extends SimpleBannerInfo implements Serializable {
    public PicBean() {
    }

    /**
     * Sets both paths to the same string, so getUrl returns it either way.
     */
    public PicBean(String str) {
        picPath = str;
        url = str;
    }

    private String picPath;
    private int height;
    private int id;
    private int size;
    private int sort;
    private int width;
    private String url;
    private boolean canDel = true;

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getPicPath() {
        return picPath;
    }

    /**
     * Width comes before height: 800 by 600 gives "800:600", and a zero side gives "1", where
     * getSpec gives "".
     */
    public String getRatio() {
        return height == 0 || width == 0 ? "1" : width + ":" + height;
    }

    public int getSize() {
        return size;
    }

    public int getSort() {
        return sort;
    }

    @NonNull
    public String getSpec() {
        return width == 0 || height == 0 ? "" : width + ":" + height;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? getPicPath() : url;
    }

    @Override
    public String getXBannerUrl() {
        return getUrl();
    }

    public int getWidth() {
        return width;
    }

    /**
     * Sort 12 and 25 are always deletable and 11 never, whatever canDel holds; any other sort uses
     * canDel, which starts true.
     */
    public boolean isCanDel() {
        return getSort() == 12 ? true : getSort() == 11 ? false : getSort() == 25 ? true : canDel;
    }

    /**
     * Case-sensitive substring test anywhere in the resolved URL.
     */
    public boolean isVideo() {
        return getUrl().contains(".mp4") || getUrl().contains(".avi");
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
