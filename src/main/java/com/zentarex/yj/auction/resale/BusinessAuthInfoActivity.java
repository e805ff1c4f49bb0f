/*
 * Shows the business-license image from a seller's authentication record. The SellerAuthStatus
 * passed in the "info" extra goes into the view model's sellerAuth LiveData, and an observer loads
 * its businessLicense through Glide into mView.a. The image view's height is then set from the
 * screen width. Callers build the intent either with newIntent, from the application context, or
 * with start, from an Activity.
 */
package com.zentarex.yj.auction.resale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.norvonor.base.BaseVMActivity;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.AcBAuthBinding;
import com.chuanglan.shanyan_sdk.ShopInfoViewModel;
import com.chuanglan.shanyan_sdk.ScreenDensityUtils;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.SellerAuthStatus;

public class BusinessAuthInfoActivity extends BaseVMActivity<ShopInfoViewModel, AcBAuthBinding>  {
	public static Intent newIntent(SellerAuthStatus sellerAuth) {
	    Intent intent = new Intent(BaseApplication.getInstance(), BusinessAuthInfoActivity.class);
	    intent.putExtra("info", sellerAuth);
	    // An Activity started from the application context needs FLAG_ACTIVITY_NEW_TASK, because
	    // that context has no task of its own.
	    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    return intent;
	  }

	public static void start(Activity activity, SellerAuthStatus sellerAuth) {
		Intent intent = new Intent(activity, BusinessAuthInfoActivity.class);
		intent.putExtra("info",sellerAuth);
		activity.startActivity(intent);
	}

    @Override
    public int getLayout() {
        return R.layout.ac_b_auth;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("工商认证信息");
        // The value is set before the observer is registered. LiveData hands its latest value to a
        // new observer once the lifecycle is active, so onChanged still runs for this record.
        mVM.sellerAuth.setValue((SellerAuthStatus) getIntent().getSerializableExtra("info"));
        mVM.sellerAuth.observe(this, new Observer<SellerAuthStatus>() {
            @Override
            public void onChanged(SellerAuthStatus sellerAuthStatus) {
                Glide.with(BusinessAuthInfoActivity.this).
                		load(MediaAddressHelper.toFullImageUrl(sellerAuthStatus.businessLicense)).
                		into(mView.a);
            }
        });
        // The cast requires mView.a to sit in a LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) mView.a.getLayoutParams();
        // 按营业执照图片比例设置高度
        linearParams.height = (int)((ScreenDensityUtils.getScreenWidth(BusinessAuthInfoActivity.this)-ScreenDensityUtils.dp2px(BusinessAuthInfoActivity.this, 40.0F))*0.743202416918429);

        mView.a.setLayoutParams(linearParams);

    }
}
