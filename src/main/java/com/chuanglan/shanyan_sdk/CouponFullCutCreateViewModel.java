package com.chuanglan.shanyan_sdk;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zentarex.yj.common.bean.CouponCreateReq;

import java.util.Arrays;
import java.util.List;

/**
 * State of the seller's create-coupon screen (CouponFullCutCreateActivity): the request being
 * filled (c), the validity choices offered in days (b) and the chosen label (j).
 */
public class CouponFullCutCreateViewModel extends ActivityHost {
    public final List<String> b = Arrays.asList("1天", "3天", "7天", "15天", "30天");
    public final MutableLiveData<CouponCreateReq> c = new MutableLiveData<>();
    public final ObservableField<String> j = new ObservableField<>();

    /** Starts a request for the screen's coupon kind: 0 is the full-reduction coupon, any other the no-threshold one. */
    public void l(int type) {
        CouponCreateReq req = new CouponCreateReq();
        req.couponType = type == 0 ? "full_reduced" : "deduction";
        c.setValue(req);
    }
}
