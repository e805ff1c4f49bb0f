/*
 * Presents the seller certification rules and the count of remaining days. From here the user goes
 * either to licence upload or, when postponing is allowed, on to the follow-up screen. The bean
 * and follow-up Intent received at launch are kept in fields and handed on to
 * UploadSellerLicenceActivity. The screen is registered on the event bus and closes itself when an
 * event with code 104 arrives, so another part of the flow can dismiss it by posting that code.
 */
package com.zentarex.yj.onlineauction.certification;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.UploadDayBindingBase;
import com.chuanglan.shanyan_sdk.EventBusMessage;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;

import org.greenrobot.eventbus.Subscribe;

public class SellerCertifyActivity extends EmptyVMActivity<UploadDayBindingBase> {
    public AuctionAuthorityBean bean;
    public Intent transIntent;//之后要跳转的页面

    public static Intent createIntent(AuctionAuthorityBean bean,Intent intent) {
        Intent intent2 = new Intent(BaseApplication.getInstance(), SellerCertifyActivity.class);
        intent2.putExtra("data", bean);
        intent2.putExtra("trans_intent", intent);
        return intent2;
    }

    @Override
    public int getLayout() {
        return R.layout.seller_certify;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe
    public void onCertifyDone(EventBusMessage code) {
        if (code.eventCode == 104) {
            finish();
        }
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("商家认证");
        Intent intent = getIntent();
        bean = (AuctionAuthorityBean) intent.getSerializableExtra("data");
        // Without a bean none of the rules can be shown, so the screen reports an error and
        // closes. The return keeps the remaining setup from dereferencing null.
        if (bean == null) {
            ShortToastHelper.o("数据错误");
            finish();
            return;
        }
        transIntent = intent.getParcelableExtra("trans_intent");
        // When certification is enforced, the screen shows 0 remaining days regardless of
        // daysRemaining.
        mView.tvLeftday.setText(bean.needEnforceCertify() ? "0" : String.valueOf(bean.daysRemaining));
        // There are two button arrangements. A small certify button plus a "next time" button
        // appear when postponing is allowed and a follow-up intent exists; otherwise only the
        // large certify button appears.
        if (!bean.needEnforceCertify() && transIntent != null) {
            showView(mView.bnAuthSmall, mView.bnNextTime);
            hideView(mView.bnAuthLarge);
        } else {
            showView(mView.bnAuthLarge);
            hideView(mView.bnAuthSmall, mView.bnNextTime);
        }
        // For an auction application with unlimited certification, ivUpload is shown and dayBg is
        // hidden. INVISIBLE is used so dayBg keeps its space in the layout.
        if (bean.isApplyAuction() && bean.needCertifyUnLimited()) {
            mView.ivUpload.setVisibility(View.VISIBLE);
            mView.dayBg.setVisibility(View.INVISIBLE);
        }
        int textResId = bean.isApplyLive() ? R.string.seller_live_tip : R.string.seller_auction_tip;
        // timeLimit fills both placeholders of whichever tip string was chosen.
        mView.tvRule.setText(getString(textResId, bean.timeLimit, bean.timeLimit));
        mView.tvLeftTips.setText(getCertifyHint(bean));

        mView.bnAuthLarge.setOnClickListener(v -> openLicenceUpload());
        mView.bnAuthSmall.setOnClickListener(v -> openLicenceUpload());
        mView.bnNextTime.setOnClickListener(v -> {

            if (transIntent != null)
                startActivity(transIntent);

            finish();
        });
    }

    @SuppressLint("DefaultLocale")
    public String getCertifyHint(AuctionAuthorityBean bean) {
        String[] texts = new String[]{"您的认证期限剩余天数", String.format("您的认证期限已超过%d天，请提交认证", this.bean.timeLimit), "请提交认证信息"};
        // Enforced certification picks index 1, the over-limit message; for example, timeLimit 30
        // yields "您的认证期限已超过30天，请提交认证". Limited but not enforced picks index 0. Any other case
        // picks index 2.
        int spot = bean.needEnforceCertify() ? 1 : bean.needCertifyLimited() ? 0 : 2;
        return texts[spot];
    }

    public final void openLicenceUpload() {
        // Passes along the same bean and follow-up intent so the upload screen can continue the
        // flow.
        startActivity(UploadSellerLicenceActivity.createIntent(bean,transIntent));
    }
}
