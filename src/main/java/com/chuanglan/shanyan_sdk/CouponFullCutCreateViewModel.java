package com.chuanglan.shanyan_sdk;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zentarex.yj.common.bean.CouponCreateReq;

import java.util.Arrays;
import java.util.List;

/**
 * State of the seller's create-coupon screen (CouponFullCutCreateActivity): the request being
 * filled (createReq), the validity choices offered in days (validityChoices) and the chosen label (chosenValidity).
 */
public class CouponFullCutCreateViewModel extends ActivityHost {
    public final List<String> validityChoices = Arrays.asList("1天", "3天", "7天", "15天", "30天");
    public final MutableLiveData<CouponCreateReq> createReq = new MutableLiveData<>();
    public final ObservableField<String> chosenValidity = new ObservableField<>();

    /** Starts a request for the screen's coupon kind: 0 is the full-reduction coupon, any other the no-threshold one. */
    public void startCreateReq(int type) {
        CouponCreateReq req = new CouponCreateReq();
        req.couponType = type == 0 ? "full_reduced" : "deduction";
        createReq.setValue(req);
    }
}
