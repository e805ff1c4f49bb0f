/*
 * Shows the comments of one course and lets the user post one. initView looks up the views and
 * registers with EventBus. initData reads the course id from the arguments, builds a list
 * presenter and a publish presenter, starts the paid-state check and wires up the list. List
 * results arrive in updateListData, a XueguanHasPaidBean payload in updateData, and a publish
 * result in commentResult, which reloads the list on success. The shared loadingMore flag tells
 * updateListData whether to append or replace.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ArticleCommentBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.XueguanHasPaidBean;
import com.zentarex.yj.common.bean.event.AudioSchoolCommentEvent;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.tab1.mvp.home.school.ICommentView;
import com.zentarex.yj.tab1.mvp.home.school.ISingSchoolView;
import com.zentarex.yj.usercenter.UserCenterLauncher;
import com.zentarex.yj.widget.CommentAlertDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioSeriesCommentFragment extends BaseFragment2 implements ICommentView, OnLoadMoreListener, ISingSchoolView, View.OnClickListener {
    public CommentAdapter adapter;
    public SuperRecyclerView recyclerView;
    public CommentPresenter commentListPresenter;
    public RelativeLayout emptyLayout;
    public int courseId;
    public boolean loadingMore;//是否加载下一页
    public CommentPublishPresenter commentPublisher;
    public TextView commentStatus;
    public Button commentButton;
    public LinearLayout allCommentLayout;

    /**
     * initData reads the id back from the "courseId" key, so the fragment needs to be created
     * through this method.
     */
    public static AudioSeriesCommentFragment newInstance(int id) {
        AudioSeriesCommentFragment fragment = new AudioSeriesCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_series_comment;
    }

    /**
     * Creates both presenters on their own DataRepository instances, starts the paid-state check,
     * then sets up the list. It uses recyclerView, which initView finds, so initView has to run
     * first.
     */
    @Override
    public void initData() {
        courseId = getArguments().getInt("courseId");
        commentListPresenter = new CommentPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        commentPublisher = new CommentPublishPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        commentPublisher.checkHasPaid(courseId);
        adapter = new CommentAdapter();

        WrappedLinearLayoutManager layoutManager = new WrappedLinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultItemClickListener() {
            @Override
            public void onItemChildClick(int position, View childView, int childPosition) {

                // A logged-out user is sent to login and nothing changes. Otherwise the like
                // request goes out and the row is flipped locally without waiting for the reply.
                if (childView.getId() == R.id.tv_like_num) {
                    PersonalInfo loginInfo = UserCache.getInstance().getUserLoginInfo();
                    if (loginInfo == null) {
                        LoginEntryHelper.getInstance().startLogin(getActivity());
                        return;
                    }
                    ArticleCommentBean article = adapter.getItem(position);
                    commentListPresenter.likeArticle(article.getCommentId(), "comment");
                    // Example: isStar 1 with 5 stars becomes isStar 0 with 4, and isStar 0 with 5
                    // becomes isStar 1 with 6. notifyItemChanged redraws only that row.
                    if (article.getIsStar() == 1) {
                        article.setIsStar(0);
                        article.setStars(article.getStars() - 1);
                        adapter.notifyItemChanged(position);
                    } else {
                        adapter.getData().get(position).setIsStar(1);
                        article.setStars(article.getStars() + 1);
                        adapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onItemClick(int position, View view) {
                // An isExpert value of 1 opens the expert page; any other value opens the ordinary
                // user centre. Both use the row's userId.
                if (1 == adapter.getItem(position).getIsExpert()) {
                    ExpertNavigator.openExpertPage(getActivity(), adapter.getItem(position).getUserId());
                } else {
                    UserCenterLauncher.startUserCenter(getActivity(), adapter.getItem(position).getUserId());
                }
            }
        });
    }

    @Override
    public void initView() {
        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        emptyLayout = (RelativeLayout) findView(R.id.empty_layout);
        commentStatus = (TextView) findView(R.id.tv_comment_status);
        allCommentLayout = (LinearLayout) findView(R.id.liner_all_comment);
        commentButton = (Button) findView(R.id.but_comment);
        commentButton.setOnClickListener(this);


        commentStatus.setOnClickListener(this);
        // The isRegistered check stops a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * These three switches all report false for this screen. The list still loads more through the
     * footer and listener set in initData.
     */
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return false;
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * Clearing loadingMore makes the next updateListData replace the rows instead of appending.
     * The request is skipped while the presenter is still null.
     */
    public final void onRefresh() {
        loadingMore = false;
        if (commentListPresenter != null) {
            commentListPresenter.loadArticleComments(false, true, courseId, 1);
        }
    }

    @Override
    public void loadMore() {
        // Set before the request so that the reply is appended to the current rows.
        loadingMore = true;
        commentListPresenter.loadArticleComments(false, false, courseId, 1);
    }

    @Override
    public void loadData() {
        onRefresh();
    }

    @Override
    public void like(boolean isLike) {

    }


    /**
     * A null result shows a network-error toast. retn 0 reloads the list and locks the button as
     * already commented. Any other code shows the server's desc text.
     */
    @Override
    public void commentResult(BaseRes data) {
        if (data == null) {
            ShortToastHelper.show("网络异常");
        } else {
            if (data.getRetn() == 0) {
                loadData();
                commentButton.setText("已评论");
                commentButton.setEnabled(false);


            } else {
                ShortToastHelper.show(data.getDesc());
            }
        }

    }

    /**
     * A null list keeps the current rows but still refreshes the header: "用户评论" when any row
     * exists, "暂无评论" when there are none.
     */
    @Override
    public void updateListData(List articleComment) {
        if (articleComment != null) {
            if (loadingMore) {
                adapter.addData(articleComment);
            } else {
                adapter.replaceData(articleComment);
            }
        }

        if (adapter.getData().size() > 0) {
            commentStatus.setText("用户评论");
        } else {
            commentStatus.setText("暂无评论");
        }
    }

    /**
     * Only XueguanHasPaidBean payloads are handled; other objects are ignored.
     */
    @Override
    public void updateData(Object data) {

        if (data instanceof XueguanHasPaidBean) {
            XueguanHasPaidBean hasPaidBean = (XueguanHasPaidBean) data;
            // A comment value of 1 means this user has already commented, so the button is
            // disabled. Any other value enables posting.
            if (1 == hasPaidBean.getComment()) {
                commentButton.setText("已评论");
                commentButton.setEnabled(false);

            } else {
                commentButton.setText("发表评论");
                commentButton.setEnabled(true);
            }

            // A course with cost above 0 shows the comment section only when paid is 1. A course
            // with cost 0 or less also shows it when isFreeGet is 1. Example: cost 0, paid 0,
            // isFreeGet 1 gives VISIBLE, but cost 10 with the same flags gives GONE.
            if (hasPaidBean.getCourseCost() > 0) {
                if (hasPaidBean.getPaid() == 1) {
                    allCommentLayout.setVisibility(View.VISIBLE);
                } else {
                    allCommentLayout.setVisibility(View.GONE);
                }
            } else {
                if (hasPaidBean.getPaid() == 1) {
                    allCommentLayout.setVisibility(View.VISIBLE);
                } else if (hasPaidBean.getIsFreeGet() == 1) {
                    allCommentLayout.setVisibility(View.VISIBLE);
                } else {
                    allCommentLayout.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void updatOrder(boolean isVip, String orderSn) {

    }

    @Override
    public void updatDetail(XueguanBean data) {

    }

    /**
     * Releases the list presenter and drops the EventBus subscription, so events stop reaching a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (commentListPresenter != null) {
            commentListPresenter.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. Type 1 reruns the paid-state check so the button and section
     * follow the new state; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioSchoolCommentEvent(AudioSchoolCommentEvent event) {

        if (event.getType() == 1) {
            commentPublisher.checkHasPaid(courseId);
        }
    }


    /**
     * Only the comment button opens the publish dialog. A click on the status text also lands here
     * but is only tracked. Published text is sent with this course id and the fixed type value 4.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.but_comment) {
            CommentAlertDialog commentAlertDialog = new CommentAlertDialog(getActivity());
            commentAlertDialog.buildDialog().setCancelable(true)
                    .setCanceledOnTouchOutside(true).setOnPublishListener(new CommentAlertDialog.OnPublishListener() {
                @Override
                public void onPublish(String content) {
                    commentPublisher.submitComment(courseId, content, 4);
                }
            }).show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
