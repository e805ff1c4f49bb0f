/*
 * Sets up a fixed-price auction application page hosted by ApplyAuctionBidPriceActivity.
 * onPageCreate reads the host's intent extras and copies the item details from the
 * ApplyAuctionBean into a new request with isYoupin set to 7. It stores that request, the
 * appraisal record and the task id on the view model for later use. It also fills in the agreement
 * text with a tappable customer-service link, the rules text from preferences and the fee
 * explanation from the cached config. The host clears the input through the ClearListener
 * callback, which resets the view model.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.BaseFragment;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.FixedPriceFragBinding;
import com.chuanglan.shanyan_sdk.FixedPriceViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ApplyAuctionBean;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.auction.ApplyAuctionReq;
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity;

public class FixedPriceFragment extends BaseFragment<FixedPriceViewModel, FixedPriceFragBinding> implements ApplyAuctionBidPriceActivity.ClearListener {

    public final void initAgreementText() {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                openDingService();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 不使用默认的链接颜色和下划线
            }
        };
        SpannableString spannableString = new SpannableString(".如有疑问，请【联系客服】，申请上拍即视为同意此协议。");
        // Offsets 7 to 13 cover "【联系客服】" including both brackets. Index 7 is the opening bracket,
        // and index 13 is the comma after the closing bracket, which the exclusive end leaves out.
        // Tapping this range opens the service screen, and the color span over the same range
        // supplies the visible link styling.
        spannableString.setSpan(clickableSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#B79B5B"));
        spannableString.setSpan(colorSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewModel.agreement.set(spannableString);
        binding.i.setMovementMethod(LinkMovementMethod.getInstance());
        // Rules text is set only when a value is stored under this key; otherwise the view model's
        // rules keep their current value.
        String text = AppPreferences.getInstance().getString("auctioncmtrule");
        if (text != null) {
            viewModel.rules.set(text);
        }
    }

    public final void openDingService() {
        DingServiceActivity.start(getContext());
    }

    @Override
    public void clearContents() {
        // The host activity calls this to reset the page, and the reset is delegated to the view
        // model.
        viewModel.clearInput();
    }

    @Override
    public int getLayout() {
        return R.layout.fixed_price_frag;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        // This cast ties the fragment to ApplyAuctionBidPriceActivity; hosting it in any other
        // activity throws ClassCastException.
        viewModel.activity = (ApplyAuctionBidPriceActivity) getActivity();
        Intent intent = getActivity().getIntent();
        ApplyAuctionBean data = (ApplyAuctionBean) intent.getSerializableExtra("ApplyAuctionBean");
        intent.getIntExtra("appraisalType", 0);
        viewModel.appraisalDetail = (AppraisalDetailBean) intent.getSerializableExtra("appraisalDetailBean");
        viewModel.taskId = intent.getIntExtra("taskId", 0);
        // The request is built from the ApplyAuctionBean extra, not from the appraisal record, so
        // the item fields come from the previous step's data.
        ApplyAuctionReq baseApiModel = new ApplyAuctionReq();
        baseApiModel.taskId = data.getTaskId();
        baseApiModel.goodsName = data.getGoodsName();
        baseApiModel.goodsAge = data.getGoodsAge();
        baseApiModel.goodsImg = data.getGoodsImg();
        baseApiModel.goodsImgs = data.getGoodsImgs();
        baseApiModel.looks = data.getLooks();
        baseApiModel.attrInfo = data.getAttrInfo();
        baseApiModel.descInfo = data.getDescInfo();
        baseApiModel.classfyId = data.getClassfyId();
        baseApiModel.videoUrl = data.getVideoUrl();
        // Every request built by this page carries isYoupin 7.
        baseApiModel.isYoupin = 7;

        viewModel.auctionReq = baseApiModel;
        initAgreementText();
        // The fee explanation is set only when both the cache and its config exist.
        if (UserCache.getInstance() != null && UserCache.getInstance().getConfigBean() != null) {
            viewModel.feeExplanation.set(UserCache.getInstance().getConfigBean().getTransferExpressFeeExplain());
        }
    }
}
