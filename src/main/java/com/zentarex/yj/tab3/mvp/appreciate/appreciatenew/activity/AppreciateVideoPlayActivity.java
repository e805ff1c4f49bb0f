/*
 * Plays an appraisal video full screen and can show the appraisal's reply details in a dialog.
 * Static helpers build launch intents carrying a url, a type and a task id, or a whole detail
 * bean. initData reads these extras, and a detail bean overrides both url and task id. Type 1 asks
 * the presenter to load the detail by task id, and updateDataAppraisalSuccess stores it for the
 * detail dialog. initData relies on detailTv and videoPlayer, which initView assigns.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.DataRepository;
import com.chuanglan.shanyan_sdk.AppraisalVideoPresenter;
import com.example.commonlibrary.BaseActivity;
import com.example.commonlibrary.BaseApplication;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.DetailPlayerView;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.inter.IAppreciateVideoPlayView;
import com.zentarex.yj.widget.VideoDetailDialog;

public class AppreciateVideoPlayActivity extends BaseActivity implements IAppreciateVideoPlayView {

    /**
     * Taken from the url extra or from the detail bean; when it stays null, playback is never set
     * up.
     */
    public String url;

    /**
     * Read from the type extra with default 0; type 1 triggers a detail load and type 6 hides the
     * detail button.
     */
    public int type;
    public RelativeLayout videoLayout;
    public DetailPlayerView videoPlayer;
    public ImageView videoCoverImg;
    public ImageView backImg;
    public ImageView frameImg;
    public TextView detailTv;

    /**
     * Defaults to 0 and is replaced by the bean's id when a bean is passed; it is the id sent to
     * loadAppraisalDetail.
     */
    public int taskId;
    public AppraisalDetailBean appraisalDetail;

    public AppraisalVideoPresenter presenter;

    public static Intent createIntentWithUrl(String url, int type) {
        // Delegates with taskId 0.
        return createIntentWithTask(url, type, 0);
    }

    public static Intent createIntentWithTask(String url, int type, int taskId) {
        Intent intent = new Intent(BaseApplication.getInstance(), AppreciateVideoPlayActivity.class);
        // The intent is built on the application context, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("taskId", taskId);
        return intent;
    }

    public static void startWithDetail(Context context, AppraisalDetailBean bean) {
        Intent intent = new Intent(context, AppreciateVideoPlayActivity.class);
        // Only the bean is sent, so type stays 0, no detail load is requested, and url comes from
        // the bean.
        intent.putExtra("appraisaldetailbean", bean);
        context.startActivity(intent);
    }

    public static void startWithUrl(Context context, String url, int type) {
        Intent intent = new Intent(context, AppreciateVideoPlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startWithUrlAndTask(Context context, String url, int type, int taskId) {
        Intent intent = new Intent(context, AppreciateVideoPlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }


    @Override
    public boolean hasHeaderLayout() {
        return false;
    }

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public void initData() {
        DataRepository dataRepository = new DataRepository(App.getComponent().getRepositoryManager());
        presenter = new AppraisalVideoPresenter(this, dataRepository);
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            type = intent.getIntExtra("type", 0);
            taskId = intent.getIntExtra("taskId", 0);
            // Type 6 hides the detail button, so no reply dialog can be opened.
            if (type == 6) {
                url = intent.getStringExtra("url");
                detailTv.setVisibility(View.GONE);
            }
            // This key is all lowercase, unlike the key the category screen reads.
            appraisalDetail = (AppraisalDetailBean) intent.getSerializableExtra("appraisaldetailbean");
            // A bean overrides any url and taskId extras read above.
            if (appraisalDetail != null) {
                url = appraisalDetail.getVideoUrl();
                taskId = appraisalDetail.getId();
            }
        }
        if (type == 1) {
            // With no taskId extra this requests id 0.
            presenter.loadAppraisalDetail(taskId, 0);
        }

        if (url != null) {
            // Binds the cover and frame images to the player before the url is set.
            videoPlayer.bindControls(videoCoverImg, frameImg);
            videoPlayer.setVideoUrl(url, true);
            // Simulates a tap on the just-bound cover image, so its click handling runs without
            // user input.
            videoCoverImg.performClick();
        }
    }

    @Override
    public void initView() {

        videoLayout = (RelativeLayout) findViewById(R.id.rl_video_play);
        videoPlayer = findViewById(R.id.appraiseal_video_play);
        videoCoverImg = (ImageView) findViewById(R.id.appraiseal_video_img);
        detailTv = (TextView) findViewById(R.id.appraiseal_video_detail_tv);
        backImg = (ImageView) findViewById(R.id.iv_video_play_back);
        frameImg = (ImageView) findViewById(R.id.appraiseal_video_frame_img);
        detailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                VideoDetailDialog.AuthenticateInfo authenticateInfo = new VideoDetailDialog.AuthenticateInfo();
                // Until a detail bean arrives, from the intent or from updateDataAppraisalSuccess,
                // a tap only records the click.
                if (appraisalDetail != null){
                     authenticateInfo.goodName = appraisalDetail.getReplyGoodsName(); //回复藏品类型
                     authenticateInfo.goodAge = appraisalDetail.getReplyGoodsAge();  //回复年份区间
                     authenticateInfo.rankName = appraisalDetail.getRankName();   //回复品相
                     authenticateInfo.trendName = appraisalDetail.getTrendName();//回复走势
                     authenticateInfo.result = appraisalDetail.getResult();   //回复征定结果
                     authenticateInfo.replyText = appraisalDetail.getReplyText(); //回复文本
                     // Turns the numeric current index into text by string concatenation.
                     String order = appraisalDetail.getAppraisalOrderVo().getCurrentIdx()+"";
                     authenticateInfo.currentCount = order; //回复编号
                     VideoDetailDialog.getInstance().showDetail(AppreciateVideoPlayActivity.this, authenticateInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppreciateVideoPlayActivity.this.finish();
                // Passing 0 for both animations removes the exit transition; onBackPressed does
                // the same.
                overridePendingTransition(0, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_appreciate_video_play;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps the screen awake while this window is shown, so playback is not interrupted by
        // screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void updateData(Object o) {

    }

    @Override
    public void updateDataAppraisalSuccess(AppraisalDetailBean appraisalDetail) {
        // Only replaces the stored detail for the dialog; the url and the current playback are
        // left unchanged.
        this.appraisalDetail = appraisalDetail;
    }
}
