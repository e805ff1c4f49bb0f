/*
 * Request body pairing a fidelity number and a description with a list of images.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;
import com.zentarex.yj.common.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

@RequestBody
public class AddCardCbgReq {
    public String fidelityNo;
    public String desc;
    public List<ImageInfo> imgList;

    public AddCardCbgReq(String fidelityNo, String desc) {
        this.fidelityNo = fidelityNo;
        this.desc = desc;
        // The image list starts empty rather than null, so callers can add images right after
        // construction.
        this.imgList = new ArrayList<>();
    }
}
