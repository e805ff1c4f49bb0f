/*
 * Submits an arbitration request for an order from a click handler. The listener checks that a
 * description exists and that the proof photo adapter holds at least two entries. It then copies
 * the order number, description, video URL and every non-button photo URL into a ProofReq and
 * sends it through the OrderService held by the base class. On a zero result code it posts an
 * EventMessage2 carrying the order number, with 101 for the buyer side or 100 otherwise, and
 * closes the screen.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.order.PhotoProof;
import com.zentarex.yj.common.bean.order.ProofReq;
import com.zentarex.yj.common.bean.request.OrderDetailReq;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.OrderService;

import org.greenrobot.eventbus.EventBus;

public class ArbitratePresenter extends ServiceHolder<OrderService> {
    public boolean buyerSide;
    public String description;
    public String orderSn;
    public BaseAdapter2<PhotoProof> proofPhotos;
    public String videoUrl;
    public View.OnClickListener submitListener = new View.OnClickListener() {

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (TextUtils.isEmpty(ArbitratePresenter.this.description)) {
                ShortToastHelper.show("请填写仲裁描述");
            } else if (ArbitratePresenter.this.proofPhotos.getItems().size() < 2) {
                ShortToastHelper.show("请上传仲裁图片");
            } else {
                ArbitratePresenter.this.showProgress();
                ProofReq proofReq = new ProofReq();
                ArbitratePresenter arbitratePresenter = ArbitratePresenter.this;
                proofReq.orderSn = arbitratePresenter.orderSn;
                proofReq.description = arbitratePresenter.description;
                proofReq.videoUrl = arbitratePresenter.videoUrl;
                for (PhotoProof photoProof : arbitratePresenter.proofPhotos.getItems()) {
                    if (!photoProof.buttonTag) {
                        PicBean picBean = new PicBean();
                        proofReq.imgList.add(picBean);
                        picBean.setPicPath(photoProof.url);
                        // The path and the URL of each PicBean get the same photo URL.
                        picBean.setUrl(photoProof.url);
                    }
                }
                ((OrderService) ArbitratePresenter.serviceOf(ArbitratePresenter.this)).reqArbitrate(new ReqEntity<>(proofReq))
                        .subscribe(new ResponseObserver<OrderDetailReq>(ArbitratePresenter.this.getViewModel()) {
                    @Override
                    public void onResult(OrderDetailReq orderDetailReq, int i) {
                        // Progress is hidden for every result, but only code 0 posts the event and
                        // finishes.
                        ArbitratePresenter.this.hideProgress();
                        if (i == 0) {
                            EventBus.getDefault().post(EventMessage2.create(ArbitratePresenter.this.buyerSide ? 101 : 100, ArbitratePresenter.this.orderSn));
                            ArbitratePresenter.this.finish();
                        }
                    }
                });
            }
            // Runs on every click, including clicks rejected by the checks above.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Static accessor used from the anonymous listener to reach the inherited service field.
     */
    public static Object serviceOf(ArbitratePresenter presenter) {
        return presenter.service;
    }
}
