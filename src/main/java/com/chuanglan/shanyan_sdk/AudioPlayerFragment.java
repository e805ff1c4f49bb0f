/*
 * Plays a course's audio and gates it by purchase state. Presenters fetch the album's lesson list
 * into an adapter, a URL is chosen from it (full or shortened, by buyType), and loadAudio both
 * streams that URL and may swap to a downloaded local copy. MediaPlayer callbacks drive the seek
 * bar, the play button and auto-advance, while a one-second Timer signals a Handler to move the
 * seek bar on the main thread. buyType starts from the arguments, is overwritten by the
 * paid-status reply, and decides the trial text, which buttons work and whether tapping a lesson
 * plays it or opens a buy dialog. Buying runs order creation, then PayActivity's result, then
 * submitPayment, then onPay, and a success refetches data through onPurchased.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cc.ibooker.ztextviewlib.MarqueeTextView;

import com.bumptech.glide.Glide;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.App;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.PayBean;
import com.zentarex.yj.common.bean.SeriesCourseBean;
import com.zentarex.yj.common.bean.WeixinResult;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.bean.XueguanHasPaidBean;
import com.zentarex.yj.common.bean.event.AudioPlayEvent;
import com.zentarex.yj.common.bean.event.AudioPlayfinshEvent;
import com.zentarex.yj.common.bean.respose.BaseRes;
import com.zentarex.yj.main.pay.IStartPayView;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.tab1.mvp.home.audio_player.http.download.listener.OnDownloadingListener;
import com.zentarex.yj.tab1.mvp.home.audio_player.text_version.TextVersionActivity;
import com.zentarex.yj.tab1.mvp.home.school.ISeriesCourseView;
import com.zentarex.yj.tab1.mvp.home.school.ISingSchoolView;
import com.zentarex.yj.tab1.mvp.xueguan.detail.IXgDetailView;
import com.zentarex.yj.wxapi.bean.WeiXinPay;
import com.zentarex.yj.wxapi.utils.WxUtils;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 音频播放Fragment
 */
public class AudioPlayerFragment extends BaseFragment2 implements View.OnClickListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, IXgDetailView, ISeriesCourseView, ISingSchoolView, IStartPayView {


    /**
     * Trial length in seconds, taken from the first list item's shorter time; it is multiplied by
     * 1000 before formatting, so 90 becomes 90000 ms in the trial tip.
     */
    private int trialSeconds;
    /**
     * Name of the first lesson in the loaded list, reused by the trial tip on each play tap and as
     * the buy dialog message.
     */
    private String courseTitle;

    /**
     * Submits the payment once PayActivity returns the chosen pay type, coupon and password.
     */
    private PayPresenter2 payPresenter;

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_player;
    }

    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Acts only on RESULT_OK with request code 1005, the code that updatOrder passes to
     * PayActivity. The album id, not the current lesson id, is sent as the goods id, and a missing
     * couponId defaults to 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1005) {
            if (data != null) {
                String payPassword = data.getStringExtra("password");
                String payType = data.getStringExtra("payType");
                int couponId = data.getIntExtra("couponId", 0);
                String goodsId = albumCourseId + "";

                payPresenter.submitPayment(payType, "course", goodsId, couponId, payPassword);
            }
        }
    }


    /**
     * Alipay outcome delivered over EventBus on the main thread; only events with type 1 and
     * payType 0 are handled. A result status equal to the string "9000" shows success and
     * refetches course data through onPurchased; any other status only shows a failure toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlipayEvent(AlipayResultEvent event) {
        if (event.getType() == 1) {
            if (event.getPayType() == 0) {
                String resultStatus = event.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    ShortToastHelper.show("支付宝 购买成功");
                    onPurchased();
                } else {
                    ShortToastHelper.show("支付宝 购买失败");
                }
            }
        }
    }

    /**
     * External play/pause control: type 1 resumes, but only if the player is prepared, and any
     * other type pauses if playing. Resuming here leaves the play button icon unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioSchoolCommentEvent(AudioPlayEvent event) {

        if (event.getType() == 1) {
            resumePlayback();
        } else {
            pausePlayback();
        }
    }

    /**
     * Set once getListData has filled the adapter; onPrepared auto-starts playback only when this
     * is true, so audio prepared before the list arrives waits for a tap.
     */
    private boolean listLoaded;
    /**
     * Set when playback ends in trial mode or on the last lesson. onCompletion has cleared
     * prepared, so the next play tap must reload currentUrl before anything can be heard.
     */
    private boolean replayPending;

    /**
     * The selection index comes from the "courespostion" argument, but the URL, trial length and
     * title used for playback all come from element 0. When stateFlag is 1 (set on pause or when
     * the text version opens), the selection and reload are skipped, so the list refetch in
     * onResume does not restart audio.
     */
    @Override
    public void getListData(List<SeriesCourseBean> sldata) {
        if (sldata != null && sldata.size() > 0) {
            courseAdapter.replaceData(sldata);
            listLoaded = true;
            // Used to index sldata with no bounds check, so the argument must be a valid position
            // in the returned list.
            int j = getArguments().getInt("courespostion");
            setTitleText(sldata.get(j).getCourseName());
            if (1 != stateFlag) {
                courseAdapter.setSelection(j, buyType);
            }
            // buyType 1 plays the full course URL; types 0 and 2 get the shorter URL.
            if (1 == buyType) {
                currentUrl = sldata.get(0).getCourseUrl();
            } else {
                currentUrl = sldata.get(0).getCourseUrlShorter();
            }

            trialSeconds = sldata.get(0).getShorterTime();
            courseTitle = sldata.get(0).getCourseName();

            if (buyType == 0) {


                if (!TextUtils.isEmpty(sldata.get(0).getCourseName())) {


                    // The shorter time is in seconds, so for example 120 is formatted from 120000
                    // ms.
                    buyTipView.setText("正在试听前" + TimeUtils.formatDurationCn(sldata.get(0).getShorterTime() * 1000) + ":《" + sldata.get(0).getCourseName() + "》" + "点击立即购买");
                }
            } else {
                if (2 == buyType) {
                    if (!TextUtils.isEmpty(sldata.get(0).getCourseName())) {
                        buyTipView.setText("正在收听《" + sldata.get(0).getCourseName() + "》点击立即免费获取");
                    }
                }
            }
            if (1 != stateFlag) {
                loadAudio(currentUrl);
            }
        }
    }

    /**
     * Required by the list view interface; incremental list updates are ignored here.
     */
    @Override
    public void updateListData(List list) {

    }

    /**
     * 专家系列课Popwindow适配器
     */
    private SeriesCourseAdapter courseAdapter;


    /**
     * Packs the four ids into the argument bundle that initData and getListData read later; keys
     * such as "courespostion" must match those reads exactly.
     */
    public static AudioPlayerFragment newInstance(int id, int buytype, int coursPosition, int albumscourseId) {
        AudioPlayerFragment mFragment = new AudioPlayerFragment();
        Bundle b = new Bundle();
        b.putInt("courseId", id);
        b.putInt("isbuytype", buytype);
        b.putInt("courespostion", coursPosition);
        b.putInt("albumcourseId", albumscourseId);
        mFragment.setArguments(b);
        return mFragment;
    }

    /**
     * Returns the detail bean stored by updatDetail; it stays null until that reply arrives.
     */
    public XueguanBean getCourse() {
        return course;
    }


    private Button buyButton;
    private SeekBar seekBar;
    private TextView currentTimeView;
    private TextView durationView;
    private ImageView playButton;
    private ImageView prevButton;
    private ImageView nextButton;
    private ImageView listButton;
    private PopupWindowHelper popWindow;
    private MediaPlayer mediaPlayer;
    private TextView teacherNameView;
    /**
     * Purchase state that drives the UI. 1 plays full lessons with prev/next enabled, 0 shows the
     * buy tips and trial text, and 2 shows free-get text and lets the get button create an order
     * without login.
     */
    private int buyType;

    /**
     * Used for createOrder and checkHasPaid, always with the album id.
     */
    private CommentPublishPresenter buyPresenter;
    /**
     * Requests the album detail that supplies the expert name, cover image and cost.
     */
    private XgDetailPresenter coursePresenter;
    /**
     * Loads the series lesson list that fills courseAdapter through getListData.
     */
    private SeriesCoursePresenter detailPresenter;

    private RelativeLayout tipsLayout;
    private RelativeLayout tipsLayoutAlt;

    /**
     * 计时器
     */
    private final Timer progressTimer = new Timer();
    /**
     * True from onPrepared until onCompletion. It guards resumePlayback and the seek-after-pause
     * path, and it stops a late download from resetting a player that is already prepared.
     */
    private boolean prepared = false;
    /**
     * Becomes 1 on pause or when the text version opens; while it is 1, getListData neither moves
     * the selection nor reloads audio.
     */
    private int stateFlag = 0;
    private String logTag = "AudioPlayerFragment.class";
    private int currentCourseId;
    /**
     * Album id used as the goods id and in every request; order creation is skipped when it is 0
     * or less.
     */
    private int albumCourseId;
    /**
     * Last URL handed to loadAudio; reused when the user replays after playback ends.
     */
    private String currentUrl = "";
    private RelativeLayout rootLayout;
    private RoundedImageView coverImage;


    /**
     * 更新进度条
     */
    private TimerTask progressTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer's own thread every second and only signals the Handler, because
            // views must be changed on the main thread. It skips work when the player has been
            // released, is not playing, or while the seek bar is pressed, so a drag is not pulled
            // back.
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying() && !seekBar.isPressed()) {
                progressHandler.sendEmptyMessage(0);
            }
        }
    };

    private MarqueeTextView buyTipView;

    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The seek bar max is set to the duration in ms in onPrepared, so the position in ms
            // maps straight to progress; for example, 65000 is shown as one minute five seconds.
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            currentTimeView.setText(TimeUtils.formatMinutesSeconds(seekBar.getProgress()));
        }
    };
    private TextView showTextView;
    private XueguanBean course;
    /**
     * Price from the detail or paid-check reply. In updatOrder, a value above 0 opens PayActivity,
     * and 0 only hides the tips.
     */
    private int courseCost;


    /**
     * Registers for EventBus, binds the views, wires the seek bar, creates the MediaPlayer with
     * this fragment as its listener, starts the one-second progress timer and builds the lesson
     * adapter. The play button and seek bar stay disabled until onPrepared.
     */
    @Override
    public void initView() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rootLayout = (RelativeLayout) findView(R.id.rela_all);
        teacherNameView = (TextView) findView(R.id.tv_teacher_name);
        coverImage = (RoundedImageView) findView(R.id.id_teacher_cover);
        buyButton = (Button) findView(R.id.but_get_now);
        buyButton.setOnClickListener(this);
        seekBar = (SeekBar) findView(R.id.seekBar);
        currentTimeView = (TextView) findView(R.id.tv_current);
        durationView = (TextView) findView(R.id.tv_duration);

        tipsLayout = (RelativeLayout) findView(R.id.rela_tips);
        tipsLayoutAlt = (RelativeLayout) findView(R.id.rela_tips2);
        buyTipView = (MarqueeTextView) findView(R.id.tv_buy_tip);
        buyTipView.setTextColor(Color.parseColor("#B79B5B"));
        listButton = (ImageView) findView(R.id.image_audio_list);
        listButton.setOnClickListener(this);
        playButton = (ImageView) findView(R.id.image_audio_play);
        playButton.setEnabled(false);
        playButton.setOnClickListener(this);
        prevButton = (ImageView) findView(R.id.image_audio_up);
        prevButton.setOnClickListener(this);
        nextButton = (ImageView) findView(R.id.image_audio_next);
        nextButton.setOnClickListener(this);
        showTextView = (TextView) findView(R.id.tv_show_text);
        showTextView.setOnClickListener(this);

        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                currentTimeView.setText(TimeUtils.formatMinutesSeconds(seekBar.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the drag is released. If playing, it jumps in place; if paused but
            // prepared, it seeks, starts playback and switches to the stop icon; if not prepared,
            // the drag has no effect on audio.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                    currentTimeView.setText(TimeUtils.formatMinutesSeconds(seekBar.getProgress()));
                } else if (prepared) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                    currentTimeView.setText(TimeUtils.formatMinutesSeconds(seekBar.getProgress()));
                    mediaPlayer.start();
                    playButton.setImageResource(R.mipmap.audio_stop);
                }
            }
        });

        // Listeners are attached before any prepareAsync call, so prepare, buffering and
        // completion callbacks reach this fragment.
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 定时器
        progressTimer.schedule(progressTask, 0, 1000);
        courseAdapter = new SeriesCourseAdapter();
        // With buyType 2, tapping a lesson plays its full URL without a login check. Otherwise a
        // logged-out user is sent to login, buyType 1 plays the tapped lesson, and other types
        // open the buy dialog. The popup is dismissed afterwards, except on the login path, which
        // returns early.
        courseAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View v) {
                if (2 == buyType) {
                    if (position == courseAdapter.getData().size()) {
                        if (position != 0) {
                            currentUrl = courseAdapter.getData().get(position).getCourseUrl();
                            loadAudio(currentUrl);
                            courseAdapter.setSelection(position, buyType);
                            currentCourseId = courseAdapter.getData().get(position).getCourseId();
                            setTitleText(courseAdapter.getData().get(position).getCourseName());
                        }
                    } else {
                        currentUrl = courseAdapter.getData().get(position).getCourseUrl();
                        loadAudio(currentUrl);
                        courseAdapter.setSelection(position, buyType);
                        currentCourseId = courseAdapter.getData().get(position).getCourseId();
                        setTitleText(courseAdapter.getData().get(position).getCourseName());
                    }
                } else {
                    if (UserCache.getInstance().getUserLoginInfo() == null) {
                        ShortToastHelper.show("请先登录");
                        LoginEntryHelper.getInstance().startLogin(getActivity());
                        return;
                    } else {
                        if (1 == buyType || 2 == buyType) {
                            if (position == courseAdapter.getData().size()) {
                                if (position != 0) {
                                    currentUrl = courseAdapter.getData().get(position).getCourseUrl();
                                    loadAudio(currentUrl);

                                    courseAdapter.setSelection(position, buyType);
                                    currentCourseId = courseAdapter.getData().get(position).getCourseId();
                                }
                            } else {
                                currentUrl = courseAdapter.getData().get(position).getCourseUrl();
                                loadAudio(currentUrl);

                                courseAdapter.setSelection(position, buyType);
                                currentCourseId = courseAdapter.getData().get(position).getCourseId();

                            }
                            setTitleText(courseAdapter.getData().get(position).getCourseName());
                        } else {
                            showBuyDialog();
                        }

                    }
                }
                // popWindow stays null until the lesson popup has been shown once.
                if (popWindow == null) return;
                popWindow.dismiss();
            }

        });
        //加载音频文件
        loadAudio("");
    }

    /**
     * Static, so it is shared by all instances. While it is 1, onPause neither pauses playback nor
     * sets stateFlag, which keeps audio running under the text version screen.
     */
    private static int sOpenedTextVersion;

    /**
     * 加载音频文件
     */
    public void loadAudio(String url) {
        // Two sources race here: this download callback and the direct stream prepared below. If
        // the download finishes before onPrepared, the player is reset to the local file and the
        // secondary progress is filled, because the whole file is present. After preparation, a
        // finished download is ignored.
        AudioDownloader.getInstance(getActivity()).download(0, "111", url, new OnDownloadingListener() {
            @Override
            public void onDownloadSucc(DownloadTask Task, final File file) {
                // 播放缓存音频
                Log.e(logTag, "file : " + file.getAbsolutePath());
                if (!prepared) {
                    seekBar.setSecondaryProgress(seekBar.getMax());
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(file.getAbsolutePath());
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onDownloadFailed(DownloadTask Task, int errorCode, String errorMsg) {
                Log.e(logTag, "ERR: " + errorMsg);
            }
        });

        // 播放网络音频
        try {
            // reset is required before setDataSource because the player may already hold a source.
            // Any exception from an unusable URL is only printed, which leaves the player
            // unprepared and the controls disabled.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inflates the lesson list layout, binds the shared adapter and builds a popup 384 dp tall
     * (converted to pixels) with width -1. The show calls are chained on the built helper, placing
     * it at the bottom.
     */
    private void showCoursePopup() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_audio_course_list, null);
        LinearLayout pareLayout = popView.findViewById(R.id.parent_ll);
        initPopupList(popView);
        popWindow = new PopupWindowHelper.Builder(getActivity()).setContentView(popView).setAnimationStyle(R.style.CustomPopWindowStyle)
                .setSize(-1, DensityUtils2.dpToPx(getActivity(), 384.0F)).build().showAtLocation(pareLayout, Gravity.BOTTOM, 0, 0).showAsDropDown(rootLayout);
    }

    /**
     * 初始化专家课程列表Popwindow
     */
    private void initPopupList(View popView) {
        // Reuses courseAdapter, so the popup shows the same data and selection that the prev/next
        // buttons and auto-advance change.
        SuperRecyclerView recyclerView = popView.findViewById(R.id.popwindow_course_list_rlv);
        ImageView closedBtn = popView.findViewById(R.id.pop_course_closed_iv);
        closedBtn.setClickable(true);
        closedBtn.setEnabled(true);
        WrappedLinearLayoutManager manager = new WrappedLinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(courseAdapter);
        closedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * Acts only while playing, so calling it while stopped or unprepared leaves the icon alone.
     */
    public void pausePlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(R.mipmap.audio_play);
        }
    }

    /**
     * MediaPlayer.start is only valid after preparation, hence the prepared check; callers set the
     * play icon themselves.
     */
    public void resumePlayback() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    /**
     * After a successful payment, refetches the album detail and lesson list so getListData picks
     * the URL and tip text again under the current buyType.
     */
    public void onPurchased() {
        coursePresenter.requestCourseDetail(albumCourseId);
        detailPresenter.loadSeriesCourses(albumCourseId);
    }

    /**
     * Enables or greys out prev and next together, setting both the images and the enabled state.
     */
    private void updateSwitchButtons(boolean enabled) {
        if (enabled) {
            prevButton.setImageResource(R.mipmap.audio_up);
            nextButton.setImageResource(R.mipmap.audio_next);
            prevButton.setEnabled(true);
            nextButton.setEnabled(true);
        } else {
            prevButton.setImageResource(R.mipmap.audio_up_gray);
            nextButton.setImageResource(R.mipmap.audio_next_gray);
            prevButton.setEnabled(false);
            nextButton.setEnabled(false);
        }
    }

    /**
     * i is the buffered percentage. With a max of 200000 ms and i = 25, the secondary progress is
     * 50000; multiplying before dividing keeps integer division from truncating to 0.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int i) {
        seekBar.setSecondaryProgress(seekBar.getMax() * i / 100);
        Log.e(seekBar.getMax() * mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration() + "% play", i + " buffer");
        Log.e("hello", "缓冲更新cur: " + mediaPlayer.getCurrentPosition() + " , dur: " + mediaPlayer.getDuration());
    }

    /**
     * Dispatches on the view id among the play, get/buy, list, previous, next and text-version
     * views.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.image_audio_play) {
            // Play toggles pause when playing. Otherwise it reloads the last URL if the previous
            // run ended, refreshes the trial tip and starts. After a reload the player is not yet
            // prepared, so resumePlayback does nothing and onPrepared starts playback instead,
            // once the list has loaded. course must already be set by updatDetail.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playButton.setImageResource(R.mipmap.audio_play);
            } else {
                if (replayPending) {
                    loadAudio(currentUrl);
                    replayPending = false;
                }
                if (replayPending && 2 == buyType) {
                    loadAudio(currentUrl);
                }
                if (!TextUtils.isEmpty(course.getCourseName())) {
                    buyTipView.setText("正在试听前" + TimeUtils.formatDurationCn(trialSeconds * 1000) + ":《" + courseTitle + "》" + "点击立即购买");
                }
                resumePlayback();
                playButton.setImageResource(R.mipmap.audio_stop);
            }
        } else if (id == R.id.but_get_now) {
            // buyType 2 creates an order without a login check and hides the tips at once; other
            // types require login first. updatOrder then chooses between PayActivity and hiding
            // the tips, based on courseCost.
            if (2 == buyType) {
                ShortToastHelper.show(" 获取成功");
                tipsLayout.setVisibility(View.GONE);
                tipsLayoutAlt.setVisibility(View.GONE);
                if (albumCourseId > 0) {
                    buyPresenter.createOrder(albumCourseId);
                }
            } else {
                if (UserCache.getInstance().getUserLoginInfo() == null) {
                    LoginEntryHelper.getInstance().startLogin(getActivity());
                    return;
                } else {
                    if (albumCourseId > 0) {
                        buyPresenter.createOrder(albumCourseId);
                    }
                }
            }
        } else if (id == R.id.image_audio_list) {
            showCoursePopup();
        } else if (id == R.id.image_audio_up) {
            // Previous works only with buyType 1 and stops at index 0. The adapter selection is
            // moved first and then read back for the new course id and title.
            if (1 == buyType) {
                if (courseAdapter.getSelectedPosition() != 0) {
                    currentUrl = courseAdapter.getData().get(courseAdapter.getSelectedPosition() - 1).getCourseUrl();
                    loadAudio(currentUrl);

                    courseAdapter.setSelection(courseAdapter.getSelectedPosition() - 1, buyType);
                    currentCourseId = courseAdapter.getData().get(courseAdapter.getSelectedPosition()).getCourseId();
                    setTitleText(courseAdapter.getData().get(courseAdapter.getSelectedPosition()).getCourseName());
                }
            }
        } else if (id == R.id.image_audio_next) {
            if (1 == buyType) {
                // Next stops at the last index; as with previous, the new selection is read back
                // from the adapter after it moves.
                if (courseAdapter.getSelectedPosition() != courseAdapter.getData().size() - 1) {
                    currentUrl = courseAdapter.getData().get(courseAdapter.getSelectedPosition() + 1).getCourseUrl();
                    loadAudio(currentUrl);

                    courseAdapter.setSelection(courseAdapter.getSelectedPosition() + 1, buyType);
                    currentCourseId = courseAdapter.getData().get(courseAdapter.getSelectedPosition()).getCourseId();
                    if (courseAdapter.getSelectedPosition() == courseAdapter.getData().size()) {
                        nextButton.setEnabled(false);
                        nextButton.setImageResource(R.mipmap.audio_next_gray);
                    } else {
                        nextButton.setEnabled(true);
                        nextButton.setImageResource(R.mipmap.audio_next);
                    }
                    setTitleText(courseAdapter.getData().get(courseAdapter.getSelectedPosition()).getCourseName());
                }
            }
        } else if (id == R.id.tv_show_text) {
            // The text version needs login and a buyType other than 0, which gets the buy dialog
            // instead. Both flags are set before the activity starts, so playback keeps running
            // behind it and getListData does not reload audio on return.
            if (UserCache.getInstance().getUserLoginInfo() == null) {
                ShortToastHelper.show("请先登录");
                LoginEntryHelper.getInstance().startLogin(getActivity());
                return;
            } else {
                if (buyType == 0) {
                    showBuyDialog();
                    return;
                }
                if (mediaPlayer == null) return;
                sOpenedTextVersion = 1;
                stateFlag = 1;
                TextVersionActivity.start(getActivity(), currentCourseId, mediaPlayer.isPlaying(), teacherNameView.getText().toString());
            }
        }
    }

    /**
     * Resets the controls and prepared. Types 0 and 2 stop, set replayPending and post a finish
     * event of type 1. Type 1 advances to the next lesson, loads it and posts type 2 with the new
     * course id; on the last lesson it posts type 1 and waits for a replay tap.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        prepared = false;
        playButton.setImageResource(R.mipmap.audio_play);
        currentTimeView.setText("00:00");
        seekBar.setProgress(0);

        if (buyType == 0 || 2 == buyType) {
            ShortToastHelper.show("试听结束");
            buyTipView.setText("试听结束，点击立即购买收听完整课程");
            replayPending = true;
            AudioPlayfinshEvent audioPlayfinshEvent = new AudioPlayfinshEvent();
            audioPlayfinshEvent.setType(1);
            EventBus.getDefault().post(audioPlayfinshEvent);
        } else {
            if (courseAdapter.getSelectedPosition() < courseAdapter.getData().size() - 1) {
                courseAdapter.setSelection(courseAdapter.getSelectedPosition() + 1, buyType);
                currentCourseId = courseAdapter.getData().get(courseAdapter.getSelectedPosition()).getCourseId();
                currentUrl = courseAdapter.getData().get(courseAdapter.getSelectedPosition()).getCourseUrl();

                loadAudio(currentUrl);

                AudioPlayfinshEvent audioPlayfinshEvent = new AudioPlayfinshEvent();
                audioPlayfinshEvent.setType(2);// 自动播放下一节
                audioPlayfinshEvent.setCousid(currentCourseId);
                EventBus.getDefault().post(audioPlayfinshEvent);

                setTitleText(courseAdapter.getData().get(courseAdapter.getSelectedPosition()).getCourseName());
            } else {
                // 已是最后一节
                replayPending = true;
                ShortToastHelper.show("已是最后一节");

                AudioPlayfinshEvent audioPlayfinshEvent = new AudioPlayfinshEvent();
                audioPlayfinshEvent.setType(1);
                EventBus.getDefault().post(audioPlayfinshEvent);
            }
        }
    }

    /**
     * Tears down the detail presenter, unregisters from EventBus and releases the player. The
     * nulled mediaPlayer makes the progress task return early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (coursePresenter != null) {
            coursePresenter.onDestroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        releasePlayer();
    }

    /**
     * Pauses when leaving the screen unless the text version is open; stateFlag 1 then keeps the
     * next list reload from restarting audio.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (sOpenedTextVersion == 0) {
            pausePlayback();
            stateFlag = 1;
        }
    }

    /**
     * stop then release frees the native player. Nulling the field lets onResume build a new
     * player and lets the timer task skip its work.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playButton.setImageResource(R.mipmap.audio_play);
        }
    }

    /**
     * Enables the controls and sets the seek bar max to the duration in ms, so progress values are
     * milliseconds throughout. Playback starts automatically only once the lesson list has loaded.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        seekBar.setEnabled(true);
        playButton.setEnabled(true);
        seekBar.setMax(mediaPlayer.getDuration());
        durationView.setText(TimeUtils.formatMinutesSeconds(mediaPlayer.getDuration()));
        if (listLoaded) {
            resumePlayback();
            playButton.setImageResource(R.mipmap.audio_stop);
        }
    }

    /**
     * For logged-in users, refreshes the paid status and lesson list on every resume. It also
     * rebuilds the player, with the same listeners, if releasePlayer has run.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (UserCache.getInstance().getUserLoginInfo() != null) {
            buyPresenter.checkHasPaid(albumCourseId);
            detailPresenter.loadSeriesCourses(albumCourseId);
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the arguments, builds the four presenters over repositories from the app component,
     * then sets the initial tip visibility and switch buttons from the buyType argument. It
     * changes tipsLayout, so the views from initView must already be bound.
     */
    @Override
    public void initData() {
        currentCourseId = getArguments().getInt("courseId");
        albumCourseId = getArguments().getInt("albumcourseId");
        buyType = getArguments().getInt("isbuytype");
        coursePresenter = new XgDetailPresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        detailPresenter = new SeriesCoursePresenter(this, new DataRepository(App.getComponent().getRepositoryManager()));
        buyPresenter = new CommentPublishPresenter(this, new DataRepository((App.getComponent().getRepositoryManager())));
        payPresenter = new PayPresenter2(this, new DataRepository((App.getComponent().getRepositoryManager())));

        if (1 == buyType) {
            tipsLayout.setVisibility(View.GONE);
            tipsLayoutAlt.setVisibility(View.GONE);
            updateSwitchButtons(true);
        } else if (buyType == 0) {
            tipsLayout.setVisibility(View.VISIBLE);
            tipsLayoutAlt.setVisibility(View.VISIBLE);
            buyButton.setText("立即购买");
            updateSwitchButtons(false);
        } else if (2 == buyType) {
            tipsLayout.setVisibility(View.GONE);
            tipsLayoutAlt.setVisibility(View.GONE);
        }
    }

    /**
     * Initial fetch of the lesson list and album detail; both use the album id, not the lesson id.
     */
    @Override
    public void loadData() {
        detailPresenter.loadSeriesCourses(albumCourseId);
        coursePresenter.requestCourseDetail(albumCourseId);
    }

    @Override
    public void commentResult(BaseRes bean) {
    }

    @Override
    public void getExpertDetailSuccess(ExpertBean bean) {
    }

    /**
     * Maps the paid-check reply onto buyType. Paid gives 1 and shows the full UI. Unpaid with cost
     * 0 gives 1 when free-get is 1, otherwise 2. Unpaid with a cost gives 0. Only the paid case
     * changes views; the others only set buyType for later taps and the next list load.
     */
    @Override
    public void updateData(Object obj) {
        if (obj instanceof XueguanHasPaidBean) {
            XueguanHasPaidBean data = (XueguanHasPaidBean) obj;
            courseCost = data.getCourseCost();

            if (data.getPaid() == 1) {
                tipsLayout.setVisibility(View.GONE);
                tipsLayoutAlt.setVisibility(View.GONE);
                updateSwitchButtons(true);
                buyType = 1;
            } else {
                if (data.getCourseCost() == 0) {
                    if (data.getIsFreeGet() == 1) {
                        buyType = 1;
                    } else {
                        buyType = 2;
                    }
                } else {
                    if (data.getPaid() == 1) {
                        buyType = 1;
                    } else {
                        buyType = 0;
                    }
                }
            }
        }
    }

    /**
     * Stores the detail bean used by the play tip and buy dialog, shows the expert name and cover
     * through Glide with a placeholder, and takes the cost that updatOrder checks.
     */
    @Override
    public void updatDetail(XueguanBean bean) {
        if (bean != null) {
            course = bean;
            teacherNameView.setText("讲座行家:    " + bean.getExpertName());
            Glide.with(getActivity()).load(FilePathUtils.toOssDomain(bean.getCourseImg())).placeholder(R.drawable.pm_video_tp).into(coverImage);
            courseCost = bean.getCourseCost();
        }
    }

    /**
     * After an order is created, a positive cost opens PayActivity for a result with request code
     * 1005, which onActivityResult handles. A free order only hides the tips.
     */
    @Override
    public void updatOrder(boolean isSuccess, String msg) {
        if (isSuccess) {
            if (courseCost > 0) {
                PayActivity.startFromFragmentForResult(this, 1005, courseCost, "course");
            } else {
                tipsLayout.setVisibility(View.GONE);
                tipsLayoutAlt.setVisibility(View.GONE);
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    /**
     * Rechecks the paid status first, whatever the outcome. Coupon and balance results count as
     * success only when equal to "succ". Otherwise a WeChat mini program, WeChat app pay or an
     * Alipay order string is launched, and the external payment's result is not handled in this
     * method.
     */
    @Override
    public void onPay(PayBean payBean, String msg) {
        buyPresenter.checkHasPaid(albumCourseId);
        if (payBean != null) {
            if (!TextUtils.isEmpty(payBean.getCoupon())) {
                if (payBean.getCoupon().equals("succ")) {
                    ShortToastHelper.show("购买成功");
                    onPurchased();
                } else {
                    ShortToastHelper.show(msg);
                }
            } else if (!TextUtils.isEmpty(payBean.getBalance())) {
                if (payBean.getBalance().equals("succ")) {
                    ShortToastHelper.show("购买成功");
                    onPurchased();
                } else {
                    ShortToastHelper.show(msg);
                }
            } else {
                if (payBean.isWxMiniPay()) {
                    WxUtils.launchPayMiniProgram(payBean);
                } else if (payBean.getWeixin() != null && payBean.getWeixin().getResult() != null) {
                    WeixinResult weixin = payBean.getWeixin().getResult();
                    WeiXinPay weiXinPay = new WeiXinPay();
                    weiXinPay.setTimestamp(weixin.getTimeStamp());
                    weiXinPay.setSign(weixin.getPaySign());
                    weiXinPay.setPrepayid(weixin.getPrepayId());
                    weiXinPay.setPartnerid(weixin.getPartnerid() + "");
                    // The fixed package value that the WeChat app-pay request format requires.
                    weiXinPay.setPackage_value("Sign=WXPay");
                    weiXinPay.setNoncestr(weixin.getNonceStr());
                    WxUtils.sendPayRequest(getActivity(), weiXinPay, 0);
                    // Returns so the Alipay check is skipped once a WeChat app-pay request has
                    // been sent; the mini-program path still falls through to that check.
                    return;
                }
                if (!TextUtils.isEmpty(payBean.getAlipay())) {
                    String orderInfo = payBean.getAlipay();
                    AlipayShareUtil.payAlipay(getActivity(), orderInfo, 0);
                }
            }
        } else {
            ShortToastHelper.show(msg);
        }
    }

    /**
     * Does nothing until the detail has loaded. The price comes from the detail bean's cost, and
     * confirming creates an order for the album, the same path the buy button takes. The close
     * listener does nothing, and the dialog cannot be cancelled by back or by touching outside.
     */
    private void showBuyDialog() {


        if (course == null) return;

        new AlertDialogBuilder4(getActivity()).create().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("立即购买")
                .setImageUrl(course.getCourseImg())
                .setMessage(courseTitle)
                .setConfirmButton("立即购买 CNY" + SpanUtils.formatMillis(course.getCourseCost()), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (albumCourseId > 0) {
                            buyPresenter.createOrder(albumCourseId);
                        }
                    }
                }).setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).show();
    }
}
