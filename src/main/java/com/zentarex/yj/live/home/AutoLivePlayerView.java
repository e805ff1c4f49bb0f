/*
 * Plays a live stream inside a list row, with players lent out and taken back by the nested
 * AutoPlayScrollListener. Each time a RecyclerView stops scrolling, the listener finds the topmost
 * fully started row, plus rows sharing its top edge, that holds a visible player view with a url.
 * It returns the players of the views it tracked to its pool and attaches a pooled or newly made
 * muted player to each new view. Each view keeps a state for the tap handler on its play
 * controller, whose alpha is 0 while playing and 1 while paused or off the window. Leaving the
 * window stops the view's player and drops it, and the listener's next pass then clears its
 * tracking list.
 */
package com.zentarex.yj.live.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.AppLogger;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * 自动播放视频
 */
public class AutoLivePlayerView extends TXCloudVideoView {
    public String url;
    /**
     * Held weakly so this view does not keep its controller alive; every use checks get() for
     * null.
     */
    public WeakReference<View> playController;
    /**
     * state goes IDLE to PLAYING through play() or attachPlayer(), PLAYING to one of the paused states through
     * pause(), and back to PLAYING through resume() or play(). Nothing in this class sets it back
     * to IDLE.
     */
    public final int STATE_IDLE = 0;
    public final int STATE_PLAYING = 10;
    public final int STATE_PAUSED = 20;
    public final int STATE_PAUSED_BY_SCROLL = 30;
    public int state = STATE_IDLE;

    /**
     * Set by attachPlayer and cleared by detachPlayer and onDetachedFromWindow; play, pause and
     * resume do nothing while it is null.
     */
    public V2TXLivePlayer player;

    public AutoLivePlayerView(Context context) {
        this(context, null);
    }

    public AutoLivePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setPlayController(View controller) {
        this.playController = new WeakReference<>(controller);
        // Each tap on the controller goes to onControllerClick, which acts on the current state.
        controller.setOnClickListener(this::onControllerClick);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * With an empty url the player is only stored, with no render view and no stream started.
     * state is then not changed.
     */
    public void attachPlayer(V2TXLivePlayer player) {
        this.player = player;
        if (!TextUtils.isEmpty(url)) {
            // The render view is set before startPlay so the stream draws into this view.
            player.setRenderView(this);

            player.startPlay(url);
            state = STATE_PLAYING;
            if (playController != null && playController.get() != null) {
                playController.get().setAlpha(0.0f);
            }
            AppLogger.debug("PLAY " + this.hashCode() + " " + url);
        }
    }

    public V2TXLivePlayer detachPlayer() {
        // Stops the stream and hands the player back to the caller for reuse, leaving state as it
        // was; returns null when no player was attached.
        V2TXLivePlayer p = player;
        if (p != null) {
            p.stopPlay();
            player = null;
        }

        AppLogger.debug("STOP " + this.hashCode() + " " + url);

        return p;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (playController != null && playController.get() != null) {
            playController.get().setAlpha(1.0f);
        }

        if (player != null) {
            // The stopped player is not handed back, so it does not go back to the listener's
            // pool; the listener's next updatePlayers finds this tracked view without a player and
            // detaches the rest.
            player.stopPlay();
            player = null;
            AppLogger.debug("Stop " + AutoLivePlayerView.this.hashCode() + " " + url);
        }
    }

    public void pause(boolean byScroll) {
        if (playController != null && playController.get() != null) {
            playController.get().setAlpha(1.0f);
        }

        // Pauses when state says PLAYING or the player itself reports isPlaying() == 1; byScroll
        // only picks which paused state is stored, and the code here treats both paused states the
        // same way.
        if (player != null && (state == STATE_PLAYING || player.isPlaying() == 1)) {
            player.pauseVideo();
            state = byScroll ? STATE_PAUSED_BY_SCROLL : STATE_PAUSED;
            AppLogger.debug("PAUSE " + this.hashCode() + " " + url);
        }
    }

    public void resume() {
        if (player == null) {
            return;
        }

        if (playController != null && playController.get() != null) {
            playController.get().setAlpha(0.0f);
        }
        // Resumes whatever state was stored, as long as a player is attached.
        player.resumeVideo();
        state = STATE_PLAYING;

        AppLogger.debug("RESUME " + this.hashCode() + " " + url);
    }

    public void play() {
        if (!TextUtils.isEmpty(url) && player != null) {
            // Any state except IDLE resumes the stream already on the player; IDLE starts the url.
            // E.g. after pause(true) state is 30, so play() calls resumeVideo.
            if (state == STATE_PAUSED || state == STATE_PAUSED_BY_SCROLL || state == STATE_PLAYING) {
                player.resumeVideo();
            } else {
                player.startPlay(url);
            }

            if (playController != null && playController.get() != null) {
                playController.get().setAlpha(0.0f);
            }
            state = STATE_PLAYING;

            AppLogger.debug("PLAY " + this.hashCode() + " " + url);
        }
    }

    private void onControllerClick(View v) {
        // Tap cycle: IDLE plays, PLAYING pauses as STATE_PAUSED, and either paused state resumes.
        switch (state) {
            case STATE_IDLE:
                play();

                break;

            case STATE_PLAYING:
                pause(false);
                break;

            case STATE_PAUSED:
            case STATE_PAUSED_BY_SCROLL:
                resume();
                break;

            default:
                break;
        }
    }

    public static class AutoPlayScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Idle players wait here for reuse; poll() returns null when it is empty and a new player
         * is made instead.
         */
        public final Queue<V2TXLivePlayer> playerPool = new ArrayDeque<>();
        /**
         * Views now holding a player, held weakly so a recycled or dropped row is not kept alive.
         */
        public final List<WeakReference<AutoLivePlayerView>> attachedViews = new ArrayList<>();

        public RecyclerView recyclerView;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // updatePlayers reads this field, so at least one scroll state change must have been
            // delivered before it is called.
            this.recyclerView = recyclerView;

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updatePlayers();
            }
        }

        public final boolean containsView(AutoLivePlayerView view) {
            for (WeakReference<AutoLivePlayerView> v : attachedViews) {
                if (v.get() == view) {
                    return true;
                }
            }

            return false;
        }

        public V2TXLivePlayer createPlayer(Context context) {
            V2TXLivePlayer player = new V2TXLivePlayerImpl(context);

            // Every player starts with volume 0 and fills its view.
            player.setPlayoutVolume(0);
            player.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);

            AppLogger.debug("生成 player");
            return player;
        }

        /**
         * 暂停不在屏幕中的，播放在屏幕中的
         */
        public final void updatePlayers() {
            RecyclerView rv = recyclerView;
            int childCount = rv.getChildCount();
            List<View> firstVisibleViews = new ArrayList<>();
            int firstVisibleIndex = -1;
            for (int i = 0; i < childCount; i++) {
                View childView = rv.getChildAt(i);
                // Rows whose top is above the list edge are partly scrolled off and skipped.
                if (childView.getTop() < 0) {
                    continue;
                }

                ViewGroup parent = (ViewGroup) childView;

                AutoLivePlayerView liveView = findPlayerView(parent);
                if (liveView != null) {
                    // The first row with a player view sets the reference top; later rows join
                    // only with the same top, e.g. two grid cells at top 0 both play while a row
                    // at top 400 does not.
                    if (firstVisibleIndex < 0) {
                        firstVisibleViews.add(childView);
                        firstVisibleIndex = i;
                    } else {
                        if (firstVisibleViews.size() > 0 && childView.getTop() == firstVisibleViews.get(0).getTop()) {
                            firstVisibleViews.add(childView);
                        }
                    }
                }
            }

            // If any tracked view is gone or has lost its player, the remaining views are detached
            // and the whole list is dropped.
            boolean invalid = false;
            for (WeakReference<AutoLivePlayerView> wp : attachedViews) {
                if (wp.get() == null || AutoLivePlayerView.getPlayer(wp.get()) == null) {
                    invalid = true;
                    break;
                }
            }

            if (invalid) {
                for (WeakReference<AutoLivePlayerView> wp : attachedViews) {
                    if (wp.get() != null) {
                        V2TXLivePlayer player = wp.get().detachPlayer();
                        if (player != null) {
                            playerPool.offer(player);
                        }
                    }
                }
                attachedViews.clear();
            }

            List<WeakReference<AutoLivePlayerView>> newAttached = new ArrayList<>();

            for (View v : firstVisibleViews) {
                AutoLivePlayerView liveView = findPlayerView((ViewGroup) v);
                if (liveView == null) {
                    continue;
                }
                // Hidden views and views without a url never get a player.
                if (liveView.getVisibility() != VISIBLE) {
                    continue;
                }
                if (TextUtils.isEmpty(AutoLivePlayerView.getUrl(liveView))) {
                    continue;
                }
                // Views already tracked are left out, so when the same top row stays in place
                // nothing is new and the running players continue.
                if (containsView(liveView)) {
                    continue;
                }

                newAttached.add(new WeakReference<>(liveView));
            }

            // When anything is new, every tracked view is detached and its player pooled before
            // the new views are served, so players move between rows rather than piling up; a
            // tracked view still on top is not re-added in this pass.
            if (!newAttached.isEmpty()) {
                for (WeakReference<AutoLivePlayerView> wp : attachedViews) {
                    if (wp.get() != null) {
                        V2TXLivePlayer player = wp.get().detachPlayer();
                        if (player != null) {
                            playerPool.offer(player);
                        }
                    }
                }

                attachedViews.clear();

                for (WeakReference<AutoLivePlayerView> wp : newAttached) {
                    if (wp.get() == null) {
                        continue;
                    }
                    V2TXLivePlayer player = this.playerPool.poll();
                    if (player == null) {
                        player = createPlayer(rv.getContext());
                    }

                    wp.get().attachPlayer(player);
                }

                attachedViews.addAll(newAttached);
            }
        }

        public AutoLivePlayerView findPlayerView(ViewGroup parent) {
            // Depth-first search in child order; the first player view found is returned, so only
            // one view per row is used.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                if (child instanceof AutoLivePlayerView) {
                    return (AutoLivePlayerView) child;
                } else if (child instanceof ViewGroup) {
                    AutoLivePlayerView liveView = findPlayerView((ViewGroup) child);
                    if (liveView != null) {
                        return liveView;
                    }
                }
            }

            return null;
        }

        public void pauseAll() {
            for (WeakReference<AutoLivePlayerView> wp : attachedViews) {
                AutoLivePlayerView playerView = wp.get();

                // Only views still in a window are paused, each as STATE_PAUSED.
                if (playerView != null && playerView.isAttachedToWindow()) {
                    playerView.pause(false);
                }
            }
        }

        public void resumeAll() {
            for (WeakReference<AutoLivePlayerView> wp : attachedViews) {
                AutoLivePlayerView playerView = wp.get();

                // Only views still in a window are resumed; views without a player are skipped by
                // resume itself.
                if (playerView != null && playerView.isAttachedToWindow()) {
                    playerView.resume();
                }
            }
        }
    }

    /**
     * Static accessors the scroll listener uses to read a view's player and url.
     */
    public static V2TXLivePlayer getPlayer(AutoLivePlayerView liveView) {
        return liveView.player;
    }

    public static String getUrl(AutoLivePlayerView liveView) {
        return liveView.url;
    }
}
