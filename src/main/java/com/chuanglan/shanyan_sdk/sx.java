package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.order.ProofReq;
import com.zentarex.yj.common.bean.request.OrderDetailReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.OrderService;

import org.greenrobot.eventbus.EventBus;

/**
 * Applying for arbitration on an order (ArbitrationActivity): the explanation (a), the proof video
 * (b), the order number (c), whether an earlier application is being changed (d) and the proof
 * photos (e). A sent application tells the order's screens to reload (event 100 with the order
 * number) and closes.
 */
public class sx extends ServiceHolder<OrderService> {
    public String a;
    public String b;
    public String c;
    public boolean d;
    public ProofPhotoAdapter e;

    public final View.OnClickListener submitClick = v -> submit();

    public void submit() {
        if (TextUtils.isEmpty(a)) {
            cg7.q("请填写仲裁说明");
            return;
        }
        ProofReq req = new ProofReq();
        req.orderSn = c;
        req.description = a;
        req.videoUrl = b;
        if (e != null) {
            for (String url : e.getSelectedPhotoUrls()) {
                req.imgList.add(new PicBean(url));
            }
        }
        service.reqArbitrate(new ReqEntity<>(req)).subscribe(new ResponseObserver<OrderDetailReq>(this) {
            @Override
            public void onResult(OrderDetailReq data, int code) {
                if (code == 0) {
                    cg7.q(d ? "修改成功" : "提交成功");
                    EventBus.getDefault().post(wu4.b(100, c));
                    finish();
                }
            }
        });
    }
}
