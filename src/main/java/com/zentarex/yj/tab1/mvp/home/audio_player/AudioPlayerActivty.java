/*
 * Hosts an audio player fragment for one course and adds a share action to the header. start packs
 * four int ids into the intent. initData reads them back, places an AudioPlayerFragment in the
 * container and asks a detail presenter for the album course. That presenter's reply in
 * updatDetail sets the title and fills course and courseId. The share button builds a web link
 * from those fields, and a successful WeiXin share event is reported through the second presenter,
 * whose reply reaches commentResult.
 */
package com.zentarex.yj.tab1.mvp.home.audio_player;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chuanglan.shanyan_sdk.AudioPlayerFragment;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.XgDetailPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.CommentPublishPresenter;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.common.dialog.ShareDialog;
import com.zentarex.yj.common.dialog.ShareInfo;
import com.zentarex.yj.live.FloatVideoDialog;
import com.zentarex.yj.tab1.mvp.home.school.ISingSchoolView;
import com.zentarex.yj.tab1.mvp.xueguan.detail.IXgDetailView;
import com.zentarex.yj.wxapi.bean.WeiXin;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioPlayerActivty extends BaseActivity implements IXgDetailView  , ISingSchoolView,FloatVideoDialog.AudioMarker {
    /**
     * Set only from the loaded course detail in updatDetail, so it stays 0 until then; it is sent
     * with the share report.
     */
    public int courseId;
    public int coursePosition;
    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }


    /**
     * These extra keys, including the spelling "courespostion", must match the ones read in
     * initData, or the fragment receives 0 for that value. acourseId is the course whose detail
     * drives the title and the share link.
     */
    public static void start(Activity activity, int courseId,int isbuytype,int courseposition,int acourseId) {
        Intent intent = new Intent(activity, AudioPlayerActivty.class);
        intent.putExtra("courseId",courseId);
        intent.putExtra("isbuytype",isbuytype);
        intent.putExtra("courespostion",courseposition);
        intent.putExtra("albumcourseId",acourseId);
        activity.startActivity(intent);
    }
    /**
     * Created in initData; getDetailPageName reads the current course from it.
     */
    public AudioPlayerFragment playerFragment;
    @Override
    public void initView() {
        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("音频播放");
        headerConfig.setShowBack(true);
        headerConfig.setRightImage(R.mipmap.zjxq_black_share);
        headerConfig.setRightListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // A link is built only when a base address is stored under appHtmlUrl and
                // updatDetail has already loaded a course. Otherwise the tap only records the
                // click.
                String htmUrl = AppPreferences.getInstance().getString("appHtmlUrl");
                if (!TextUtils.isEmpty(htmUrl) && course != null) {
                    WebPageUrlBuilder builder = new WebPageUrlBuilder(htmUrl);
                    builder.appendPath(getDetailPage(AudioPlayerActivty.this));
                    builder.addParam("courseId",course.getCourseId() + "");
                    String targetUrl = builder.toString();
                    ShareInfo shareInfo = new ShareInfo(targetUrl, course.getShareImg(), course.getShareTitle(), course.getShareDesc(), course);
                    ShareDialog.Companion.newInstance(shareInfo, 4).show(getSupportFragmentManager(), "");

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        applyHeaderConfig(headerConfig);

    }
    /**
     * Picks the web page name from two flags of the fragment's current course. A series flag of 1
     * chooses a series page, and a media type of 2 chooses an audio page. For example, isSeries 0
     * with mediaType 2 gives courseAudioDetails, and isSeries 1 with mediaType 1 gives
     * seriesCoursesDetails. The local course shadows the field, so the choice follows the
     * fragment's course, not the detail loaded by updatDetail; with no fragment it returns null.
     */
    public final String getDetailPageName() {
        XueguanBean course = null;
        String pageName = null;
        if (playerFragment != null) {
            course = playerFragment.getCourse();
            if (1 == course.getIsSeries()) {
                if (2 == course.getMediaType()) {
                    pageName = "seriesAudioDetails";
                } else {
                    pageName = "seriesCoursesDetails";
                }
            } else {
                if (2 == course.getMediaType()) {
                    pageName = "courseAudioDetails";
                } else {
                    pageName = "courselistdetail";
                }
            }
        }
        return pageName;
    }
    /**
     * Static entry used by the header click listener; it only delegates to the instance method.
     */
    public static String getDetailPage(AudioPlayerActivty audioPlayerActivty) {
        return audioPlayerActivty.getDetailPageName();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_audio_player;
    }

    @Override
    public void initData() {
        // Each extra defaults to 0 when absent, so a launch that skips start passes 0 ids to both
        // the fragment and the presenter.
        int courseId1 = getIntent().getIntExtra("courseId", 0);
        int isbuytype = getIntent().getIntExtra("isbuytype", 0);
        int courspostion = getIntent().getIntExtra("courespostion", 0);

        int acourseId = getIntent().getIntExtra("albumcourseId", 0);
        playerFragment = AudioPlayerFragment.newInstance(courseId1,isbuytype,courspostion,acourseId);
        replaceFragment(playerFragment, R.id.activity_container);
        // The detail reply for the album course arrives later in updatDetail, which fills the
        // fields that sharing needs.
        albumPresenter = new XgDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        albumPresenter.requestCourseDetail(acourseId);

        // Used only to report a successful share for the current course.
        sharePresenter = new CommentPublishPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean shouldMute() {
        return true;
    }

    @Override
    public void updateListData(List list) {

    }



    @Override
    public void updatOrder(boolean isFreeSuccess, String orderId) {

    }

    @Override
    public void updateData(Object o) {

    }


    /**
     * Null until updatDetail receives a detail; the share button checks it before building a link.
     */
    public XueguanBean course;
    @Override
    public void updatDetail(XueguanBean o) {
        // A null reply is ignored, so the previous title, course and courseId stay in place.
        if (o != null) {
            setTitleText(o.getCourseName());
            course = o;
            courseId = o.getCourseId();
        }
    }

    @Override
    public void getExpertDetailSuccess(ExpertBean expertBean) {

    }

    @Override
    public void commentResult(BaseRes baseRes) {
        // A null result counts as a network failure, and a non-zero retn shows the server's desc
        // text. A retn of 0 stays silent.
        if (baseRes == null) {
            ShortToastHelper.show("网络异常");
        } else {
            if (baseRes.getRetn() != 0) {
                ShortToastHelper.show(baseRes.getDesc());
            }
        }
    }

    public XgDetailPresenter albumPresenter;
    public CommentPublishPresenter sharePresenter;
    /**
     * Runs on the main thread. Only type 2 is treated as a share, and an errCode of 0 counts as
     * success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinEvent(WeiXin event){
        if (event.getType() == 2) { // 分享
            if (event.getErrCode() == 0) {//分享成功
                ShortToastHelper.show("分享成功");
                PersonalInfo userLoginInfo = UserCache.getInstance().getUserLoginInfo();
                // The report requires a logged-in user and sends that user's id with courseId and
                // coursePosition.
                if (userLoginInfo != null && albumPresenter != null) {
                    sharePresenter.shareCourse(userLoginInfo.getId(),courseId,coursePosition);
                }
            }else {
                ShortToastHelper.show("分享失败");
            }
        }

    }

}
