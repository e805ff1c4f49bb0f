package com.zentarex.yj.common.bean.auction;

import java.io.Serializable;

public class SimplePic implements Serializable {
    public SimplePic(String url) {
        this.url = url;
    }

    /**
     * 图片链接
     */
    public String url;
    /**
     * The constructor leaves sort at 0, so set it explicitly when order matters.
     */
    public int sort;

}
