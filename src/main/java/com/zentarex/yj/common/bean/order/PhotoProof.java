/*
 * One slot in a photo proof list: either a button placeholder or a photo entry.
 */
package com.zentarex.yj.common.bean.order;

public class PhotoProof {
    public boolean buttonTag;
    public boolean editable;
    public boolean editing;
    public String url;

    /**
     * url starts as an empty string, and editing and editable stay false.
     */
    public PhotoProof(boolean buttonTag) {
        this.url = "";
        this.buttonTag = buttonTag;
    }

    /**
     * Photo entry: buttonTag is forced to false, and editable keeps its default of false.
     */
    public PhotoProof(String url, boolean editing) {
        this.url = url;
        this.editing = editing;
        this.buttonTag = false;
    }
}
