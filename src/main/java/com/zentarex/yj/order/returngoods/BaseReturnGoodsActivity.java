/*
 * Shared base for the return-goods screens. It reads the order detail and order number from the
 * launching intent, finds the content column and the bottom button, and offers add builders that
 * each create a section view and append it to the column, so the order of calls is the order on
 * screen. The return-info, image and video builders keep their view in a field, which subclass
 * submit methods and onActivityResult read later. The bottom button only calls submit, which is
 * empty here and which subclasses fill in.
 */
package com.zentarex.yj.order.returngoods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.example.commonlibrary.BaseActivity;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplyForReturnInfo;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.bean.order.ArbitDetail;
import com.zentarex.yj.order.view.GoodsView;
import com.zentarex.yj.order.view.NewOrderDetailStatusInfoView;
import com.zentarex.yj.order.view.OrderDetailAddressInfoView;
import com.zentarex.yj.order.view.OrderDetailExpressView;
import com.zentarex.yj.order.view.OrderDetailReturnInfoView;
import com.zentarex.yj.order.view.OrderProofImageView;
import com.zentarex.yj.order.view.OrderProofVideoView;

import java.util.List;

public class BaseReturnGoodsActivity extends BaseActivity {

    /**
     * Read from the OrderDetailBean extra in initView and may be null; addGoodsInfo tolerates
     * that, addReturnInfo does not.
     */
    public NewOrderDetailBean orderDetail;
    public String orderSn;

    /**
     * No method in this class assigns it; addProofImages reads only whether it is non-null.
     */
    public ArbitDetail arbitDetail;
    public LinearLayout contentLayout;
    public LinearLayout bottomButtonLayout;
    public TextView bottomButtonText;

    public NewOrderDetailStatusInfoView statusInfoView;
    public OrderDetailReturnInfoView returnInfoView;
    public OrderProofImageView imageProofView;
    public OrderProofVideoView videoProofView;

    public void setTitleBar(String title, String rightText, int color, View.OnClickListener rightClick) {
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(title);
        titleBar.setShowBack(true);
        // The right-side text, listener and color are applied only for a non-empty rightText; null
        // or empty leaves just the title and the back button.
        if (!TextUtils.isEmpty(rightText)) {
            titleBar.setRightText(rightText);
            titleBar.setRightListener(rightClick);
            titleBar.setRightTextColor(color);
        }
        applyHeaderConfig(titleBar);
    }


    public void addAddressInfo(ApplyForReturnInfo info) {
        OrderDetailAddressInfoView addressInfoView = new OrderDetailAddressInfoView(this);
        // info must be non-null. The section is added only when the address has both a user name
        // and a phone; otherwise the created view is dropped.
        if (info.getAddressInfo() != null && !TextUtils.isEmpty(info.getAddressInfo().getUserName()) && !TextUtils.isEmpty(info.getAddressInfo().getPhone())) {
            addressInfoView.setOrderDetailCopyAddressVisiable(View.VISIBLE);
            addressInfoView.setPlatformAddress(orderDetail, info.getAddressInfo());
            contentLayout.addView(addressInfoView);
        }
    }

    public void addExpressInfo(ApplyForReturnInfo info) {
        OrderDetailExpressView expressView = new OrderDetailExpressView(this);
        // Requires express info on info but checks the address on orderDetail, so orderDetail must
        // be non-null once the first two checks pass.
        if (info != null && info.getExpressInfo() != null && orderDetail.getAddressInfo() != null) {
            expressView.setmOrderDetailExpressAreaVisiable(View.VISIBLE);
            expressView.bindReturnExpress(info, orderDetail);
            contentLayout.addView(expressView);
        }
    }

    public void addGoodsInfo() {
        // A null orderDetail skips the goods section entirely.
        if (orderDetail!=null) {
            GoodsView goodsView = new GoodsView(this);
            goodsView.setGoodsinfo(orderDetail);
            goodsView.setOrderNumber(orderSn);
            goodsView.setFixedPriceVisible(orderDetail.isFixedPriceGoods());
            goodsView.bindGoodsClicks(orderDetail);
            goodsView.showDividers();
            contentLayout.addView(goodsView);
        }
    }

    public void addReturnInfo(boolean editable, String reasonSelected, String reason, String appreciationBasis, int goodsId,int appreciationType) {
        returnInfoView = new OrderDetailReturnInfoView(this);
        returnInfoView.setOrderReturnInfoData(orderDetail);
        // orderDetail is dereferenced here without a null check. Notice -1 is set for sellers when
        // the order type is youpin or the order is a spec auction.
        if ("seller".equals(orderDetail.getUserRole())&&("youpin".equals(orderDetail.getOrderType())||orderDetail.isSpecAuction()))
        {
            returnInfoView.setNotice(-1);
        }
        returnInfoView.setOrderTurnReasonAreaEnableStatus(editable);
        returnInfoView.setOrderReturnReasonData(reasonSelected);
        returnInfoView.setOrderReturnDescribeData(reason);
        // Falls back to the selected reason only when reason is exactly empty: a reason of "" with
        // reasonSelected X shows X, while a null reason leaves the description as set above.
        if (reason!=null&& reason.isEmpty()&&reasonSelected!=null){
            returnInfoView.setOrderReturnDescribeData(reasonSelected);
        }
        returnInfoView.setOrderReturnDescribeEnableStatus(editable);
        // Read-only mode sets click type 101 on the appreciation-basis area.
        if (!editable)
        {
            returnInfoView.setOrderAppreciationBasisOnClickType(101);
        }
        // goodsId 0 means no basis, and nothing here is set. For any non-zero id, the id and
        // appraisal type are set, but the basis text is filled and shown only when the selected
        // reason is the literal 新老有争议.
        if (goodsId!=0){
            if("新老有争议".equals(reasonSelected)){
                returnInfoView.setOrderAppreciationBasisData(appreciationBasis);
                returnInfoView.setOrderAppreciationBasisAreaVisiable(View.VISIBLE);
            }
            returnInfoView.setOrderAppreciationBasisGoodsId(goodsId);
            returnInfoView.setOrderAppreciationType(appreciationType);
        }
        contentLayout.addView(returnInfoView);
    }

    public void addProofImages(List<String> images, boolean editable) {
        // Built when editable, even with no images, or when read-only with at least one image.
        // Otherwise imageProofView keeps its earlier value, which is null if it was never built.
        if (editable || (images != null && images.size() > 0)) {
            imageProofView = new OrderProofImageView(this);
            imageProofView.setDragEnabled(editable);
            if(arbitDetail!=null){
                imageProofView.setPicCount(9);//最多传9张图
            }
            imageProofView.setPicData(images);
            contentLayout.addView(imageProofView);
        }
    }

    public void addProofVideo(String videoUrl, String covoerUrl, boolean editable) {
        // Same rule as the image section: editable mode always builds it, read-only mode only for
        // a non-empty videoUrl.
        if (editable || !TextUtils.isEmpty(videoUrl)) {
            videoProofView = new OrderProofVideoView(this);
            videoProofView.setDeleteIconVisible(editable);
            videoProofView.showVideo(videoUrl, covoerUrl);
            contentLayout.addView(videoProofView);
        }
    }

    public void submit() {
    }

    @Override
    public void initData() {
        // This is the default title; BuyerProofActivity and ModifyReturnGoodsActivity replace it
        // by calling setTitleBar after super.initData.
        HeaderConfig titleBar1 = new HeaderConfig();
        titleBar1.setTitle("申请退货");
        titleBar1.setShowBack(true);
        applyHeaderConfig(titleBar1);
    }

    @Override
    public void initView() {
        Intent it = getIntent();
        orderDetail = (NewOrderDetailBean) it.getSerializableExtra("OrderDetailBean");
        orderSn = it.getStringExtra("orderSn");
        // Normalized to empty so that the goods view and presenter calls get a string rather than
        // null.
        if (orderSn == null) {
            orderSn = "";
        }
        contentLayout = (LinearLayout) findViewById(R.id.fragme_layout);
        bottomButtonLayout = (LinearLayout) findViewById(R.id.bottom_button_layout);
        bottomButtonText = (TextView) findViewById(R.id.bottom_button_tv);
        // The button does nothing but call submit, so each subclass decides the validation and the
        // sending.
        bottomButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_return_goods;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each section that exists receives every result, with no filtering by request code here.
        if (imageProofView != null) {
            imageProofView.handleActivityResult(requestCode, resultCode, data);
        }

        if (videoProofView != null) {
            videoProofView.handleRecordResult(requestCode, resultCode, data);
        }

        if (returnInfoView!=null){
            returnInfoView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // statusInfoView is not set in this class, so the countdown is cancelled only if a
        // subclass assigned it.
        if (statusInfoView != null) {
            statusInfoView.cancelCountDown();
        }
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public void updateData(Object o) {

    }
}
