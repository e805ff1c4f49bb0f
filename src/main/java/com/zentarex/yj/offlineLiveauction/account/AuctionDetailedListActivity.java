/*
 * Shows the settlement list for one auction meeting, with a total amount and a transaction count
 * in a bottom bar. initData reads meetingId from the extras and creates
 * AuctionSettlementListPresenter with this activity as its IAuctionListView. It then wires
 * SettlementItemAdapter into the list and starts the first load through onRefresh.
 * updateAuctinoList, the view callback, switches between the empty layout and the list with its
 * summary bars. The customer-service and retry clicks need a logged-in user. A row click opens
 * catalogue details for that row's auction id.
 */
package com.zentarex.yj.offlineLiveauction.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.LoginEntryHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AuctionSettlementListPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.SettlementItemAdapter;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.AuctionQdBean;
import com.zentarex.yj.common.bean.AuctionQdInfoBean;
import com.zentarex.yj.common.bean.Kefu;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity;

/**
 * 拍卖 結算详细
 */
public class AuctionDetailedListActivity extends BaseActivity implements View.OnClickListener, IAuctionListView, SwipeRefreshLayout.OnRefreshListener {

    public TextView kefuTv;
    public SuperRecyclerView listView;
    public RelativeLayout retryLayout;
    /**
     * updateAuctinoList fills this through replaceData, and the row click listener reads items
     * back from it.
     */
    public SettlementItemAdapter listAdapter;
    public LinearLayout bottomLayout, payLayout;
    public RelativeLayout emptyLayout3;
    public AuctionSettlementListPresenter presenter18;
    public int meetingId;
    public int ratio;
    public TextView moneyTv;
    public TextView totalCntTv;


    @Override
    public void initData() {

        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle(getString(R.string.detailed_list));
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            meetingId = extras.getInt("meetingId");
            ratio = extras.getInt("ratio");
        }
        // This must exist before onRefresh at the end of initData, because onRefresh calls it with
        // no null check. onDestroy releases it.
        presenter18 = new AuctionSettlementListPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        listAdapter = new SettlementItemAdapter();

        listView.setLayoutManager(new WrappedLinearLayoutManager(this));
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        listView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                // A null item ends the click without opening any page.
                AuctionQdInfoBean bean = listAdapter.getItem(pos);
                if (bean == null) {
                    return;
                }
                CatalogueDetailsActivity.startWithShow(AuctionDetailedListActivity.this, bean.getAuctionId(), false);
            }
        });
        // The first load runs as soon as the list is wired, using the meetingId read above, which
        // stays 0 when there are no extras.
        onRefresh();
    }

    @Override
    public void updateData(Object object) {
        // A null result shows a toast and opens nothing. Otherwise the result is cast to Kefu, and
        // its message URL is sent out with ACTION_VIEW for whichever app handles that URL.
        if (object == null) {
            ShortToastHelper.show("客服打开失败");
            return;
        }
        String url = ((Kefu) object).getMsg().getUrl();
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));//Url 就是你要打开的网址
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent); //启动浏览器
    }

    @Override
    public void initView() {
        kefuTv = findViewById(R.id.id_kf_tv);
        listView = findViewById(R.id.srcv_fragment_list_display);
        moneyTv = findViewById(R.id.id_money);
        totalCntTv = findViewById(R.id.id_totalCnt);
        retryLayout = findViewById(R.id.id_empty_empty_retry_layout);
        TextView okTv = findViewById(R.id.id_yingfk);
        okTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        bottomLayout = findViewById(R.id.id_bottom_layout);
        payLayout = findViewById(R.id.id_infolist_Layout);
        emptyLayout3 = findViewById(R.id.empty_layout);
        bindClickListeners();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_detailedlist;
    }

    /**
     * Only the customer-service label and the retry area go through onClick. List rows use the
     * adapter's own listener.
     */
    public final void bindClickListeners() {
        kefuTv.setOnClickListener(this);
        retryLayout.setOnClickListener(this);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A logged-out user is sent to LoginEntryHelper.getInstance().startLogin(this) instead of the clicked action, and the
        // click is still tracked.
        if (UserCache.getInstance().getUserLoginInfo() == null) {
            LoginEntryHelper.getInstance().startLogin(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // A view id matching neither branch is only tracked.
        int i = v.getId();
        if (i == R.id.id_kf_tv) {
            openCustomerService();

        } else if (i == R.id.id_empty_empty_retry_layout) {
            onRefresh();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void openCustomerService() {
        DingServiceActivity.start(this);
    }

    @Override
    public boolean hasEmptyLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, AuctionDetailedListActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter18 != null) {
            presenter18.onDestroy();
        }
    }

    @Override
    public void onRefresh() {
        // initData and the retry click both reach the presenter here with the stored meetingId.
        presenter18.j(true, true, meetingId);
    }

    @Override
    public void updateAuctinoList(AuctionQdBean bean) {
        // A null bean or an empty list hides both summary bars and shows the empty layout. Rows
        // already in the adapter are left as they are.
        if (bean == null || bean.getDataList().size() <= 0) {
            bottomLayout.setVisibility(View.GONE);
            payLayout.setVisibility(View.GONE);
            emptyLayout3.setVisibility(View.VISIBLE);
        } else {
            emptyLayout3.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            payLayout.setVisibility(View.VISIBLE);
            listAdapter.replaceData(bean.getDataList());
            // The sum string is parsed as an int and divided by 100 with integer division, so
            // "12345" shows as CNY123. A sum that is not numeric throws NumberFormatException.
            int yf = Integer.parseInt(bean.getSumPrice()) / 100;
            moneyTv.setText("CNY" + yf);
            // The count is turned into a string before it is formatted into the transaction_count
            // resource.
            totalCntTv.setText(String.format(getResources().getString(R.string.transaction_count), bean.getTotalCnt() + ""));
        }

    }
}
