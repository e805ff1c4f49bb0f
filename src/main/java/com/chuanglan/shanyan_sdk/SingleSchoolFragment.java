/*
 * Shows one course: its detail (cover, title, expert, tags, study count, short description), a
 * video player with purchase prompts, and a paged comment list with likes. initView must run
 * before initData, because initData uses the recycler view that initView looks up. loadData asks
 * the presenter for the course detail, which comes back through updatDetail. That call builds
 * playerModel and sets usingVodFile, and both steer what the start button, the purchase layouts
 * and the player-event handler do. Comments load on every resume through onRefresh and arrive in
 * updateListData, where the loadingMore flag chooses between replacing and appending.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;
import com.tencent.rtmp.TXLiveBase;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ArticleCommentBean;
import com.zentarex.yj.common.bean.LabelBean;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.event.XGgoumaiEvent;
import com.zentarex.yj.tab1.mvp.home.school.ICommentView;
import com.zentarex.yj.widget.labelLayout.LabelLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view through ICommentView, and as the listener for clicks, list
 * load-more, player events and full-screen changes, so each of these flows comes back into this
 * one object.
 */
public class SingleSchoolFragment extends BaseFragment2 implements ICommentView,View.OnClickListener,OnLoadMoreListener, SuperPlayerView.OnSuperPlayerEventCallback, SuperPlayerView.OnPlayerFullScreenCallback {
    public TextView titleText;
    public TextView descText;
    public TextView studyNumText;
    public LabelLayout labelLayout;

    public CommentAdapter commentAdapter;
    public SuperRecyclerView recyclerView;
    public int courseId;
    public RelativeLayout emptyRoot;
    public CommentPresenter presenter;
    // 播放器
    public SuperPlayerView playerView;
    //封面布局
    public RelativeLayout videoCoverLayout;
    //封面图片
    public ImageView videoCoverImage;
    //视频播放按钮
    public ImageView videoStartButton;
    //视频时长显示
    public TextView videoTimeText;
    //播放参数
    public SuperPlayerModel playerModel;
    //黑色背景
    public View videoBlackView;
    //全屏回调
    public SuperPlayerView.OnPlayerFullScreenCallback fullScreenCallback;
    //进度布局
    public RelativeLayout processLayout;
    //视频布局
    public RelativeLayout layoutVideo;
    //购买布局
    public LinearLayout goumaiLayout1,goumaiLayout2;
    /**
     * True when the detail gave the full source (getVodFileid or getCourseUrl) and false when only
     * the shorter source was set; OnSuperPlayerEvent shows the second purchase layout only while
     * this is false.
     */
    public boolean usingVodFile;
    //专家名
    public TextView teacherNameText;
    //评论
    public TextView commentStatusText;

    /**
     * The id travels in the argument bundle under "courseId" and initData reads it back from
     * there, so a fragment built without this factory has no arguments for initData to read.
     */
    public static SingleSchoolFragment newInstance(int courseId) {
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        SingleSchoolFragment fragment = new SingleSchoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 重新获取数据
     */
    public void refreshData() {
        // Reloads only the first comment page and replaces the list; the course detail is not
        // fetched again here.
        onRefresh();
    }

    /**
     * Stored for OnPlayerFullScreen to forward to; it may stay null, and then full-screen changes
     * are simply not passed on.
     */
    public void setFullScreenCallback(SuperPlayerView.OnPlayerFullScreenCallback callback){
        fullScreenCallback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_single_school;
    }

    @Override
    public void initData() {
        courseId = getArguments().getInt("courseId");
        // The presenter gets this fragment as its view, so its results come back through
        // updatDetail, updateListData and like.
        presenter = new CommentPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        commentAdapter = new CommentAdapter();
        WrappedLinearLayoutManager layoutManager = new WrappedLinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        final LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        recyclerView.setLoadMoreFooterView(footerView);
        // When the footer is reached, the list calls loadMore on this fragment.
        recyclerView.setOnLoadMoreListener(this);
        //解决错乱
        if (recyclerView.getItemAnimator() != null) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // The adapter is attached after the layout manager and footer are in place.
        recyclerView.setAdapter(commentAdapter);
        // Runs again each time initData runs, rewriting the shared player settings.
        initPlayerConfig();
        //点赞
        commentAdapter.setOnItemClickListener(new DefaultItemClickListener() {
            @Override
            public void onItemChildClick(int position, View childView, int id) {
                // Only a click on the like count does anything; other child clicks are ignored.
                if (childView.getId() == R.id.tv_like_num) {
                    // With no logged-in user, the login flow starts and the comment is left
                    // unchanged.
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        LoginEntryHelper.getInstance().startLogin(getActivity());
                        return;
                    }
                    ArticleCommentBean commentBean = commentAdapter.getItem(position);
                    // The like request is sent, and the star flag and count are flipped locally
                    // right away rather than from a reply.
                    presenter.likeArticle(commentBean.getCommentId(), "comment");
                    // For example, isStar 1 with 8 stars becomes isStar 0 with 7; isStar 0 with 8
                    // stars becomes isStar 1 with 9.
                    if (commentBean.getIsStar() == 1) {
                        commentBean.setIsStar(0);
                        commentBean.setStars(commentBean.getStars() - 1);
                        commentAdapter.notifyItemChanged(position);
                    } else {
                        commentAdapter.getData().get(position).setIsStar(1);
                        commentBean.setStars(commentBean.getStars() + 1);
                        commentAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
    }

    @Override
    public boolean useEventBus() {
        // No subscription is needed here; onClick only posts to the default EventBus, and posting
        // needs no registration.
        return false;
    }

    @Override
    public void initView() {
        titleText = (TextView) findView(R.id.id_xg_title);
        descText = (TextView) findView(R.id.id_xg_desc);
        studyNumText = (TextView) findView(R.id.id_xg_num);
        labelLayout = (LabelLayout) findView(R.id.label_layout);

        recyclerView = (SuperRecyclerView) findView(R.id.srcv_fragment_list_display);
        emptyRoot = (RelativeLayout) findView(R.id.empty_layout);
        // The retry area inside the empty layout reloads the first comment page through onRefresh.
        findView(R.id.id_empty_empty_retry_layout).setOnClickListener(this);

        //播放器
        playerView = (SuperPlayerView) findView(R.id.superVodPlayerView);
        videoCoverLayout = (RelativeLayout) findView(R.id.id_cover_layout);
        videoCoverImage = (ImageView) findView(R.id.video_cover);
        videoStartButton = (ImageView) findView(R.id.video_start);

        videoTimeText = (TextView) findView(R.id.video_time);
        videoBlackView = findView(R.id.view_black);
        processLayout = (RelativeLayout) findView(R.id.id_process_layout);
        layoutVideo = (RelativeLayout) findView(R.id.layout_video);
        goumaiLayout1 = (LinearLayout) findView(R.id.id_goumai_layout_1);
        goumaiLayout2 = (LinearLayout) findView(R.id.id_goumai_layout_2);
        teacherNameText = (TextView) findView(R.id.tv_teacher_name);
        commentStatusText = (TextView) findView(R.id.tv_comment_status);
        // Player events and full-screen changes are routed back to OnSuperPlayerEvent and
        // OnPlayerFullScreen here.
        playerView.setPlayerEventCallback(this);
        playerView.setPlayerFullScreenCallback(this);

        videoStartButton.setOnClickListener(this);

        // Both purchase layouts lead into the same branch of onClick.
        goumaiLayout1.setOnClickListener(this);
        goumaiLayout2.setOnClickListener(this);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    public boolean useTitleBar() {
        return false;
    }

    /**
     * Set by loadMore and cleared by onRefresh just before each request; updateListData reads it
     * to choose between append and replace.
     */
    public boolean loadingMore;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_empty_empty_retry_layout) {
            onRefresh();
        }else if (id == R.id.video_start) { //立即播放
            // playerModel stays null until updatDetail finds a video source, so a tap before the
            // detail arrives, or on a course with no source, does nothing.
            if (playerModel != null) {
                // Hides the black view, the cover and the first purchase prompt and shows the
                // progress layout; the first player event or onPause hides the progress layout
                // again.
                videoBlackView.setVisibility(View.GONE);
                if (videoCoverLayout.getVisibility() == View.VISIBLE) {
                    videoCoverLayout.setVisibility(View.GONE);
                }
                if (goumaiLayout1.getVisibility() == View.VISIBLE) {
                    goumaiLayout1.setVisibility(View.GONE);
                }
                if (processLayout.getVisibility() == View.GONE) {
                    processLayout.setVisibility(View.VISIBLE);
                }
                playerView.playWithModel(playerModel);
            }
        }else if (id == R.id.id_goumai_layout_1 || id == R.id.id_goumai_layout_2) {
            // Buying requires a login; without one, the login flow starts instead of the purchase
            // event.
            if (UserCache.getInstance().getUserLoginInfo() == null) {//用户未登录跳转登录页面
                LoginEntryHelper.getInstance().startLogin(getActivity());
                return;
            }
            // Posts an XGgoumaiEvent with action 1; whatever subscribes to the default EventBus
            // does the handling.
            XGgoumaiEvent xGgoumaiEvent = new XGgoumaiEvent();
            xGgoumaiEvent.setAction(1);
            EventBus.getDefault().post(xGgoumaiEvent);
        }
    }

    @Override
    public void loadMore() {
        // The flag is set before the request so that updateListData appends the returned page.
        loadingMore = true;
        presenter.loadArticleComments(false, false, courseId, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if initData never ran, so it is checked before use.
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Releases the player, then resets it unless the play mode is 3, the same mode check used
        // in onPause and handleBackPress.
        playerView.release();
        if (playerView.getPlayMode() != 3) {
            playerView.resetPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the progress layout so it is not left showing when the fragment returns.
        if (processLayout.getVisibility() == View.VISIBLE) {
            processLayout.setVisibility(View.GONE);
        }
        if (playerView.getPlayMode() != 3) {
            playerView.onPause();
        }
    }

    public final void onRefresh() {
        loadingMore = false;
        presenter.loadArticleComments(false, true, courseId, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first display, reloads the first comment page; there is no
        // other initial comment load.
        refreshData();
    }

    @Override
    public void loadData() {
        // Only the course detail is requested here; comments come from the onResume refresh.
        presenter.loadCourseDetail(courseId);
    }

    public XueguanBean courseBean;

    @Override
    public void updatDetail(XueguanBean detail) {
        // Stored even when detail is null, so getCourseBean then returns null.
        courseBean = detail;
        if (detail != null) {
            // Reporting runs first; reportCourseView swallows its own exceptions, so it cannot
            // stop the rest of this method.
            reportCourseView(detail);
            if (processLayout.getVisibility() == View.VISIBLE) {
                processLayout.setVisibility(View.GONE);
            }
            // The cover image loads whatever source is chosen below, and falls back to the bundled
            // drawable on error.
            Glide.with(getContext()).load(FilePathUtils.toOssDomain(detail.getCourseImg())).error(R.drawable.pm_video_tp).into(videoCoverImage);
            // The video file id pair is tried before the course URL pair. If both shorter values
            // are empty, playerModel and the video layouts keep their previous state. For example,
            // a shorter file id "a" with an empty full id gives fileId "a", usingVodFile false and
            // the first purchase prompt shown.
            if (!TextUtils.isEmpty(detail.getVodFileidShorter())) {
                layoutVideo.setVisibility(View.VISIBLE);
                videoCoverLayout.setVisibility(View.VISIBLE);
                playerModel = new SuperPlayerModel();
                playerModel.appId = 1258686770;
                playerModel.videoId  = new SuperPlayerVideoId();
                // A full id, when present, wins over the shorter one and hides the first purchase
                // prompt.
                if(TextUtils.isEmpty(detail.getVodFileid())){
                    playerModel.videoId.fileId = detail.getVodFileidShorter();
                    usingVodFile = false;
                    goumaiLayout1.setVisibility(View.VISIBLE);
                }else{
                    playerModel.videoId.fileId = detail.getVodFileid();
                    usingVodFile = true;
                    goumaiLayout1.setVisibility(View.GONE);
                }
                // The second purchase prompt is hidden for each new detail; only the player-event
                // handler shows it again.
                goumaiLayout2.setVisibility(View.GONE);
            }else if (!TextUtils.isEmpty(detail.getCourseUrlShorter())) {
                layoutVideo.setVisibility(View.VISIBLE);
                videoCoverLayout.setVisibility(View.VISIBLE);
                playerModel = new SuperPlayerModel();
                playerModel.appId = 1258686770;
                playerModel.title  = "";
                playerModel.qualityName  = "标清";
                // Same choice as above: a full URL, when present, wins over the shorter one and
                // hides the first purchase prompt.
                if(TextUtils.isEmpty(detail.getCourseUrl())){
                    playerModel.url = detail.getCourseUrlShorter();
                    usingVodFile = false;
                    goumaiLayout1.setVisibility(View.VISIBLE);
                }else{
                    playerModel.url = detail.getCourseUrl();
                    usingVodFile = true;
                    goumaiLayout1.setVisibility(View.GONE);
                }
                goumaiLayout2.setVisibility(View.GONE);
            }
            teacherNameText.setText(detail.getExpertName());
            titleText.setText(detail.getCourseName());
            List<LabelBean> courseTagList = new ArrayList<>();
            // Tags are comma-separated; "a,b" yields labels with ids "0_a" and "1_b". The index
            // prefix keeps ids distinct even for repeated names.
            String[] courseTags = TextUtils.isEmpty(detail.getCourseTag()) ? new String[0] : detail.getCourseTag().split(",");
            for (int i = 0; i < courseTags.length; i++) {
                LabelBean itemBean = new LabelBean();
                itemBean.setId(i + "_" + courseTags[i]);
                itemBean.setName(courseTags[i]);
                courseTagList.add(itemBean);
            }
            // An empty or missing tag string gives no elements, so the list is empty then; the
            // isEmpty check also skips it.
            if (!TextUtils.isEmpty(detail.getCourseTag()) && courseTagList.size() > 0) {
                labelLayout.setLabels(courseTagList, false);
            }
            // Concatenating with "" turns the values into text; a null short description would
            // show the word null.
            studyNumText.setText(detail.getStudyCnt() + "");
            descText.setText(detail.getShortDesc() + "");

        }
    }

    /**
     * The like result is not used; the list was already updated locally when the like was clicked.
     */
    @Override
    public void like(boolean succeed) {

    }

    @Override
    public void updateListData(List<ArticleCommentBean> datas) {
        // A null list leaves the adapter unchanged, but the status text below is still refreshed.
        if (datas != null) {
            if (loadingMore) {
                commentAdapter.addData(datas);
            } else {
                commentAdapter.replaceData(datas);
            }
        }
        // The status text reflects the total item count after merging, not the size of this page.
        if(commentAdapter.getData().size() > 0){
            commentStatusText.setText("用户评论");
        }else{
            commentStatusText.setText("暂无评论");
        }
    }

    @Override
    public void updateData(Object data) {
    }

    /**
     * Returns what the player's backPress returns; when the play mode is 3 it returns false,
     * leaving the back press to the caller.
     */
    public boolean handleBackPress() {
        if(playerView.getPlayMode() != 3){
            return playerView.backPress();
        }else{
            return false;
        }
    }

    /**
     * Asks for the course detail again, the same request loadData makes; the result again comes
     * through updatDetail.
     */
    public void reloadDetail(){
        presenter.loadCourseDetail(courseId);
    }

    /**
     * 播放器事件回调
     */
    @Override
    public void OnSuperPlayerEvent(int event, Bundle param) {
        // Any player event hides the progress layout that the start button showed.
        if (processLayout.getVisibility() == View.VISIBLE) {
            processLayout.setVisibility(View.GONE);
        }
        // Only event 2006 while the shorter source is playing matters here. If the play mode is 2,
        // mode 1 is requested, then updateReplayUI(false) is called; the second purchase layout is
        // shown whatever the mode is.
        if (event == 2006 && !usingVodFile) {//播放结束
            if(playerView.getPlayMode() != 3){
                if(playerView.getPlayMode() == 2){
                    playerView.requestPlayMode(1);
                }
                playerView.updateReplayUI(false);
            }
            goumaiLayout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 全屏回调
     * @param isFullScreen
     */
    @Override
    public void OnPlayerFullScreen(boolean isFullScreen) {
        // Passed on only if a callback was set through setFullScreenCallback.
        if(fullScreenCallback != null){
            fullScreenCallback.OnPlayerFullScreen(isFullScreen);
        }
    }

    /**
     * Returns the last detail given to updatDetail, or null before the first one arrives.
     */
    public XueguanBean getCourseBean(){
        return courseBean;
    }

    /**
     * The settings go on the SuperPlayerGlobalConfig singleton, so they reach every player that
     * reads it, not just this fragment's. The float window is turned off, but its rectangle is
     * still set.
     */
    public final void initPlayerConfig(){
        //初始化配置
        SuperPlayerGlobalConfig mPlayConfig = SuperPlayerGlobalConfig.getInstance();
        //关闭悬浮播放
        mPlayConfig.enableFloatWindow = false;
        //设置悬浮框位置、宽高
        SuperPlayerGlobalConfig.TXRect rect = new SuperPlayerGlobalConfig.TXRect();
        rect.x = 0;
        rect.y = 0;
        rect.width = 810;
        rect.height = 540;
        mPlayConfig.floatViewRect = rect;
        // 最多缓存个数
        mPlayConfig.maxCacheItem = 5;
        //开启硬件加速
        mPlayConfig.enableHWAcceleration = true;
        //设置渲染模式
        mPlayConfig.renderMode = 1;
        TXLiveBase.setAppID("YOUR_APP_ID");
    }

    /**
     * The whole tag string is sent as one list element, not split on commas. Any exception is
     * caught and ignored so the detail display goes on.
     */
    public void reportCourseView(XueguanBean course) {
        try {
            List<String> tagList = new ArrayList<>();
            tagList.add(course.getCourseTag());
            AnalyticsEvents.trackCourseDetailView(courseId + "", course.getCourseName(), course.getExpertName(), tagList);
        } catch (Exception ignored) {
        }
    }
}
