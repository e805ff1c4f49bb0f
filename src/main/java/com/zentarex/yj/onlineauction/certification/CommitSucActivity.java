/*
 * Shows the confirmation after seller certification is submitted, with the current time formatted
 * into the message. It receives an AuctionAuthorityBean and an optional follow-up Intent. When
 * certification is not enforced and that Intent exists, the button label names the pending action
 * and tapping starts the Intent. In every case the tap then closes this screen.
 */
package com.zentarex.yj.onlineauction.certification;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.SellerCertifyDoneBinding;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionAuthorityBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommitSucActivity extends EmptyVMActivity<SellerCertifyDoneBinding> {

    /**
     * Stores the bean under "data" and the follow-up intent under "trans_intent". onPageCreate
     * reads these same keys, so any change to them must be made in both places.
     */
    public static Intent createIntent(AuctionAuthorityBean bean,Intent intent) {
        Intent intent2 = new Intent(BaseApplication.getInstance(), CommitSucActivity.class);
        intent2.putExtra("data", bean);
        intent2.putExtra("trans_intent", intent);
        return intent2;
    }

    @Override
    public int getLayout() {
        return R.layout.seller_certify_done;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("商家认证");
        AuctionAuthorityBean bean = (AuctionAuthorityBean) getIntent().getSerializableExtra("data");
        Intent intent = getIntent().getParcelableExtra("trans_intent");
        // The checks run in order. A bean that applies to both auction and live gets the auction
        // label, and operateType 3 is only considered when neither applies. When no branch
        // matches, the button keeps its layout text.
        if (!bean.needEnforceCertify() && intent != null) {
            if (bean.isApplyAuction())
                mView.a.setText("开始上拍");
            else if (bean.isApplyLive())
                mView.a.setText("开始直播");
            else if (bean.operateType == 3) {
                mView.a.setText("返回");
            }

        }
        // The timestamp is the moment this screen opens, not a time carried by the bean.
        DateFormat format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        mView.d.setText(getString(R.string.seller_certify_done, format.format(new Date())));

        mView.a.setOnClickListener(v -> {
            // This repeats the condition used for choosing the label, so the follow-up screen only
            // starts when the label offered it.
            if (!bean.needEnforceCertify() && intent != null)
                startActivity(intent);

            finish();
        });
    }


}
