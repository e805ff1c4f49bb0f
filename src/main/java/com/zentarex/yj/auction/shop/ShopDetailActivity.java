/*
 * Shows a seller's shop details from the PersonalInfo passed in the "info" extra: the avatar, a
 * three-column grid of items built by mVM.buildSellerInfoItems(), a deposit notice rendered from
 * HTML, and a follow button. An observer sets the follow button's background and label from
 * personalInfo.getFollowResult(). Tapping the button calls mVM.followAnchor() only when a user is
 * logged in.
 */
package com.zentarex.yj.auction.shop;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norvonor.base.BaseVMActivity;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.MediaAddressHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.CustomFontTagHandler;
import com.chuanglan.shanyan_sdk.PersonalInfoBindingBase;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.ShopInfoViewModel;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.InfoItemBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.main.H5Activity;

/**
 * 店铺详情
 */
public class ShopDetailActivity
        extends BaseVMActivity<ShopInfoViewModel, PersonalInfoBindingBase> {

    @Override
    public int getLayout() {
        return R.layout.ac_shop_detail;
    }

    /**
     * Only forwards to the base class; the page is set up in onPageCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("店铺详情");
        // Three items per grid row, so six items fill two rows.
        mView.rcInfo.setLayoutManager(new GridLayoutManager(this, 3));
        mVM.infoItems.setSelectionConfig(new BaseRecyclerAdapter2<InfoItemBean>() {
            @Override
            public int itemLayoutId() {
                return R.layout.info_item;
            }

            @Override
            public void onBindItem(@NonNull BindingListAdapter<InfoItemBean> adapter, @NonNull BindingViewHolder holder, int position) {
                // Only the item at position 0 shows income_faith. The listener is set on every
                // item, but on the other items that view is gone.
                holder.setVisibleOrGone(R.id.income_faith, position == 0);
                holder.setOnClickListener(R.id.income_faith, v->onIntroClick(v));
            }

            @SensorsDataInstrumented
            private void onIntroClick(View v) {
                // The link is the "appHtmlUrl" preference plus a "levelRules" path segment. When
                // that preference is empty or missing, nothing opens and only the click is
                // tracked.
                String url = AppPreferences.getInstance().getString("appHtmlUrl");
                if (!TextUtils.isEmpty(url)) {
                    WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
                    urlBuilder.appendPath("levelRules");
                    url = urlBuilder.toString();
                    H5Activity.startWithUrl(ShopDetailActivity.this, url);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mView.rcInfo.setAdapter(mVM.infoItems);
        // personalInfo is set before buildSellerInfoItems() and the avatar load. The avatar line
        // calls getValue().getAvatar(), so the intent must carry a non-null "info" extra.
        mVM.personalInfo.setValue((PersonalInfo) getIntent().getSerializableExtra("info"));
        mVM.buildSellerInfoItems();
        Glide.with(this).load(MediaAddressHelper.toFullImageUrl
                (mVM.personalInfo.getValue().getAvatar())).into(mView.avatar);
        // mVM.getDepositNotice() is parsed as HTML. CustomFontTagHandler, built with "myfont", is passed as the tag handler for
        // tags Html does not know.
        mView.secureStr.setText(Html.fromHtml(mVM.getDepositNotice(), null, new CustomFontTagHandler("myfont", this)));
        // The observer also receives the value already set above, so the follow button is styled
        // when the page first appears. Follow result 1 gives the b79b5b background with
        // no_concerns_flag. Results 2 and 3 both use the grey background, each with its own label.
        // Any other value leaves the button unchanged.
        mVM.personalInfo.observe(this, new Observer<PersonalInfo>() {
            @Override
            public void onChanged(PersonalInfo personalInfo) {
                if (personalInfo != null) {
                    switch (personalInfo.getFollowResult()){
                        case 1:
                            mView.notSelfLayout.setBackgroundResource(R.drawable.shape_b79b5b_button_radius4);
                            mView.fansConcernsFlag.setText(R.string.no_concerns_flag);
                            break;
                        case 2:
                            mView.notSelfLayout.setBackgroundResource(R.drawable.bg_radius_4_cccccc);
                            mView.fansConcernsFlag.setText(R.string.concerns_flag);
                            break;
                        case 3:
                            mView.notSelfLayout.setBackgroundResource(R.drawable.bg_radius_4_cccccc);
                            mView.fansConcernsFlag.setText(R.string.mutual_concerns_flag);
                            break;
                    }
                }
            }
        });
        mView.notSelfLayout.setOnClickListener(this::onFollowClick);
    }

    @SensorsDataInstrumented
    private void onFollowClick(View v) {
        // With no logged-in user, LoginEntryHelper.getInstance().startLogin runs instead of mVM.followAnchor(). The click is tracked on both
        // paths.
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(ShopDetailActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        mVM.followAnchor();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
