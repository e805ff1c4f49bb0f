/*
 * Backs a join application form that holds a phone field and a list of collection items. The
 * submit listener validates the input and, at the first failed check, shows a toast and stops. If
 * every check passes, it sends a JoinUsReq through the ShopService and lets JoinUsObserver handle
 * the reply. Every exit from the click handler reports the click to SensorsDataAutoTrackHelper.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.CoCollectionBean;
import com.zentarex.yj.common.bean.found.JoinUsReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.ShopService;
import com.zentarex.yj.util.media.MediaTaker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class JoinUsViewModel extends ServiceHolder<ShopService> {

    /**
     * Held weakly so this view model does not keep the media taker reachable; get() returns null
     * once it has been collected.
     */
    public WeakReference<MediaTaker> mediaTakerRef;

    public int pickerIndex;
    public int mediaPosition;


    public final ObservableField<String> phoneField = new ObservableField<>();
    public List<CoCollectionBean> collections = new ArrayList<>();

    public final View.OnClickListener submitClickListener = this::onSubmitClick;

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        String phone = phoneField.get();
        if (TextUtils.isEmpty(phone)) {
            ShortToastHelper.show("请填写联系方式");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Checks run in order: phone, then at least 20 items, then 3 or more images per item. For
        // example, 20 items where one has 2 images fails with the image toast, while 19 items or a
        // null list fails with the count toast.
        if (collections != null && collections.size() >= 20) {
            for (CoCollectionBean collectionBean : collections) {
                if (collectionBean.getImgList() == null || collectionBean.getImgList().size() < 3) {
                    ShortToastHelper.show("图片数量不足，每件藏品需上传三张图片，请补充后再提交");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
        } else {
            ShortToastHelper.show("藏品件数不低于20件");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        JoinUsReq req = new JoinUsReq();
        req.applyType = "personalGroup";
        req.collection = collections;
        req.phone = phoneField.get();
        // applyType is fixed to personalGroup, and getViewModel() supplies the ActivityHost the
        // observer is built with.
        service.applyJoinUs(new ReqEntity<>(req)).subscribe(new JoinUsObserver(this, getViewModel()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public boolean hasContent() {
        if (!TextUtils.isEmpty(phoneField.get())) {
            return true;
        }
        for (CoCollectionBean collectionBean : collections) {
            if (collectionBean.getImgList() != null && collectionBean.getImgList().size() > 0)
                return true;
        }
        return false;
    }

    public void removeMediaAt(int position) {
        mediaTakerRef.get().showPickDialog(position);
    }
}
