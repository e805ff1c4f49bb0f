/*
 * Read-only page showing the seller's arbitration proof for one order. start stores the order id
 * under the extra orderId. onPageCreate sets up an empty photo adapter, requests the arbitration
 * detail through OrderService, and when the response arrives fills the photo list, the description
 * text and, if there is one, the video.
 */
package com.zentarex.yj.order.returngoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.ActCheckProofBinding;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.chuanglan.shanyan_sdk.ProofPhotoAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.order.ArbitDetail;
import com.zentarex.yj.common.bean.order.OrderReq;
import com.zentarex.yj.common.bean.order.PhotoProof;
import com.zentarex.yj.common.bean.request.ReqEntity;
import com.zentarex.yj.config.OrderService;

import java.util.ArrayList;
import java.util.List;

public class ArbitProofActivity extends EmptyVMActivity<ActCheckProofBinding> {
    public static void start(Activity act, String lotNo) {
        Intent it = new Intent(act, ArbitProofActivity.class);
        it.putExtra("orderId", lotNo);
        act.startActivity(it);
    }

    private ProofPhotoAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.act_check_proof;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        setTitle("卖家仲裁凭证");
        // Starts with no items, because the list arrives only after the request below returns.
        adapter = new ProofPhotoAdapter(this, null);
        mView.a.setAdapter(adapter);

        String orderId = getIntent().getStringExtra("orderId");
        ServiceLocator.getService(OrderService.class)
                .reqArbitDetail(new ReqEntity<>(new OrderReq(orderId)))
                .subscribe(new ResponseObserver<ArbitDetail>(mVM) {
                    @Override
                    public void onResult(ArbitDetail arbitDetail, int httpCode) {
                        // A null detail leaves the page as first set up. A null imgList still
                        // replaces the adapter items, with an empty list.
                        if (arbitDetail!=null){
                            List<PhotoProof> list = new ArrayList<>();
                            if (arbitDetail.imgList!=null){
                                for(PicBean picBean:arbitDetail.imgList){
                                    // Each image URL becomes a PhotoProof with the flag false,
                                    // keeping the imgList order.
                                    list.add(new PhotoProof(picBean.getUrl(),false));
                                }
                            }
                            // The items field is replaced wholesale, so a full data-set change
                            // notification follows.
                            adapter.items = list;
                            adapter.notifyDataSetChanged();
                            mView.c.setText(arbitDetail.description);
                            // The video calls run only for a non-empty videoUrl; otherwise those
                            // views keep their initial state.
                            if (!TextUtils.isEmpty(arbitDetail.videoUrl)){
                                showView(mView.e,mView.d);
                                mView.d.hideHead();
                                mView.d.setDeleteIconVisible(false);
                                mView.d.showVideo(arbitDetail.videoUrl,arbitDetail.videoCover);
                            }
                        }

                    }
                });
    }
}
