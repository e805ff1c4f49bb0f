/*
 * Shows the distribution centre screen: a header, a statistics block with the total prize and the
 * referred-user count, and a paged reward list with pull-to-refresh and load-more. initView must
 * assign the views before initData uses them to create the presenter and adapter and request the
 * first reward page. Reward pages arrive through updateJLListData. Statistics arrive through
 * updatePageCnt and are requested again on every onResume. Every request uses the id of the cached
 * login info and is skipped when nobody is logged in.
 */
package com.zentarex.yj.tab4.mvp.fenxiao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.FenxiaoPresenter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.FenxiaoRewardAdapter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.FenxiaoCntBean;
import com.zentarex.yj.common.bean.FenxiaoJLbean;
import com.zentarex.yj.common.bean.FenxiaoTJbean;

import java.util.List;

//分销中心 
public class FenxiaoActivity extends BaseActivity<Object, FenxiaoPresenter> implements IFenxiaoView<Object>, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initData and kept for the activity's life; it holds every reward row loaded so
     * far across pages.
     */
    public FenxiaoRewardAdapter adapter;

    /**
     * Visible only while updateJLListData receives a positive count; hidden otherwise.
     */
    public RelativeLayout jlLayout;

    public SuperRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout emptyLayout;
    public TextView moneyText;
    public TextView zcNumText;
    public TextView jlNumText;
    public RelativeLayout xqLayout;

    /**
     * Created in initData with this activity as its view, so onDestroy relies on initData having
     * run before it calls presenter.onDestroy().
     */
    public FenxiaoPresenter presenter;


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FenxiaoActivity.class));

    }


    /**
     * A Context that is not an Activity can only start an activity in a new task, hence the flag.
     */
    public static void startInNewTask(Context context) {
        Intent intent = new Intent(context, FenxiaoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }


    /**
     * Reports no base empty layout; the emptyLayout view is shown and hidden by this class
     * instead.
     */
    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }


    public final void hideEmptyLayout() {
        emptyLayout.setVisibility(View.GONE);
    }

    public final void showEmptyLayout() {
        emptyLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void updateData(Object data) {


    }

    /**
     * Applies one page of reward records. Whether the page replaces the list or extends it depends
     * on the refresh spinner at the moment the page arrives. The spinner is set by showLoading and
     * cleared by hideLoading, so if hideLoading runs before this call, a refreshed page is
     * appended to the old rows.
     */
    @Override
    public void updateJLListData(int totalPages, List<FenxiaoJLbean> data) {


        if (totalPages > 0) {

            // A count of 3 is shown as "3次"; a count of 0 or less hides the whole jlLayout row.
            jlNumText.setText(totalPages + "次");
            jlLayout.setVisibility(View.VISIBLE);

        } else {
            jlLayout.setVisibility(View.GONE);
        }

        if (refreshLayout.isRefreshing()) {
            adapter.replaceData(data);
        } else {
            adapter.addData(data);
        }

        // Checks the adapter's accumulated rows, not the incoming page, so an empty load-more page
        // keeps the existing list visible.
        if (adapter.getData().size() > 0) {
            hideEmptyLayout();
        } else {
            showEmptyLayout();
        }


    }

    //分销统计
    @Override
    public void updatePageCnt(FenxiaoCntBean data) {

        // A null result leaves the previous statistics on screen.
        if (data != null) {

            moneyText.setText(SpanUtils.formatMillis(data.getPrizeTotal()));
            // With a user count of 5, the text is "累计推荐注册用户5人" and the string "5" is passed as the
            // part to highlight.
            SpannableStringBuilder highlightContent = SpanUtils.highlight(   "累计推荐注册用户" + data.getUserCnt() + "人", data.getUserCnt() + "");
            zcNumText.setText(highlightContent);
        }

    }

    @Override
    public void updateZCListData(int totalPages, List<FenxiaoTJbean> data) {

    }





    /**
     * Order matters: refreshLayout and recyclerView must already be assigned by initView, and the
     * adapter must exist before it is set on the list and before any data callback uses it.
     */
    @Override
    public void initData() {

        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("分销中心");
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);

        presenter = new FenxiaoPresenter(this, new DataRepository(App.getApp().getRepositoryManager()));
        adapter = new FenxiaoRewardAdapter();
        refreshLayout.setOnRefreshListener(this);


        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(this));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(this));
        recyclerView.setOnLoadMoreListener(this);

        recyclerView.setAdapter(adapter);
        if(UserCache.getInstance().getUserLoginInfo()!=null){
            // Uses the same arguments as onRefresh, so the first load behaves like a
            // pull-to-refresh; loadMore passes false for both flags.
            presenter.loadJlList(true,true,UserCache.getInstance().getUserLoginInfo().getId());
        }



    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fenxiao;
    }


    @Override
    public void initView() {

        recyclerView = (SuperRecyclerView) findViewById(R.id.srcv_fragment_list_display);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srcv_fragment_list_refresh);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty_layout_empty);
        moneyText = (TextView) findViewById(R.id.id_money_tv);

        zcNumText = (TextView) findViewById(R.id.id_zcnum_tv);
        jlNumText = (TextView) findViewById(R.id.id_jlnum_tv);
        xqLayout = (RelativeLayout) findViewById(R.id.id_xq_layout);
        jlLayout = (RelativeLayout) findViewById(R.id.id_layout);
        xqLayout.setOnClickListener(this);


    }


    /**
     * Only the detail row has this listener; it opens the referred-user list. The click is tracked
     * for every view id.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_xq_layout) {
            FenxiaoZCActivity.start(FenxiaoActivity.this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Requests the next reward page with both flags false, so its result is appended unless the
     * refresh spinner happens to be on.
     */
    @Override
    public void loadMore() {

        if(UserCache.getInstance().getUserLoginInfo()!=null){
            presenter.loadJlList(false,false,UserCache.getInstance().getUserLoginInfo().getId());
        }


    }


    @Override
    public void onRefresh() {

        if(UserCache.getInstance().getUserLoginInfo()!=null){
            presenter.loadJlList(true,true,UserCache.getInstance().getUserLoginInfo().getId());
        }

    }

    /**
     * super.onDestroy() runs first, then the presenter is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();


        presenter.onDestroy();

    }


    /**
     * Stopping the spinner also decides, for any later page, that updateJLListData appends rather
     * than replaces.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.setRefreshing(false);
    }

    /**
     * The message is ignored and the base implementation is not called; the swipe spinner is the
     * only loading indicator.
     */
    @Override
    public void showLoading(String msg) {

        refreshLayout.setRefreshing(true);
    }

    /**
     * Runs on the first show and on every return, for example after going back from
     * FenxiaoZCActivity, so the totals are fetched again each time.
     */
    @Override
    public void onResume() {
        super.onResume();


        if(UserCache.getInstance().getUserLoginInfo()!=null){
            presenter.loadPageCnt(UserCache.getInstance().getUserLoginInfo().getId());
        }


    }


}
