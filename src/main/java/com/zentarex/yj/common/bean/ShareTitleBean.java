package com.zentarex.yj.common.bean;

/**
 * One of the share titles the settings hold; a share picks one at random.
 */
public class ShareTitleBean extends BaseBean {
    private String text;

    public String getText() {
        return text;
    }
}
