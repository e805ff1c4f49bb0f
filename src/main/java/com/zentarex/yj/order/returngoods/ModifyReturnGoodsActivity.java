/*
 * Screen for editing an existing return request. start passes the order detail, the order number
 * and an onlyProof flag. initView adds only the goods section, and initData asks
 * ApplyForReturnInfoPresenter for the saved request; its answer, in onApplicationInfo, builds the
 * return-info, image and video sections. Submitting validates those sections and sends them
 * through ReturnGoodsPresenter, and on success onConfirm posts an OrderEvent and closes the
 * screen.
 */
package com.zentarex.yj.order.returngoods;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.ReturnGoodsPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ActivityStackManager;
import com.chuanglan.shanyan_sdk.ApplyForReturnInfoPresenter;
import com.zentarex.yj.App;
import com.zentarex.yj.common.bean.ApplyForReturnInfo;
import com.zentarex.yj.common.bean.ImageInfo;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.event.OrderEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModifyReturnGoodsActivity extends BaseReturnGoodsActivity implements IReturnGoodsView, IApplyForReturnInfoView {

    public static void start(Activity activity, NewOrderDetailBean orderDetail, String orderNumber, boolean fromClick) {
        Intent it = new Intent(activity, ModifyReturnGoodsActivity.class);
        it.putExtra("OrderDetailBean", orderDetail);
        it.putExtra("orderSn", orderNumber);
        it.putExtra("onlyProof", fromClick);
        activity.startActivity(it);
    }

    public ReturnGoodsPresenter presenter;
    public ApplyForReturnInfoPresenter applyInfoPresenter;
    /**
     * When true, the reason area is locked and the page is titled for proof changes; the
     * description and proof media stay editable either way.
     */
    public boolean onlyProof;

    @Override
    public void submit() {
        // The sections exist only after onApplicationInfo has run, so a tap before the saved
        // request loads returns silently.
        if (returnInfoView == null || videoProofView == null || imageProofView == null) {
            return;
        }
        // No return-reason check is made here. The remaining checks stop at the first failure,
        // with a toast.
        if (TextUtils.isEmpty(returnInfoView.getOrderReturnDescribeData())) {
            ToastUtils.showShort("请完善退货描述");
            return;
        }
        if (returnInfoView.getDescription() && TextUtils.isEmpty(videoProofView.getVideoUrl()) && imageProofView.getImageList().size() == 0) {
            ToastUtils.showShort("请完善图片或视频");
            return;
        }
        if (returnInfoView.isAppreciationBasisShown()&&returnInfoView.getOrderAppreciationBasisGoodsId()==0){
            ToastUtils.showShort("请完善退货依据");
            return;
        }
        presenter.submitReturn(orderSn, returnInfoView.getOrderReturnDescribeData(), videoProofView.getVideoUrl(), returnInfoView.getOrderReturnReasonData(), imageProofView.getImageList(),returnInfoView.getOrderAppreciationBasisGoodsId());

    }


    @Override
    public void initData() {
        super.initData();
        onlyProof = getIntent().getBooleanExtra("onlyProof", false);
        if (onlyProof) {
            setTitleBar("修改退货凭证", null, 0, null);
        }
        presenter = new ReturnGoodsPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        applyInfoPresenter = new ApplyForReturnInfoPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        // The sections are built from this response rather than in initView.
        applyInfoPresenter.requestReturnInfo(orderSn);
        bottomButtonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        super.initView();
        addGoodsInfo();
    }

    @Override
    public void onApplicationInfo(ApplyForReturnInfo applyInfo) {
        if (applyInfo != null) {
            List<String> images = new ArrayList<>();
            // The raw list elements are cast to ImageInfo to collect their URLs, and the list must
            // be non-null.
            for (int i = 0; i < applyInfo.getRefundImgList().size(); i++) {
                images.add(((ImageInfo) applyInfo.getRefundImgList().get(i)).getUrl());
            }
            // The reason area follows !onlyProof, but the next line re-enables the description in
            // both modes.
            addReturnInfo(!onlyProof, applyInfo.getReasonSelected(), applyInfo.getReason(), applyInfo.getRefundTaskName(), applyInfo.getRefundTaskId(),applyInfo.getAppraisalType());
            returnInfoView.setOrderReturnDescribeEnableStatus(true);
            // Proof media is always editable, so both proof views are created even when the saved
            // request had none.
            addProofImages(images, true);
            addProofVideo(applyInfo.getReasonVedio(),applyInfo.getReasonVedioCover(), true);

        }
    }

    @Override
    public void onConfirm(boolean success, String msg) {
        if (success) {
            ShortToastHelper.show("提交成功，等待商家处理");
            OrderEvent orderEvent = new OrderEvent();
            // Type 4 with action 1 is posted from this screen. No after-sales page is opened
            // before finishing.
            orderEvent.setType(4);
            orderEvent.setAction(1);
            EventBus.getDefault().post(orderEvent);

            ActivityStackManager.getInstance(this).finishForGoodsDetail();
            finish();
        } else {
            ShortToastHelper.show(msg);
        }
    }
}
