/*
 * Shows the bid-limit account for an online auction, which is either a meeting or a group. The
 * auction is identified by the "ID", "serviceType" and "ratio" extras. initData reads the extras,
 * builds a plain header and creates the no-limit fragment, a limit-0 bid-limit fragment and the
 * presenter. Every onResume asks the presenter to load the bid limit for serviceType and
 * auctionId. updateData parses a raw reply string. If the account is not open it shows the
 * no-limit fragment and hides the bottom bar. Otherwise it adds the rule icon to the header, shows
 * the bottom bar and places a new bid-limit fragment holding the server's limit. The bottom-bar
 * buttons forward to whichever bid-limit fragment is current.
 */
package com.zentarex.yj.onlineauction.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.BidLimitPresenter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.OnlineBidLimitFragment;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.ServerReplyReader;
import com.chuanglan.shanyan_sdk.OnlineAuctionNoLimitFragment;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.respose.OnlineAuctionBidLimitRes;
import com.zentarex.yj.main.H5Activity;

public class AuctionAccountAcitivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in initData and released in onDestroy; onResume and onDestroy call it without a null
     * check.
     */
    public BidLimitPresenter presenter;
    public LinearLayout bottomLayout;
    public TextView bidAmountText;//出价额度
    public TextView bidAmountDescText;//出价额度描述
    public TextView detailedListText;
    /**
     * Replaced with a new instance each time an open-account reply arrives, so it always points at
     * the fragment on screen after such a reply.
     */
    public OnlineBidLimitFragment bidLimitFragment;
    public OnlineAuctionNoLimitFragment noLimitFragment;

    /**
     * All three come from the intent; a missing "ID" or "ratio" reads as 0, and a missing
     * serviceType as null.
     */
    public int auctionId;
    public String serviceType;
    public int ratio;

    public TextView rechargeText;

    /**
     * @param context     上下文
     * @param auctionId   拍卖会id
     * @param serviceType "meeting" 或 "group"
     * @return intent
     */
    public static Intent createIntentWithParams(Activity context, int auctionId, String serviceType, int ratio) {
        Intent intent = new Intent(context, AuctionAccountAcitivity.class);
        intent.putExtra("ID", auctionId);
        intent.putExtra("serviceType", serviceType);
        intent.putExtra("ratio", ratio);
        return intent;
    }

    /**
     * @param bean  类里具有meetingId，groupId
     */
    public static Intent createIntentFromBean(AuctionBean bean, int ratio) {
        final Intent intent = new Intent(BaseApplication.getInstance(), AuctionAccountAcitivity.class);
        intent.putExtra("ID", bean.getMeetingId() > 0 ? bean.getMeetingId() : bean.getGroupId());
        intent.putExtra("serviceType", bean.getMeetingId() > 0 ? "meeting" : "group");
        intent.putExtra("ratio", ratio);
        return intent;
    }

    /**
     * Only checked == 1 adds the right-hand info icon; any other value builds the header without
     * it. initData passes 2 and updateData passes 1, so the icon appears once an open account is
     * confirmed. Each call rebuilds and reapplies the whole header, including the white text and
     * back icon.
     */
    public final void initTitleBar(final int checked){
        HeaderConfig titleBar = new HeaderConfig();
        titleBar.setTitle(getString(R.string.auction_account));
        titleBar.setShowBack(true);
        titleBar.setBgColor(getResources().getColor(R.color.color_B79B5B));
        if(1 == checked){
            titleBar.setRightImage(R.mipmap.auction_info);
            titleBar.setRightListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The rule page URL is the stored "appHtmlUrl" preference with the path
                    // "ruleExplain" appended.
                    String url = AppPreferences.getInstance().getString("appHtmlUrl");
                    WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(url);
                    urlBuilder.appendPath("ruleExplain");
                    url = urlBuilder.toString();
                    H5Activity.startWithUrl(AuctionAccountAcitivity.this, url);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        applyHeaderConfig(titleBar);
        setHeaderTextColor(getResources().getColor(R.color.color_FFFFFF));
        setBackIcon(R.mipmap.left_back_white);
    }

    @Override
    public void initData() {
        auctionId = getIntent().getIntExtra("ID", 0);
        serviceType = getIntent().getStringExtra("serviceType");
        ratio = getIntent().getIntExtra("ratio", 0);

        initTitleBar(2);

        noLimitFragment = OnlineAuctionNoLimitFragment.newInstance(auctionId, serviceType, ratio);
        // Starting with a limit-0 instance keeps bidLimitFragment non-null before the first reply.
        // Taps on the bottom bar before then go to this instance.
        bidLimitFragment = OnlineBidLimitFragment.newInstance(auctionId, 0, serviceType, ratio);

        presenter = new BidLimitPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public void initView() {
        bidAmountText = (TextView) findViewById(R.id.id_bid_amount_tv);
        bidAmountDescText = (TextView) findViewById(R.id.id_bid_amount_desc_tv);
        bottomLayout = (LinearLayout) findViewById(R.id.id_bottom_layout);

        detailedListText = (TextView) findViewById(R.id.id_detailedlist_tv);
        rechargeText= (TextView) findViewById(R.id.id_cz_tv);

        // Both bottom-bar views share this activity's onClick, which tells them apart by view id.
        detailedListText.setOnClickListener(this);
        rechargeText.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_auction_online_account;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_detailedlist_tv) {
            if (null != bidLimitFragment) bidLimitFragment.openStatement();
        } else if (id == R.id.id_cz_tv) {
            if (null != bidLimitFragment) bidLimitFragment.rechargeDeposit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has torn the activity down.
        presenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the activity resumes, including the first time it is shown, so the
        // limit and the chosen fragment are refreshed on each return.
        presenter.loadBidLimit(serviceType, auctionId);
    }

    @Override
    public void updateData(Object response) {
        // A null response is reported as a network error toast, and the current fragment stays as
        // it is.
        if (null != response) {
            // The response must be the reply String; the code, message and body are each parsed
            // from that same string.
            int code = ServerReplyReader.code((String) response);
            String msg = ServerReplyReader.message((String) response);
            OnlineAuctionBidLimitRes res = (OnlineAuctionBidLimitRes) ServerReplyReader.parse((String) response, OnlineAuctionBidLimitRes.class);
            if (0 == code) {
                // With code 0, res.getMsg() is read without a null check. A getHasOpen value of 0
                // means no account is open; any other value is treated as open.
                if(0 == res.getMsg().getHasOpen()){
                    bottomLayout.setVisibility(View.GONE);
                    replaceFragment(noLimitFragment, R.id.activity_container);
                }else{
                    initTitleBar(1);
                    bottomLayout.setVisibility(View.VISIBLE);
                    // Assigning inside the call keeps bidLimitFragment pointing at the fragment
                    // now shown, so statement and recharge clicks reach it.
                    replaceFragment(bidLimitFragment = OnlineBidLimitFragment.newInstance(auctionId, res.getMsg().getBidLimit(), serviceType, ratio), R.id.activity_container);
                }
            } else {
                // A non-zero code shows the server's own message and changes no views.
                ShortToastHelper.show(msg);
            }
        } else {
            ShortToastHelper.show("网络异常");
        }
    }
}
