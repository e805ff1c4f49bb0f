/*
 * Auto-plays a muted, looping video inside a list cell once the cell scrolls into the top 45% of
 * the list, while isWifi reports true, with several views sharing one player. PlayerBinding holds
 * that single TXVodPlayer and a weak link to the view currently rendering it. A view claims the
 * player through attachTo, which asks the current owner to give it up via releaseIfHidden. When
 * attached, each view walks its parents to find its cell, RecyclerView and any AppBarLayout, then
 * calls tryAutoPlay on list scroll stops and app bar offset changes. After a successful claim it
 * stops listening and starts playback 100 ms later; detaching, releasing and clicks on the control
 * view move playState between idle, playing and paused.
 */
package com.zentarex.yj.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.ProxyCacheManager;
import com.chuanglan.shanyan_sdk.AppLogger;
import com.chuanglan.shanyan_sdk.CarrierNetworkHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zentarex.yj.R;

import java.lang.ref.WeakReference;

public class AutoPlayerView
        extends TXCloudVideoView
{

    /**
     * Shared by every view given the same instance. It creates one looping player lazily and
     * tracks the owning view through a weak reference, so a garbage-collected owner counts as no
     * owner.
     */
    public static class PlayerBinding
    {

        private WeakReference<AutoPlayerView> ownerView;
        private TXVodPlayer player;

        /**
         * The player is created on the first call with that caller's context; later calls return
         * the same player whatever context they pass.
         */
        public TXVodPlayer getOrCreatePlayer(Context context)
        {
            if (player == null)
            {
                player = new TXVodPlayer(context);
                player.setLoop(true);
            }

            return player;
        }

        public boolean isOwnedBy(@NonNull AutoPlayerView autoPlayerView)
        {
            return ownerView != null && ownerView.get() == autoPlayerView;
        }

        /**
         * Returns whether view now renders the player. A live owner other than view must agree to
         * release it, using view's top and left priorities to compare positions. With no live
         * owner, view becomes the owner; if view already owns the player, it is simply bound
         * again.
         */
        public boolean attachTo(@NonNull AutoPlayerView view)
        {
            AutoPlayerView activeOwner = ownerView != null ? ownerView.get() : null;
            if (activeOwner != null && view != activeOwner)
            {
                // If the owner can't be released, don't take control of the video player.
                if (!activeOwner.releaseIfHidden(view.getTopPriority(),
                        view.getLeftPriority()))
                {
                    return false;
                }
                // Detach the old active view.
                ownerView.clear();
                ownerView = new WeakReference<>(view);
                view.bindController(this);
                return true;
            }
            if (activeOwner == null)
                // Make the first valid view the active one.
                ownerView = new WeakReference<>(view);

            view.bindController(this);
            return true;
        }

        /**
         * Pauses only a live owner whose player is actually playing, and records the pause as a
         * user pause because false is passed.
         */
        public void pauseIfPlaying()
        {
            if (ownerView == null || ownerView.get() == null) return;
            if (player == null) return;
            if (player.isPlaying())
                ownerView.get().pausePlayback(false);
        }

        /**
         * Needs a live owner that is still attached and a player that was already created.
         */
        public void resumeIfPaused()
        {
            if (ownerView == null || ownerView.get() == null) return;
            if (player == null) return;
            if (!ownerView.get().isAttachedToWindow()) return;
            // A stopped (idle) owner has nothing to resume.
            if (ownerView.get().playState == ownerView.get().stateIdle) return;
            ownerView.get().resumePlayback();
        }

    }

    /**
     * Default state
     */
    private final int stateIdle = 0;
    /**
     * The states are compile-time constants so onPlayControlClick can switch on them. The two
     * paused states record whether the pause came from scrolling or from the user.
     */
    private final int statePlaying = 10;
    private final int statePausedByUser = 20;
    private final int statePausedByScroll = 30;
    /**
     * Playing state.
     */
    private int playState = 0;

    /**
     * Set by setVideo and cleared by reset; tryAutoPlay and startPlayback do nothing while it is
     * null.
     */
    private PlayerBinding controller;
    /**
     * video url about current controller bound.
     */
    private String videoUrl;

    /**
     * The references to the list, control view, app bar and anchor cell are weak, and each use
     * checks get() for null.
     */
    private WeakReference<RecyclerView> recyclerRef;
    private WeakReference<View> controlViewRef;
    /**
     * The shared player from the binding. bindController sets it, and releaseIfHidden sets it to
     * null when this view gives up ownership.
     */
    private TXVodPlayer player;
    private WeakReference<AppBarLayout> appBarRef;
    /**
     * The ancestor that is a direct child of the RecyclerView, meaning the list cell. Its top and
     * left drive autoplay and the priority comparison.
     */
    private WeakReference<View> anchorRef;

    public AutoPlayerView(Context context)
    {
        this(context, null);
    }

    public AutoPlayerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The tolerance within which two top priorities count as the same row in releaseIfHidden.
        snapDistance = context.getResources().getDimensionPixelSize(R.dimen.d10);
    }

    public int getLeftPriority()
    {
        return anchorRef != null && anchorRef.get() != null ? anchorRef.get().getLeft() : -1;
    }

    /**
     * A larger value means the cell's top is further above appBarLimit; for example, a limit of
     * 450 and a top of 100 give 350. It returns -1 when there is no cell.
     */
    public int getTopPriority()
    {
        return anchorRef != null && anchorRef.get() != null ? appBarLimit - anchorRef.get().getTop() : -1;
    }

    /**
     * Only takes the shared player and renders it into this view. It does not set the controller
     * field, which comes from setVideo.
     */
    public void bindController(PlayerBinding controller)
    {
        player = controller.getOrCreatePlayer(getContext());
        player.setPlayerView(this);
    }

    /**
     * Removing each listener before adding it keeps repeated calls from registering it twice.
     * Offset tracking is turned on only when an app bar was found.
     */
    public final void attachScrollListeners()
    {
        if (recyclerRef != null && recyclerRef.get() != null)
        {
            recyclerRef.get().removeOnScrollListener(scrollListener);
            recyclerRef.get().addOnScrollListener(scrollListener);
        }
        if (appBarRef != null && appBarRef.get() != null)
        {
            appBarRef.get().removeOnOffsetChangedListener(offsetListener);
            appBarRef.get().addOnOffsetChangedListener(offsetListener);
            offsetTracking = true;
        }
    }

    /**
     * visibleEnough holds the latest isWifi result and gates tryAutoPlay. appBarLimit is 45% of
     * the coordinator's or the list's height and stays 0 until one of them supplies it.
     */
    private boolean visibleEnough;
    private int appBarLimit;

    public void reset()
    {
        // Clearing recyclerRef lets the next onAttachedToWindow search the parents again, because
        // that search runs only while it is null. The player and playState are left as they are.
        videoUrl = "";
        controller = null;
        recyclerRef = null;
        controlViewRef = null;
        appBarRef = null;
        anchorRef = null;
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
        {
            // The network flag is refreshed on every state change. The limit comes from the list
            // height only when the coordinator did not give a positive one.
            visibleEnough = CarrierNetworkHelper.isWifi(recyclerView.getContext());
            if (appBarLimit <= 0)
                appBarLimit = (int) (recyclerView.getHeight() * 0.45);

            // Autoplay is tried only when scrolling stops, not while it is in progress.
            if (newState == RecyclerView.SCROLL_STATE_IDLE)
                tryAutoPlay();
        }

    };

    public final void tryAutoPlay()
    {
        if (!visibleEnough) return;
        if (TextUtils.isEmpty(videoUrl)) return;
        if (controller == null) return;
        if (anchorRef == null || anchorRef.get() == null) return;

        final View anchorCell = anchorRef.get();
        int myTop = anchorCell.getTop();

        // The app bar's height is added to its current offset, which goes negative as it
        // collapses; with no app bar the offset is 0.
        int offset = appBarRef != null && appBarRef.get() != null ? appBarOffset + appBarRef.get().getHeight() : 0;

        // For example, a limit of 450, a cell top of 200, an app bar height of 150 and an offset
        // of -100 give 200 + 50 = 250, which is below 450, so a claim is tried. A top of 0 or less
        // never qualifies.
        if (myTop > 0 && ((myTop + offset) < appBarLimit))
        {
            if (controller.attachTo(this))
            {
                // Listening stops once the player is claimed. If ownership is lost before the
                // delayed start runs, the runnable turns the listeners back on.
                detachScrollListener();
                postDelayed(autoPlayRunnable, 100L);
            }
        }
    }

    /**
     * Starts at 1, which a collapse offset never equals, so the first callback reporting 0 is not
     * skipped by the equality check.
     */
    private int appBarOffset = 1;
    /**
     * detachScrollListener clears this flag instead of removing the offset listener, so the
     * listener stays registered but ignores changes.
     */
    private boolean offsetTracking;

    private final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener()
    {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
        {
            if (!offsetTracking) return;
            if (appBarOffset == verticalOffset) return;

            // Runs after appBarOffset is updated, so the check uses the new offset.
            appBarOffset = verticalOffset;
            tryAutoPlay();
        }

    };

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // A view that is not visible when attached neither searches its parents nor registers
        // listeners.
        if (getVisibility() != View.VISIBLE) return;

        ViewParent parent = getParent();
        while (parent != null)
        {
            // The first ancestor whose parent is a RecyclerView becomes the anchor cell. The walk
            // then goes on up to an ancestor whose parent is a CoordinatorLayout and stops there,
            // whether or not an app bar is found.
            if (recyclerRef == null)
            {
                if (parent.getParent() instanceof RecyclerView)
                {
                    recyclerRef = new WeakReference<>((RecyclerView) parent.getParent());
                    anchorRef = new WeakReference<>((View) parent);
                }
            }
            else if (parent.getParent() instanceof CoordinatorLayout)
            {
                CoordinatorLayout parentLayout = (CoordinatorLayout) parent.getParent();
                // Only a coordinator whose first child is an AppBarLayout supplies the app bar,
                // the network flag and the limit; a height of 1000 gives 450.
                if (parentLayout.getChildAt(0) instanceof AppBarLayout)
                {
                    visibleEnough = CarrierNetworkHelper.isWifi(parentLayout.getContext());
                    appBarLimit = (int) (parentLayout.getHeight() * 0.45);
                    AppBarLayout appBarLayout = (AppBarLayout) parentLayout.getChildAt(0);
                    appBarRef = new WeakReference<>(appBarLayout);
                }
                break;
            }
            parent = parent.getParent();
        }
        attachScrollListeners();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // The control view is shown again, both listeners are removed, playback stops and any
        // pending start is cancelled, which leaves the view idle.
        if (controlViewRef != null && controlViewRef.get() != null)
            controlViewRef.get().setAlpha(1F);

        if (recyclerRef != null && recyclerRef.get() != null)
            recyclerRef.get().removeOnScrollListener(scrollListener);

        if (appBarRef != null && appBarRef.get() != null)
            appBarRef.get().removeOnOffsetChangedListener(offsetListener);

        if (player != null)
            player.stopPlay(false);
        playState = stateIdle;

        removeCallbacks(autoPlayRunnable);
    }

    private final Runnable autoPlayRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Ownership is checked again because another view may have claimed the player during
            // the delay. Without ownership or a URL, the view listens again so it can retry.
            if (isAttachedToWindow())
            {
                if (controller.isOwnedBy(AutoPlayerView.this) && !TextUtils.isEmpty(videoUrl))
                {
                    startPlayback();
                }
                else
                {
                    attachScrollListeners();
                }
            }
        }
    };

    public void pausePlayback(boolean fromScrolling)
    {
        // The control view is shown again even when there is nothing to pause.
        if (controlViewRef != null && controlViewRef.get() != null)
            controlViewRef.get().setAlpha(1F);

        if (player == null) return;
        //noinspection ConstantConditions
        if (playState != statePlaying && !player.isPlaying()) return;
        // Reached when either the recorded state or the player reports playing.
        player.pause();
        playState = fromScrolling ? statePausedByScroll : statePausedByUser;
        AppLogger.debug("PAUSE " + hashCode() + " " + videoUrl);
    }

    public void startPlayback()
    {
        if (controller == null) return;
        if (TextUtils.isEmpty(videoUrl)) return;
        if (player == null) return;

        // Playback is always muted. A view that was started before resumes where it stopped, and
        // an idle view starts from videoUrl.
        player.setMute(true);

        if (playState == statePausedByUser || playState == statePausedByScroll || playState == statePlaying)
            player.resume();
        else
            player.startPlay(videoUrl);

        // Alpha 0 hides the control view while video plays; pausePlayback and detaching set it
        // back to 1.
        if (controlViewRef != null && controlViewRef.get() != null)
            controlViewRef.get().setAlpha(0F);
        playState = statePlaying;

        AppLogger.debug("PLAY " + hashCode() + " " + videoUrl);
    }

    public final void detachScrollListener()
    {
        if (recyclerRef != null && recyclerRef.get() != null)
            recyclerRef.get().removeOnScrollListener(scrollListener);
        // The offset listener stays registered; only tracking is turned off.
        if (appBarRef != null)
            offsetTracking = false;
    }

    public void setPlayController(View controller)
    {
        controlViewRef = new WeakReference<>(controller);
        // Each click on the control view moves playState on: idle starts, playing pauses as a user
        // pause, and either paused state resumes.
        controller.setOnClickListener(this::onPlayControlClick);
    }

    @SensorsDataInstrumented
    private void onPlayControlClick(View v)
    {
        switch (playState)
        {
            case stateIdle:
                startPlayback();
                break;

            case statePlaying:
                pausePlayback(false);
                break;

            case statePausedByScroll:
            case statePausedByUser:
                resumePlayback();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void resumePlayback()
    {
        if (controlViewRef != null && controlViewRef.get() != null)
            controlViewRef.get().setAlpha(0F);

        player.resume();

        playState = statePlaying;
        AppLogger.debug("RESUME " + hashCode() + " " + videoUrl);
    }

    private int snapDistance;

    /**
     * Called on the current owner with a challenger's top and left priorities; returns true when
     * this view gave up the player.
     */
    public boolean releaseIfHidden(int offsetTop, int leftPriority)
    {
        // A detached owner yields at once, dropping the player and going idle without pausing.
        if (!isAttachedToWindow())
        {
            player = null;
            playState = stateIdle;
            return true;
        }

        // First of all, only release when the offset top is positive.
        if (offsetTop <= 0)
            return false;

        final int topPriority = getTopPriority();
        final int myLeft = getLeftPriority();

        // Priorities within snapDistance count as the same row, where the left position breaks the
        // tie. With a snapDistance of 20, an own value of 350 against 340 is the same row, so a
        // challenger further left wins. Against 150 the rows differ, and since 150 < 350 this view
        // yields.
        final boolean roughlySame = Math.abs(offsetTop - topPriority) < snapDistance;

        if (topPriority < 0
                || (roughlySame && leftPriority < myLeft)
                || (!roughlySame && offsetTop < topPriority)
        )
        {
            // Yielding cancels any pending start, pauses, and listens for scrolls again so this
            // view can reclaim the player later. The paused state set by pausePlayback is then
            // replaced by idle.
            removeCallbacks(autoPlayRunnable);
            pausePlayback(false);
            attachScrollListeners();
            player = null;
            playState = stateIdle;
            return true;
        }

        return false;
    }

    public void setVideo(@NonNull String videoUrl, @NonNull PlayerBinding controller)
    {
        // An empty URL leaves the previous video and controller in place.
        if (TextUtils.isEmpty(videoUrl)) return;
        // The query string is removed. For example, "a.mp4?x=1" becomes "a.mp4". Only URLs without
        // ".m3u8" go through ProxyCacheManager.toProxyUrl.
        int index = videoUrl.contains("?") ? videoUrl.indexOf("?") : videoUrl.length();
        videoUrl = videoUrl.substring(0, index);
        if (!videoUrl.contains(".m3u8"))
        {
            videoUrl = ProxyCacheManager.INSTANCE.toProxyUrl(videoUrl);
        }

        this.videoUrl = videoUrl;
        this.controller = controller;
        // When the view is not yet attached, onAttachedToWindow registers the listeners instead.
        if (this.isAttachedToWindow())
            attachScrollListeners();
    }

}
