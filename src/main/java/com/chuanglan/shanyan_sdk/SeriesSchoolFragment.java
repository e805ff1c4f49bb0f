/*
 * Shows one course's detail page: a video player with a cover, purchase prompts, and two tabs that
 * swap a course child and a comment child inside one container. newInstance stores the course id.
 * initData reads the id back, asks XgDetailPresenter for the course, configures the player and
 * creates both children. initView finds the views and registers this class for clicks and player
 * callbacks. The updatDetail callback sets course, purchased and playType, which onClick and the
 * player event handler then read. updatDetail uses both playerModel and the views, so it has to
 * arrive after initData and initView have run.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.rtmp.TXLiveBase;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ArticleCommentBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.event.XGgoumaiEvent;
import com.zentarex.yj.tab1.mvp.home.school.SchoolCourseVideoPlayerActivity;
import com.zentarex.yj.tab1.mvp.home.school.SchoolCourseVideoPlayerLandActivity;
import com.zentarex.yj.tab1.mvp.home.school.SeriesSchoolActivity;
import com.zentarex.yj.tab1.mvp.xueguan.detail.IXgDetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeriesSchoolFragment extends BaseFragment2<Object, XgDetailPresenter> implements IXgDetailView<Object>, View.OnClickListener, SuperPlayerView.OnSuperPlayerEventCallback, SuperPlayerView.OnPlayerFullScreenCallback {
    public SuperPlayerView player;
    /**
     * This model is reused for every load. initData sets appId and quality name, updatDetail sets
     * title, time and url, and updateProgress may replace url with the course child's courseUrl.
     */
    public SuperPlayerModel playerModel;
    public ImageView coverImage;
    public ImageView startImage;
    public TextView timeText;
    public TextView seriesTimeText;
    public RelativeLayout coverLayout;
    public RelativeLayout processLayout;
    /**
     * updatDetail chooses between buyLayout1 and buyLayout3 as the up-front prompt; buyLayout2
     * appears only when an unpurchased video finishes. A click on any of the three goes through
     * the same login check and purchase event.
     */
    public LinearLayout buyLayout1;
    public LinearLayout buyLayout2;
    public LinearLayout buyLayout3;
    public RelativeLayout videoLayout;
    public TextView courseTab;
    public TextView commentTab;
    public View courseLine;
    public View commentLine;

    /**
     * Read from the "courseId" argument in initData, then passed on to the presenter, both
     * children, analytics and the player activities.
     */
    public int courseId;
    public XgDetailPresenter presenter;
    public SeriesCourseFragment2 courseDetail;
    public SeriesCommentFragment commentList;

    /**
     * Null until updatDetail receives a non-null course; updateProgress and the progress event
     * both check it before use.
     */
    public XueguanBean course;
    /**
     * 0 when a paid course has not been got and the shorter URL is loaded, 1 for a free or got
     * course. It is handed unchanged to whichever player activity onClick opens.
     */
    public int playType;
    /**
     * False only for a paid course that has not been got; while it is false, the end-of-playback
     * event shows buyLayout2.
     */
    public boolean purchased;
    public SuperPlayerView.OnPlayerFullScreenCallback fullScreenCallback;

    /**
     * initData reads back the "courseId" key written here, so the fragment must be created through
     * this method.
     */
    public static SeriesSchoolFragment newInstance(int courseId) {
        SeriesSchoolFragment fragment = new SeriesSchoolFragment();
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setFullScreenCallback(SuperPlayerView.OnPlayerFullScreenCallback fullScreenCallback) {
        this.fullScreenCallback = fullScreenCallback;
    }

    /**
     * Any exception, including one caused by a null course, is swallowed so that analytics cannot
     * interrupt updatDetail. The tag list always holds exactly one entry, which may be null.
     */
    public void trackCourseView(XueguanBean course) {
        try {
            List<String> tagTexts = new ArrayList<>();
            tagTexts.add(course.getCourseTag());
            AnalyticsEvents.trackCourseDetailView(courseId + "", course.getCourseName(), course.getExpertName(), tagTexts);
        } catch (Exception e) {

        }
    }

    /**
     * Both values are in seconds and are multiplied by 1000 because the formatter receives
     * milliseconds in OnSuperPlayerEvent; for example, hasLooked 90 becomes 90000. Nothing happens
     * until course, courseDetail and seriesTimeText all exist.
     */
    public void updateProgress(int hasLooked, int duration) {
        if (course != null && courseDetail != null && seriesTimeText != null) {
            // Whenever the course child's courseUrl is non-empty, the player is reloaded with it,
            // and autoplay is turned off before startVodPlay.
            if (!TextUtils.isEmpty(courseDetail.courseUrl)) {
                playerModel.url = courseDetail.courseUrl;
                player.playWithModel(playerModel);
                player.mVodPlayer.setAutoPlay(false);
                player.mVodPlayer.startVodPlay(playerModel.url);
            }

            // With published source 1, watched time goes to seriesTimeText and the total to
            // timeText. Otherwise a single course (isSeries 0) that has not been got shows watched
            // time in both views, a single got course changes neither, and a series shows the
            // total in timeText.
            if (course.getPublishedSource() == 1) {
                seriesTimeText.setText(TimeUtils.formatDurationCn(hasLooked * 1000));
                timeText.setText(TimeUtils.formatDurationCn(duration * 1000));
            } else if (course.getIsSeries() == 0) {
                if (course.getHasGot() == 0) {
                    timeText.setText(TimeUtils.formatDurationCn(hasLooked * 1000));
                    seriesTimeText.setText(TimeUtils.formatDurationCn(hasLooked * 1000));
                }
            } else {
                timeText.setText(TimeUtils.formatDurationCn(duration * 1000));
            }
        }
    }

    /**
     * This page leaves the presenter interface's expert, generic data and comment list callbacks
     * empty.
     */
    @Override
    public void getExpertDetailSuccess(ExpertBean expert) {

    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public void updateListData(List<ArticleCommentBean> list) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_series_school;
    }

    /**
     * The child last passed to replaceFragment. It is null before the first call and is compared
     * by identity to skip redundant transactions.
     */
    public androidx.fragment.app.Fragment currentChild;

    /**
     * Shows the fragment in this page's container, hiding the one shown before; each page is
     * added once and kept.
     */
    public void replaceFragment(androidx.fragment.app.Fragment fragment, int containerId) {
        if (fragment == null || fragment == currentChild) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (currentChild != null) {
            transaction.hide(currentChild);
        }
        // isAdded separates the first display, which adds the child to the container, from later
        // ones, which only show it again, so no child is added twice.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        // commit only schedules the transaction, but currentChild is updated at once, so a repeat
        // call with the same child returns early.
        transaction.commit();
        currentChild = fragment;
    }

    @Override
    public void initData() {
        // getArguments is non-null only when the fragment came from newInstance; an absent key
        // would give 0.
        courseId = getArguments().getInt("courseId");
        presenter = new XgDetailPresenter(this, new DataRepository(App.getInstance().getRepositoryManager()));
        // The request goes out before playerModel is assigned at the end of this method, and
        // updatDetail writes to playerModel, so the result must arrive after initData returns.
        presenter.requestCourseDetail(courseId);

        initPlayerConfig();

        // Both children are created here but are attached only later by replaceFragment, the first
        // time from updatDetail or a tab click.
        courseDetail = SeriesCourseFragment2.newInstance(courseId);
        commentList = SeriesCommentFragment.newInstance(courseId);

        playerModel = new SuperPlayerModel();
        // This is the same app id value that initPlayerConfig passes to TXLiveBase.setAppID.
        playerModel.appId = 1234567890;
        playerModel.qualityName = "标清";
    }

    @Override
    public void initView() {
        player = (SuperPlayerView) findView(R.id.superVodPlayerView);
        coverLayout = (RelativeLayout) findView(R.id.id_cover_layout);
        coverImage = (ImageView) findView(R.id.video_cover);
        startImage = (ImageView) findView(R.id.video_start);
        timeText = (TextView) findView(R.id.video_time);
        seriesTimeText = (TextView) findView(R.id.series_viewing_time_tv);
        processLayout = (RelativeLayout) findView(R.id.id_process_layout);
        videoLayout = (RelativeLayout) findView(R.id.layout_video);
        buyLayout1 = (LinearLayout) findView(R.id.id_goumai_layout_1);
        buyLayout3 = (LinearLayout) findView(R.id.id_goumai_layout_3);
        buyLayout2 = (LinearLayout) findView(R.id.id_goumai_layout_2);
        courseTab = (TextView) findView(R.id.tv_course);
        commentTab = (TextView) findView(R.id.tv_comment);
        courseLine = findView(R.id.course_line_view);
        commentLine = findView(R.id.comment_line_view);

        // Player events come back to OnSuperPlayerEvent and full-screen changes to
        // OnPlayerFullScreen.
        player.setPlayerEventCallback(this);
        player.setPlayerFullScreenCallback(this);

        // A single onClick serves all six views and tells them apart by id.
        startImage.setOnClickListener(this);
        buyLayout1.setOnClickListener(this);
        buyLayout2.setOnClickListener(this);
        buyLayout3.setOnClickListener(this);
        commentTab.setOnClickListener(this);
        courseTab.setOnClickListener(this);
    }

    public void initEvent() {

    }

    @Override
    public void updatDetail(XueguanBean course) {
        // A null course is ignored, so the previous course, URL and prompt state are kept.
        if (course != null) {
            this.course = course;
            // The course child is shown on every update unless the comment tab is selected, so a
            // refresh does not move the user off the comments.
            if (!commentTab.isSelected()) {
                replaceFragment(courseDetail, R.id.activity_container);
            }
            trackCourseView(course);
            if (processLayout.getVisibility() == View.VISIBLE) {
                processLayout.setVisibility(View.GONE);
            }
            Glide.with(getContext()).load(FilePathUtils.toOssDomain(course.getCourseImg())).placeholder(R.drawable.pm_video_tp).into(coverImage);

            coverLayout.setVisibility(View.VISIBLE);
            playerModel.title = course.getCourseName();
            playerModel.time = course.getShorterTime();

            // Free course (cost 0): full URL, playType 1, purchased true. Paid and hasGot 0:
            // shorter URL, playType 0, purchased false; buyLayout3 is shown for a series whose
            // published source is not 1, otherwise buyLayout1. Paid and hasGot 1: full URL, and
            // both up-front prompts are hidden.
            if (course.getCourseCost() > 0) {
                if (course.getHasGot() == 0) {
                    playerModel.url = course.getCourseUrlShorter();
                    playType = 0;
                    purchased = false;

                    if (course.getPublishedSource() == 1) {
                        buyLayout1.setVisibility(View.VISIBLE);
                    } else if (course.getIsSeries() == 1) {
                        buyLayout3.setVisibility(View.VISIBLE);
                    } else {
                        buyLayout1.setVisibility(View.VISIBLE);
                    }
                } else {
                    playerModel.url = course.getCourseUrl();
                    purchased = true;
                    playType = 1;
                    buyLayout1.setVisibility(View.GONE);
                    buyLayout3.setVisibility(View.GONE);
                }
            } else {
                playerModel.url = course.getCourseUrl();
                purchased = true;
                playType = 1;
                buyLayout1.setVisibility(View.GONE);
            }
            // The end-of-playback prompt is hidden on every update, so a refresh after buying
            // removes it.
            buyLayout2.setVisibility(View.GONE);
        }
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // getVideoPatte 2 opens SchoolCourseVideoPlayerActivity. A value of 1, any other value, or
        // a null current course opens SchoolCourseVideoPlayerLandActivity; in the null case that
        // activity receives null as the course.
        if (v.getId() == R.id.video_start) {
            if (courseDetail.getCurrentCourse() != null && courseDetail.getCurrentCourse().getVideoPatte() == 2) {
                SchoolCourseVideoPlayerActivity.start(getActivity(), courseId, courseDetail.getCurrentCourse(), course, 0, playType);
            } else if (courseDetail.getCurrentCourse() != null && courseDetail.getCurrentCourse().getVideoPatte() == 1) {
                SchoolCourseVideoPlayerLandActivity.launch(getActivity(), courseId, courseDetail.getCurrentCourse(), course, 0, playType);
            } else {
                SchoolCourseVideoPlayerLandActivity.launch(getActivity(), courseId, courseDetail.getCurrentCourse(), course, 0, playType);
            }
        } else if (v.getId() == R.id.id_goumai_layout_1 || v.getId() == R.id.id_goumai_layout_2 || v.getId() == R.id.id_goumai_layout_3) {
            // Without login info, the click only starts login and is tracked here, because the
            // return skips the tracking call at the end of the method.
            if (UserCache.getInstance().getUserLoginInfo() == null) {
                LoginEntryHelper.getInstance().startLogin(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Action 1 is posted on the default EventBus; this class does not handle that event
            // itself.
            XGgoumaiEvent event = new XGgoumaiEvent();
            event.setAction(1);
            EventBus.getDefault().post(event);
        } else if (v.getId() == R.id.tv_course) {
            // updatDetail checks the selected state set here. The cast below requires the host
            // activity to be a SeriesSchoolActivity.
            courseTab.setSelected(true);
            commentTab.setSelected(false);
            ((SeriesSchoolActivity) getActivity()).updateBottomView(false);
            commentLine.setVisibility(View.GONE);
            courseLine.setVisibility(View.VISIBLE);

            if (courseDetail != null) {
                replaceFragment(courseDetail, R.id.activity_container);
            }
        } else if (v.getId() == R.id.tv_comment) {
            courseTab.setSelected(false);
            commentTab.setSelected(true);
            ((SeriesSchoolActivity) getActivity()).updateBottomView(true);
            courseLine.setVisibility(View.GONE);
            commentLine.setVisibility(View.VISIBLE);
            if (commentList != null) {
                replaceFragment(commentList, R.id.activity_container);
            }
        }
        // Every path except the login return reaches this call, so each click is tracked exactly
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void OnSuperPlayerEvent(int event, Bundle params) {
        Log.i("school", "OnSuperPlayerEvent: " + event);

        // Any player event hides the progress layout.
        if (processLayout.getVisibility() == View.VISIBLE) {
            processLayout.setVisibility(View.GONE);
        }
        if (event == 2006) {
            // Playback ended: unless purchased, leave fullscreen and show the buy prompt.
            if (!purchased) {
                if (player.getPlayMode() != 3) {
                    if (player.getPlayMode() == 2) {
                        player.requestPlayMode(1);
                    }
                    player.updateReplayUI(false);
                }
                buyLayout2.setVisibility(View.VISIBLE);
            }
        } else if (event == 2005) {
            // These millisecond values from the event bundle are passed straight to the course
            // child's updateLooksTime.
            int progress = params.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = params.getInt("EVT_PLAY_DURATION_MS");
            courseDetail.updateLooksTime(progress, duration);

            // The logged percentage guards against a zero duration; for example, progress 30000
            // with duration 120000 logs 25.
            Log.i("school", "OnSuperPlayerEvent:progress " + progress + "-----duration" + TimeUtils.formatDurationCn(duration) + "-----" + (duration == 0 ? 0 : progress * 100 / duration));
            if (course != null) {
                // The player's millisecond total is written to timeText only for a single got
                // course with published source 0.
                if (course.getPublishedSource() == 0 && course.getIsSeries() == 0 && course.getHasGot() == 1) {
                    timeText.setText(TimeUtils.formatDurationCn(duration));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // release runs first. resetPlayer is skipped in play mode 3, the same mode in which
        // onPause and the end-of-play handler leave the player alone.
        player.release();
        if (player.getPlayMode() != 3) {
            player.resetPlayer();
        }
    }

    @Override
    public void OnPlayerFullScreen(boolean fullscreen) {
        // Does nothing unless a listener was supplied through setFullScreenCallback.
        if (fullScreenCallback != null) {
            fullScreenCallback.OnPlayerFullScreen(fullscreen);
        }
    }

    public XueguanBean getCourse() {
        return course;
    }

    public final void initPlayerConfig() {
        // These settings are written to the SuperPlayerGlobalConfig singleton, so they are shared
        // with every other user of that instance rather than held by this fragment.
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        prefs.enableFloatWindow = false;
        prefs.floatViewRect = new SuperPlayerGlobalConfig.TXRect();
        prefs.floatViewRect.x = 0;
        prefs.floatViewRect.y = 0;
        prefs.floatViewRect.width = 810;
        prefs.floatViewRect.height = 540;
        prefs.maxCacheItem = 5;
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 1;

        TXLiveBase.setAppID("1234567890");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (processLayout.getVisibility() == View.VISIBLE) {
            processLayout.setVisibility(View.GONE);
        }
        if (player.getPlayMode() != 3) {
            player.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refreshCourse() {
        // Requires initData to have run, because presenter is created there; the new result comes
        // back through updatDetail.
        presenter.requestCourseDetail(courseId);
        if (courseDetail != null) {
            courseDetail.refreshCourse();
        }
    }

    public void refreshComments() {
        // Null before initData; when it exists, the call is passed to the comment child's retry.
        if (commentList != null) {
            commentList.retry();
        }
    }
}
