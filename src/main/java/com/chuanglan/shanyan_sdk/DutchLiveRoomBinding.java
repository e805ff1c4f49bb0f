/*
 * Holds typed, final references to the views of one layout as a data-binding base class, together
 * with a bindable DutchRoomViewModel field. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then copies each view argument into the field of
 * the same name. Because the class is abstract, it does no binding itself. A subclass must supply
 * the ViewDataBinding work such as executeBindings and setVariable, and callers read the view
 * fields directly instead of looking views up by ID.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.AutoToolbar;
import com.norvonor.widget.CusImageView;
import com.norvonor.widget.MarqueeLayout;
import com.norvonor.widget.TimerText;
import com.tencent.liteav.demo.liveroom.ui.TXVideoView2;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.live.dutch.DutchRoomViewModel;
import com.zentarex.yj.live.view.GiftItemView;
import com.zentarex.yj.widget.gestureview.GestureFrameView;

/**
 * The views are public final fields, so they are fixed at construction and cannot be swapped
 * later. Adding or removing a view means changing the field list and the constructor parameter
 * list together.
 */
public abstract class DutchLiveRoomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView muteImage;

    @NonNull
    public final FrameLayout videoFrame;

    /**
     * timerText and countdownText share the type TimerText, so swapping their constructor
     * arguments compiles without error and binds the wrong view.
     */
    @NonNull
    public final TimerText timerText;

    @NonNull
    public final FrameLayout chatFrame;

    @NonNull
    public final LinearLayout toolsLayout;

    @NonNull
    public final LinearLayout controlLayout;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final GestureFrameView gestureView;

    @NonNull
    public final GiftItemView giftItemView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * videoView is a TXCloudVideoView, a different type from playerView and secondaryPlayer, so it
     * cannot be mixed up with them at a call site.
     */
    @NonNull
    public final TXCloudVideoView videoView;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final RelativeLayout bottomOverlay;

    @NonNull
    public final CusImageView coverView;

    @NonNull
    public final ImageView micImage;

    @NonNull
    public final ImageView cameraImage;

    /**
     * playerView and secondaryPlayer are both TXVideoView2 and can be told apart only by their
     * position in the constructor call.
     */
    @NonNull
    public final TXVideoView2 playerView;

    @NonNull
    public final LinearLayout panelLayout;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final MarqueeLayout marqueeLayout;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final ImageView flipImage;

    @NonNull
    public final TXVideoView2 secondaryPlayer;

    /**
     * leftToolbar and rightToolbar are the same AutoToolbar type, so their argument order needs
     * the same care.
     */
    @NonNull
    public final AutoToolbar leftToolbar;

    @NonNull
    public final AutoToolbar rightToolbar;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TimerText countdownText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dutchText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView tipText;

    @Bindable
    public DutchRoomViewModel dutchModel;

    /**
     * The view parameters must arrive in the exact order of the field declarations. Many of them
     * share a type (ImageView, TextView, LinearLayout), so a misordered call still compiles but
     * binds the wrong views.
     */
    public DutchLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, FrameLayout frameContainer, ImageView coverImage, ImageView shareImage
        , ImageView giftImage, TextView titleText, LinearLayout bottomLayout, RecyclerView messageList
        , TextView countText, ImageView muteImage, FrameLayout videoFrame, TimerText timerText
        , FrameLayout chatFrame, LinearLayout toolsLayout, LinearLayout controlLayout, LinearLayout bottomBar
        , GestureFrameView gestureView, GiftItemView giftItemView, ConstraintLayout rootLayout
        , TXCloudVideoView videoView, RelativeLayout topBar, RelativeLayout bottomOverlay, CusImageView coverView
        , ImageView micImage, ImageView cameraImage, TXVideoView2 playerView, LinearLayout panelLayout
        , CoordinatorLayout coordinator, MarqueeLayout marqueeLayout, LinearLayout extraLayout, ImageView flipImage
        , TXVideoView2 secondaryPlayer, AutoToolbar leftToolbar, AutoToolbar rightToolbar, TextView hintText
        , TextView nameText, TextView priceText, TimerText countdownText, TextView statusText, TextView dutchText
        , TextView noticeText, TextView tipText) {
        // super must run first; it records the root view, the binding component and how many
        // observable local fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.frameContainer = frameContainer;
        this.coverImage = coverImage;
        this.shareImage = shareImage;
        this.giftImage = giftImage;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.messageList = messageList;
        this.countText = countText;
        this.muteImage = muteImage;
        this.videoFrame = videoFrame;
        this.timerText = timerText;
        this.chatFrame = chatFrame;
        this.toolsLayout = toolsLayout;
        this.controlLayout = controlLayout;
        this.bottomBar = bottomBar;
        this.gestureView = gestureView;
        this.giftItemView = giftItemView;
        this.rootLayout = rootLayout;
        this.videoView = videoView;
        this.topBar = topBar;
        this.bottomOverlay = bottomOverlay;
        this.coverView = coverView;
        this.micImage = micImage;
        this.cameraImage = cameraImage;
        this.playerView = playerView;
        this.panelLayout = panelLayout;
        this.coordinator = coordinator;
        this.marqueeLayout = marqueeLayout;
        this.extraLayout = extraLayout;
        this.flipImage = flipImage;
        this.secondaryPlayer = secondaryPlayer;
        this.leftToolbar = leftToolbar;
        this.rightToolbar = rightToolbar;
        this.hintText = hintText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countdownText = countdownText;
        this.statusText = statusText;
        this.dutchText = dutchText;
        this.noticeText = noticeText;
        this.tipText = tipText;
    }

}
