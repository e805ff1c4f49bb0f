/*
 * Groups a named collection with its image URL wrappers. The list starts empty rather than null,
 * but setImgList can replace it with null.
 */
package com.zentarex.yj.common.bean;

import java.util.ArrayList;
import java.util.List;

public class CoCollectionBean {

    private String name;
    private List<UrlBean> imgList = new ArrayList<>();

    public List<UrlBean> getImgList() {
        return imgList;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through here.
     */
    public void setImgList(List<UrlBean> imgList) {
        this.imgList = imgList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class UrlBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
