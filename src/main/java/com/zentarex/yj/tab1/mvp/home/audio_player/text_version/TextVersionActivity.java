/*
 * Shows an audio course's text next to a play/stop button, and keeps that button in step with
 * playback elsewhere through EventBus. start passes the course id, a teacher name and whether
 * audio is already playing. initData shows the name, requests the course detail and sets the
 * button icon from that flag. updatDetail fills the title and either the text or an empty-state
 * view. The isPlaying flag is shared by taps, which post AudioPlayEvent, and by incoming
 * AudioPlayfinshEvent, which updates it and can reload the detail for another course.
 */
package com.zentarex.yj.tab1.mvp.home.audio_player.text_version;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.HeaderConfig;
import com.chuanglan.shanyan_sdk.XgDetailPresenter;
import com.chuanglan.shanyan_sdk.DataRepository;
import com.example.commonlibrary.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.event.AudioPlayEvent;
import com.zentarex.yj.common.bean.event.AudioPlayfinshEvent;
import com.zentarex.yj.tab1.mvp.xueguan.detail.IXgDetailView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TextVersionActivity extends BaseActivity implements IXgDetailView, View.OnClickListener {
    public TextView teacherName;
    public TextView audioName;
    public ImageView playButton;
    public TextView contentText;
    public TextView emptyTitle;
    public ImageView emptyImage;

    @Override
    public boolean hasEmptyLayout() {
        return false;
    }

    @Override
    public boolean hasHeaderLayout() {
        return true;
    }


    /**
     * The isPrepare flag becomes the initial isPlaying state, and name is shown unchanged as the
     * teacher name.
     */
    public static void start(Activity activity, int courseId,boolean isPrepre,String name) {
        Intent intent = new Intent(activity, TextVersionActivity.class);
        intent.putExtra("courseId",courseId);
        intent.putExtra("teachername",name);
        intent.putExtra("isPrepare",isPrepre);
        activity.startActivity(intent);
    }


    @Override
    public void initView() {
        HeaderConfig headerConfig = new HeaderConfig();
        headerConfig.setTitle("音频播放");
        headerConfig.setShowBack(true);
        applyHeaderConfig(headerConfig);
        teacherName = findViewById(R.id.tv_teacher_name);
        audioName = findViewById(R.id.tv_audio_name);
        playButton = findViewById(R.id.image_audio_play);
        playButton.setOnClickListener(this);
        contentText = findViewById(R.id.tv_content);

        // Registration here is undone in onDestroy. The isRegistered check avoids a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        emptyTitle = findViewById(R.id.tv_empty_title);
        emptyImage = findViewById(R.id.image_empty);


    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_text_version;
    }

    @Override
    public void initData() {
        // courseId defaults to 0 when the extra is absent.
        int courseId1 = getIntent().getIntExtra("courseId", 0);
        String teachername = getIntent().getStringExtra("teachername");

        teacherName.setText(teachername);
        detailPresenter = new XgDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        detailPresenter.requestCourseDetail(courseId1);
        // The icon shows the opposite action: audio_stop while playing and audio_play otherwise.
        // onClick and onAudioFinshEvent keep the same pairing.
        isPlaying =     getIntent().getBooleanExtra("isPrepare",false);
        if(isPlaying){
            playButton.setImageResource(R.mipmap.audio_stop);
        } else {
            playButton.setImageResource(R.mipmap.audio_play);
        }
    }
    /**
     * Reused by onAudioFinshEvent to reload the detail when another course starts, and released in
     * onDestroy.
     */
    public XgDetailPresenter detailPresenter;

    @Override
    public void updateListData(List list) {

    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void updatDetail(XueguanBean o) {
        if (o != null) {
             setTitleText(o.getCourseName());
            audioName.setText("正在播放:"+o.getCourseName());
            // Null or empty content shows the empty-state title and image instead of the text.
            // Each branch sets all three views, so one reply fully replaces the state left by an
            // earlier one.
            if(TextUtils.isEmpty(o.getContent())){
                emptyTitle.setVisibility(View.VISIBLE);
                emptyImage.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(o.getContent());
                emptyTitle.setVisibility(View.GONE);
                emptyImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getExpertDetailSuccess(ExpertBean expertBean) {

    }



    /**
     * Playback state as this screen sees it; taps and AudioPlayfinshEvent change it, and together
     * they choose the button icon.
     */
    public boolean isPlaying = false;



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioFinshEvent( AudioPlayfinshEvent event){

        // Type 1 marks playback as stopped. Type 2 marks it as playing and refetches the detail
        // for getCousid, so the text follows the course now playing. Any other type is ignored.
        if(event.getType() ==1) {
            playButton.setImageResource(R.mipmap.audio_play);
            isPlaying = false;

        } else if (event.getType() ==2){
            playButton.setImageResource(R.mipmap.audio_stop);
            isPlaying = true;
            detailPresenter.requestCourseDetail(event.getCousid());
        }
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(v.getId() == R.id.image_audio_play){
            // Each tap flips the state. Going from playing to stopped posts type 0, and starting
            // posts type 1, so AudioPlayEvent subscribers can follow the button.
            if (isPlaying) {
                playButton.setImageResource(R.mipmap.audio_play);
                AudioPlayEvent event = new AudioPlayEvent();
                event.setType(0);
                EventBus.getDefault().post(event);
                isPlaying = false;
            } else {
                playButton.setImageResource(R.mipmap.audio_stop);
                isPlaying = true;
                AudioPlayEvent event = new AudioPlayEvent();
                event.setType(1);
                EventBus.getDefault().post(event);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData created the presenter.
        if (detailPresenter != null) {
            detailPresenter.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
