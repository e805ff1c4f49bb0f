/*
 * Shows an expert's comment on an auction item in one of two layouts chosen by setShowView: tag 1
 * for picture, text or voice, tag 2 for a video cover. setShowView must run first, because it
 * inflates the layout and fills the view fields that the bind, cover, title and listener methods
 * use. bindPictureData shows either text or a voice row and stores voiceUrl, and the sound row's
 * click handler later reads that URL to start playback. The listener setters wrap the caller's
 * listener and return quietly when their target view has not been inflated.
 */
package com.zentarex.yj.tab2.mvp.auctiondetailv3.weight;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.CenterCropTransformation;
import com.chuanglan.shanyan_sdk.VoicePlayHelper;
import com.chuanglan.shanyan_sdk.RoundedCorners4dpTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionBean;

/**
 * 专家点评-v3
 */
public class V3AuctonDetailView extends ConstraintLayout {

    /**
     * Assigned by initInflater; setShowView needs it to inflate either layout.
     */
    public LayoutInflater inflater;

    /**
     * 当前展示的点评布局
     */
    public View contentView;

    /**
     * 图片类 -专家头像
     */
    public RoundedImageView picImage;
    /**
     * 图片类 -专家名字
     */
    public TextView nameText;
    /**
     * 图片类 -专家颁布
     */
    public TextView abelText;

    /**
     * 图片类 - 点评文字
     */
    public TextView descText;
    /**
     * 图片类 - 点评时间
     */
    public TextView timeText;
    /**
     * 图片类 - 点评文字布局
     */
    public LinearLayout  descLayout;
    /**
     * 图片类 -点评声音布局
     */
    public LinearLayout  soundLayout;
    /**
     * 图片类 - 音频时长
     */
    public TextView soundSecondsText;
    /**
     * 图片类-音频播放动态图标
     */
    public View soundIcon;
    /**
     * 图片类- 点评音频
     */
    public String voiceUrl;
    /**
     * Set to true when a sound-row click starts playback.
     */
    public boolean playing;

    /**
     * 视频类 -专家头像
     */
    public RoundedImageView videoImage;
    /**
     * 视频类 -同样布局复用
     */
    public TextView videoNameText;
    /**
     * 视频类 -同样布局复用
     */
    public TextView videoAbelText;
    /**
     * 视频类 ，视频点评时间
     */
    public TextView videoTimeText;

    /**
     * 视频类-封面上的播放图标
     */
    public FrameLayout playFrame;
    public ImageView playImage;

    /**
     * Chains through the two-argument constructor, which already runs initInflater, so this call
     * runs it a second time.
     */
    public V3AuctonDetailView(Context context) {
        this(context, null);
        initInflater();
    }

    public V3AuctonDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initInflater();
    }

    /**
     * Does not set inflater, so a view built directly through this constructor needs initInflater
     * called before setShowView.
     */
    public V3AuctonDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    public final void initInflater() {
        inflater = LayoutInflater.from(getContext());
    }


    /**
     * 专家点评绑定数据
     *
     * @param bean
     */
    public void bindPictureData(AuctionBean bean, Activity appCompatActivity) {
        // The views are used without null checks, so setShowView(1) must have run first; with a
        // null bean, only postInvalidate runs.
        if (bean != null) {
            Glide.with(appCompatActivity).load(bean.getHeadImg()).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(picImage);
            nameText.setText(bean.getRealName());
            timeText.setText(bean.getReplyTime());

            // Reply type 0 fills the text. Any other type hides the text, shows the sound row and
            // keeps the URL; for example, voiceDuration 12 shows "12".
            if (bean.getReplyType() == 0) {
                descText.setText(bean.getReplyText());
            } else {
                descText.setVisibility(GONE);
                soundLayout.setVisibility(VISIBLE);
                soundSecondsText.setText("" + bean.getVoiceDuration());
                voiceUrl=bean.getVoiceUrl();
            }


        }

        postInvalidate();
    }

    /**
     * Targets the picture layout's avatar; with no avatar view it returns without attaching
     * anything.
     */
    public void enterExpertDetailListener(View.OnClickListener listener) {
        if (picImage == null)
            return;
        picImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });

    }
    public void enterExpertDetailListener2(View.OnClickListener listener) {
        if (descLayout == null)
            return;
        descLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });

    }
    /**
     * Same pattern as the picture setters, for the video layout's avatar.
     */
    public void enterVideoExpertDetailListener(View.OnClickListener listener){
        if (videoImage==null)return;
        videoImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });

    }
    /**
     * 专家视频点评绑定数据
     *
     * @param bean
     */
    public void bindVideoData(AuctionBean bean, Activity appCompatActivity) {
        if (bean != null) {
            Glide.with(appCompatActivity).load(bean.getHeadImg()).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(videoImage);
            videoNameText.setText(bean.getRealName());
            videoTimeText.setText(bean.getReplyTime());

        }
    }

    /**
     * Loads the cover with a center crop followed by rounded corners, and shows the launcher icon
     * while loading; does nothing if the video layout is absent.
     */
    public void loadPlayCover(String url) {
        if (playImage == null)
            return;
        Glide.with(getContext()).load(url).
                transform(new CenterCropTransformation(), new RoundedCorners4dpTransformation(getContext())).diskCacheStrategy(DiskCacheStrategy.ALL).
                placeholder(R.mipmap.ic_launcher).dontAnimate().
                into(playImage);
    }

    /**
     * voiceUrl is read at click time, so it reflects the latest bindPictureData call.
     */
    public void playSoundListener(View.OnClickListener listener) {
        if (soundLayout == null)
            return;
        soundLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                // The caller's listener always runs first. Playback then needs a voice URL,
                // otherwise the empty-audio message goes to ShortToastHelper.show.
                if (!TextUtils.isEmpty(voiceUrl)){
                    playing = true;
                    VoicePlayHelper.play(soundIcon, voiceUrl);
                }else {
                    ShortToastHelper.show("音频文件为空");
                }

            }
        });

    }

    public void playVideo(View.OnClickListener listener) {
        if (playFrame == null)
            return;
        playFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });


    }

    /**
     * 设置专家颁布
     *
     * @param title
     */
    public void setExpertTitle(String title) {
        // Updates whichever expert-title label exists, which is both of them if each layout has
        // been inflated at some point.
        if (abelText != null)
            abelText.setText(title);
        if (videoAbelText != null)
            videoAbelText.setText(title);

    }


    /**
     * tag 1-图片/文字觉得 2 视频类
     */
    public void setShowView(int tag) {
        // Clears the previous layout so only one of the two is shown. A tag other than 1 or 2
        // leaves the view empty.
        this.removeAllViews();
        if (tag == 1) {

            //图片类
            contentView = inflater.inflate(R.layout.view_auction_detail_picture, this);
            picImage = contentView.findViewById(R.id.id_expert_img_pic);
            nameText = contentView.findViewById(R.id.id_expert_name_pic);
            abelText = contentView.findViewById(R.id.tv_expert_abel_pic);
            descText = contentView.findViewById(R.id.tv_desc_pic);
            timeText = contentView.findViewById(R.id.tv_expert_time_pic);
            descLayout = findViewById(R.id.ll_desc_pic);
            soundLayout = findViewById(R.id.ll_sound_pic);
            soundSecondsText = findViewById(R.id.tv_soundseconds_pic);
            soundIcon = findViewById(R.id.soundsicon_pic);

        } else if (tag == 2) {

            //视频封面类
            contentView = inflater.inflate(R.layout.view_auction_detail_video, this);
            videoImage = contentView.findViewById(R.id.id_expert_img_video);
            videoNameText = contentView.findViewById(R.id.id_expert_name_video);
            videoAbelText = contentView.findViewById(R.id.tv_expert_abel_video);
            videoTimeText = contentView.findViewById(R.id.tv_expert_time_video);

            playFrame = contentView.findViewById(R.id.v3_auction_detail_play_fl);
            playImage = contentView.findViewById(R.id.v3_auction_detail_play_iv);
        }
    }
}
