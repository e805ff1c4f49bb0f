package com.zentarex.yj.common.bean;

/**
 * One entry of an auction's instructions, shown in the detail page's list: its title and text.
 */
public class AuctionInstructionsBean extends BaseBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
