/*
 * Holds a select-all flag together with a list of picker LocalMedia entries; the no-argument
 * constructor leaves the list null.
 */
package com.chuanglan.shanyan_sdk;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MediaSelection {
    public boolean selectAll;
    public List<LocalMedia> medias;

    public MediaSelection() {
    }

    public MediaSelection(boolean selectAll, List<LocalMedia> medias) {
        this.selectAll = selectAll;
        this.medias = medias;
    }
}
