/*
 * Read-only view of the proof a buyer attached to a return request. start passes the order detail
 * and an ApplyForReturnInfo extra. initData retitles the page, hides the submit button and renders
 * the reason, images and video as non-editable sections, and it finishes at once when the info
 * extra is missing.
 */
package com.zentarex.yj.order.returngoods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zentarex.yj.common.bean.ApplyForReturnInfo;
import com.zentarex.yj.common.bean.ImageInfo;
import com.zentarex.yj.common.bean.NewOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class BuyerProofActivity extends BaseReturnGoodsActivity {


    public static void start(Activity activity, NewOrderDetailBean orderDetail, ApplyForReturnInfo returnInfo) {
        Intent it = new Intent(activity, BuyerProofActivity.class);
        it.putExtra("OrderDetailBean", orderDetail);
        it.putExtra("info", returnInfo);
        activity.startActivity(it);
    }

    @Override
    public void initData() {
        super.initData();
        setTitleBar("买家凭证", null, 0, null);
        bottomButtonLayout.setVisibility(View.GONE);
        ApplyForReturnInfo returnInfo = (ApplyForReturnInfo) getIntent().getSerializableExtra("info");
        if (returnInfo == null) {
            finish();
            return;
        }
        addReturnInfo(false, returnInfo.getReasonSelected(), returnInfo.getReason(),
                returnInfo.getRefundTaskName(), returnInfo.getRefundTaskId(),returnInfo.getAppraisalType());
        // getRefundImgList is iterated directly, so it must be non-null. An empty list yields no
        // image section, because the view is read-only.
        List<String> images = new ArrayList<>();
        for (ImageInfo it : returnInfo.getRefundImgList()) {
            images.add(it.getUrl());
        }
        addProofImages(images, false);
        addProofVideo(returnInfo.getReasonVedio(),returnInfo.getReasonVedioCover(), false);
    }

}
