/*
 * Shows a paged list of a user's fans, or of the users they follow, with pull-to-refresh and
 * load-more. initData picks the list type and title from the activity_flag extra, builds the
 * presenter and adapter, then calls onRefresh to load the first page. Both refresh and load-more
 * ask the presenter for the adapter's current page index, so the adapter holds the paging state.
 * Pages come back through updateFansConcernsListData and follow toggles through
 * updateConcernsFlag, which redraws only the changed row.
 */
package com.zentarex.yj.tab4.mvp.fansandconcerns;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.recycler.OnLoadMoreListener;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.FansConcernsAdapter;
import com.chuanglan.shanyan_sdk.FansConcernsPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.AnalyticsEvents;
import com.zentarex.yj.usercenter.ExpertDetailActivity;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.FansConcernsBean;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.usercenter.UserCenterLauncher;

import java.util.List;

/**
 * 粉丝与关注列表
 */
public class MyFocusActivity extends BaseActivity<Object, FansConcernsPresenter> implements IFansConcernsView<Object>,
        SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FansConcernsAdapter adapter;
    public FansConcernsPresenter presenter;

    /**
     * Holds -1 until initData reads user_id, which falls back to 0 if missing. Any negative id
     * counts as the viewer's own list.
     */
    public int userId = -1;
    /**
     * Set to fans or follow by activity_flag, and stays empty when the flag is not 1 to 4.
     */
    public String listType = "";

    public static void start(Activity activity, int activityFlag, int userId) {
        Intent intent = new Intent(activity, MyFocusActivity.class);
        intent.putExtra("activity_flag", activityFlag);
        intent.putExtra("user_id", userId);
        activity.startActivity(intent);
    }

    public static Intent buildIntent(int activityFlag, int userId) {
        Intent intent = new Intent(BaseApplication.getInstance(), MyFocusActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("activity_flag", activityFlag);
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    public void onRefresh() {
        // Refresh sets auto-load on and load-more sets it off. Both request the page the adapter
        // reports, with the same userId and listType.
        adapter.setAutoLoad(true);
        presenter.loadFollowList(adapter.getPageIndex(), userId, listType);
    }

    @Override
    public void onLoadMoreRequested() {
        adapter.setAutoLoad(false);
        presenter.loadFollowList(adapter.getPageIndex(), userId, listType);
    }

    public void toggleFollow(FansConcernsBean item) {
        presenter.followUser(item);
    }

    public void openProfile(FansConcernsBean item) {
        // isExpert 1 opens the expert detail page and 0 opens the user center. Any other value does
        // nothing on tap.
        switch (item.getIsExpert()) {
            case 1:
                startActivity(ExpertDetailActivity.Companion.createIntent(item.getUserId(), true, false, ""));
                break;
            case 0:
                UserCenterLauncher.startUserCenter(this, item.getUserId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fansconcerns;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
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
    public void showLoading(String msg) {
        // msg is ignored; loading shows only as the refresh spinner.
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void updateFansConcernsListData(List<FansConcernsBean> data) {
        // A null page is dropped and the adapter is left as it is.
        if (data != null) {
            adapter.onLoadSuccess(data);
        }
    }

    @Override
    public void updateConcernsFlag(int position, FansConcernsBean attentionRes) {
        // 1 is reported as an unfollow, and 2 or 3 as a follow, which also sends the follow
        // analytics event. Any other value shows no toast, but the row is still redrawn.
        int followResult = attentionRes.getFollowResult();
        if (followResult == 1) {
            ShortToastHelper.p("取消关注成功");
        } else if (followResult == 3 || followResult == 2) {
            ShortToastHelper.p("关注成功");
            AnalyticsEvents.trackFollow();
        }
        // indexOfItem finds the row holding this bean so that only that row rebinds.
        adapter.notifyItemChanged(adapter.indexOfItem(attentionRes));
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.srv_fansconcerns);
        refreshLayout = findViewById(R.id.srl_fansconcerns);
        findViewById(R.id.bn_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity with the action string "a_".
                MyFocusActivity.this.startActivity(MainActivity.createActionIntent("a_"));
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        int flag = intent.getIntExtra("activity_flag", 0);
        userId = intent.getIntExtra("user_id", 0);
        // Only flags 1 and 2 use this to choose between own-list and other-user titles; flags 3
        // and 4 always use the other-user title.
        boolean isMyProfile = AppCommonUtils.isCurrentUser(userId) || userId < 0;

        HeaderConfig header = new HeaderConfig();
        // There is no default case, so any other flag leaves listType empty and sets no title.
        switch (flag) {
            case 1: //我的粉丝
                listType = "fans";
                header.setTitle(isMyProfile ? "我的粉丝" : "TA的粉丝");
                break;
            case 2: //我的关注
                listType = "follow";
                header.setTitle(isMyProfile ? "我的关注" : "TA的关注");
                break;
            case 3: //TA的粉丝
                listType = "fans";
                header.setTitle("TA的粉丝");
                break;
            case 4: //TA的关注
                listType = "follow";
                header.setTitle("TA的关注");
                break;
        }
        header.setShowBack(true);
        applyHeaderConfig(header);

        presenter = new FansConcernsPresenter(this, new DataRepository(App.getApp().getRepositoryManager()));

        // The adapter also receives the flag, so it knows which of the four list kinds it shows.
        adapter = new FansConcernsAdapter(this, flag);
        adapter.setOnLoadMoreListener(this);
        adapter.setLoadMoreConfig(true, 10);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Called last because onRefresh uses both the presenter and the adapter built above.
        onRefresh();
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

}
