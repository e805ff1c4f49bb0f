/*
 * Lists the users who registered through the current user's referrals, with pull-to-refresh,
 * load-more and an empty-state view. It shares FenxiaoPresenter and the IFenxiaoView contract with
 * the distribution centre. Only updateZCListData does any work; the reward-list and statistics
 * callbacks do nothing here. initView assigns the views, then initData creates the presenter and
 * adapter and requests the first page. Each request is skipped when no login info is cached.
 */
package com.zentarex.yj.tab4.mvp.fenxiao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chuanglan.shanyan_sdk.FenxiaoPresenter;
import com.chuanglan.shanyan_sdk.FenxiaoRecordAdapter;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.FenxiaoCntBean;
import com.zentarex.yj.common.bean.FenxiaoJLbean;
import com.zentarex.yj.common.bean.FenxiaoTJbean;

import java.util.List;

//累计注册人列表
public class FenxiaoZCActivity extends BaseActivity<Object, FenxiaoPresenter> implements IFenxiaoView<Object>, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initData; it holds every referral row loaded so far across pages.
     */
    public FenxiaoRecordAdapter adapter;


    public SuperRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout emptyLayout;

    public TextView zcNumText;


    /**
     * Created in initData with this activity as its view; onDestroy relies on that.
     */
    public FenxiaoPresenter presenter;


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FenxiaoZCActivity.class));

    }





    @Override
    public boolean hasHeaderView() {
        return true;
    }


    /**
     * Reports no base empty layout, because this class toggles its own emptyLayout.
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

    @Override
    public void updateJLListData(int totalPages, List<FenxiaoJLbean> data) {

    }

    @Override
    public void updatePageCnt(FenxiaoCntBean data) {

    }

    /**
     * Applies one page of referral records. It replaces the list while the refresh spinner is on
     * and appends otherwise, so the page must arrive before hideLoading clears the spinner for a
     * refresh to take effect.
     */
    @Override
    public void updateZCListData(int totalPages, List<FenxiaoTJbean> data) {


        // A count of 12 shows "12人". A count of 0 or less leaves the text unchanged, so a stale
        // number can stay on screen.
        if (totalPages > 0) {

                    zcNumText.setText(totalPages + "人");

        }

        if (refreshLayout.isRefreshing()) {
            adapter.replaceData(data);
        } else {
            adapter.addData(data);
        }

        // Based on all accumulated rows, so an empty load-more page does not show the empty view
        // over existing rows.
        if (adapter.getData().size() > 0) {
            hideEmptyLayout();
        } else {
            showEmptyLayout();
        }


    }





    /**
     * refreshLayout and recyclerView come from initView, so this must run after it; the adapter is
     * attached before the first request is made.
     */
    @Override
    public void initData() {

        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("累计注册人");
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);

        presenter = new FenxiaoPresenter(this, new DataRepository(App.getApp().getRepositoryManager()));
        adapter = new FenxiaoRecordAdapter();
        refreshLayout.setOnRefreshListener(this);


        recyclerView.setLayoutManager(new WrappedLinearLayoutManager(this));
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(this));
        recyclerView.setOnLoadMoreListener(this);



        recyclerView.setAdapter(adapter);
        if(UserCache.getInstance().getUserLoginInfo()!=null){
            // The first load uses the same flags as onRefresh; loadMore passes false for both.
            presenter.loadRecommendList(true,true,UserCache.getInstance().getUserLoginInfo().getId());
        }



    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fenxiao_zc;
    }


    @Override
    public void initView() {

        recyclerView = (SuperRecyclerView) findViewById(R.id.srcv_fragment_list_display);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srcv_fragment_list_refresh);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_empty_layout_empty);
        zcNumText = (TextView) findViewById(R.id.id_zcnum_tv);




    }





    /**
     * Requests the next referral page; its result is appended unless the spinner is on.
     */
    @Override
    public void loadMore() {

        if(UserCache.getInstance().getUserLoginInfo()!=null){
            presenter.loadRecommendList(false,false,UserCache.getInstance().getUserLoginInfo().getId());
        }


    }


    @Override
    public void onRefresh() {

        if(UserCache.getInstance().getUserLoginInfo()!=null){
            presenter.loadRecommendList(true,true,UserCache.getInstance().getUserLoginInfo().getId());
        }

    }

    /**
     * The presenter is released after the base teardown; it assumes initData created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();


        presenter.onDestroy();

    }


    /**
     * Clearing the spinner here switches later pages in updateZCListData from replace to append.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.setRefreshing(false);
    }

    /**
     * The message is ignored and super is not called; only the swipe spinner shows loading.
     */
    @Override
    public void showLoading(String msg) {

        refreshLayout.setRefreshing(true);
    }



}
