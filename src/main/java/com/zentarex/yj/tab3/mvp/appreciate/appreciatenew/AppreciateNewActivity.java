/*
 * Hosts one of two appraisal fragments in the shared activity container, chosen by the extras the
 * static builders put in the launching Intent. If an ExpertBean extra is present, initData shows
 * the expert fragment with the activity id and source tag; otherwise it shows the publish fragment
 * with an appraisal detail and the video-authenticate type. initData also sets assignedExpert,
 * which provideViewEvent reads to pick the analytics point, so the view event only reflects the
 * shown fragment once initData has run.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.AppraisalPublishFragment;
import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.AppraiseExpertFragment;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;

public class AppreciateNewActivity extends BaseActivity implements UserEventPage {

    /**
     * Set to true only in initData's expert branch; provideViewEvent uses it to choose the
     * assigned-expert point over the upload-image point.
     */
    public boolean assignedExpert = false;
    /**
     * Read from the "expertActId" extra, which only createExpertIntent supplies, so other launches
     * forward 0 to the expert fragment.
     */
    public int expertActId;

    /**
     * Built on the application context, so FLAG_ACTIVITY_NEW_TASK is needed for Android to start
     * the activity from a non-activity context.
     */
    public static Intent createVideoAuthenticateIntent(int type) {
        Intent intent = new Intent(BaseApplication.getInstance(), AppreciateNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("video_authenticate", type);
        return intent;
    }

    /**
     * Unlike createVideoAuthenticateIntent, no NEW_TASK flag is added, so a caller starting it
     * from a non-activity context must add one.
     */
    public static Intent createExpertIntent(ExpertBean expertBean, int actid) {
        Intent intent = new Intent(BaseApplication.getInstance(), AppreciateNewActivity.class);
        intent.putExtra("ExpertBean", expertBean);
        intent.putExtra("expertActId", actid);
        return intent;
    }

    public static void startVideoAuthenticate(Context context, int type) {
        Intent intent = new Intent(context, AppreciateNewActivity.class);
        intent.putExtra("video_authenticate", type);
        context.startActivity(intent);
    }

    public static void startVideoAuthenticateFrom(Context context, int type, String from) {
        Intent intent = new Intent(context, AppreciateNewActivity.class);
        intent.putExtra("video_authenticate", type);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    public static void startWithExpert(Context context, ExpertBean expertBean) {
        Intent intent = new Intent(context, AppreciateNewActivity.class);
        intent.putExtra("ExpertBean", expertBean);
        context.startActivity(intent);
    }

    public static void startWithExpertFrom(Context context, ExpertBean expertBean, String from) {
        Intent intent = new Intent(context, AppreciateNewActivity.class);
        intent.putExtra("ExpertBean", expertBean);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        HeaderConfig cfg = new HeaderConfig();
        cfg.setTitle("鉴定");
        cfg.setShowBack(true);
        applyHeaderConfig(cfg);
        // getSerializableExtra returns null when no expert was passed, which routes to the publish
        // fragment below.
        ExpertBean expertBean = (ExpertBean) getIntent().getSerializableExtra("ExpertBean");
        expertActId = getIntent().getIntExtra("expertActId", 0);
        // Defaults to 0 when the launcher gave no type, as in both expert builders.
        int authenticate = getIntent().getIntExtra("video_authenticate", 0);
        String from = getIntent().getStringExtra("from");
        // Without a chosen expert the general appraisal page is shown, otherwise the expert's one
        if (expertBean == null) {
            // None of this class's builders set "AppraisalDetailBean", so it is null unless the
            // launcher adds it.
            AppraisalDetailBean appraisalDetailBean = (AppraisalDetailBean) getIntent().getSerializableExtra("AppraisalDetailBean");
            replaceFragment(AppraisalPublishFragment.newInstance(appraisalDetailBean, authenticate), R.id.activity_container);
        } else {
            assignedExpert = true;
            replaceFragment(AppraiseExpertFragment.newInstance(expertBean, expertActId, from), R.id.activity_container);
        }
    }

    @Override
    public boolean hasHeaderView() {
        return true;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        // Reads assignedExpert, so this must be called after initData for an expert launch to
        // report the assigned-expert point.
        return UserEvent.Companion.newViewEvent(assignedExpert ? UserEventPoint.INSTANCE.getTaskAssignedExpertEnd() : UserEventPoint.INSTANCE.getTaskUploadImgEnd());
    }

    @Override
    public void updateData(Object chaOrientationDetailBean) {

    }

}
