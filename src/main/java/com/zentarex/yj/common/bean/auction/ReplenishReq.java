/*
 * Request body that carries a fidelity number and its images; the constructor starts with an empty
 * image list, so callers can add to it right away.
 */
package com.zentarex.yj.common.bean.auction;

import com.norvonor.data.annotation.RequestBody;
import com.zentarex.yj.common.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

@RequestBody
public class ReplenishReq {
    public String fidelityNo;
    public List<ImageInfo> imgList;

    public ReplenishReq(String fidelityNo) {
        this.fidelityNo = fidelityNo;
        imgList = new ArrayList<>();
    }
}
