/*
 * A control overlay for a media3 Player that forwards media keys, toggles play/pause when the view
 * itself is tapped, shows position, buffered position, duration and ad markers on a TimeBar, seeks
 * when a scrub ends, and offers a playback-speed list. setPlayer registers the inner
 * ComponentListener with the player, and its onEvents calls whichever update methods match the
 * reported events. updateTimeline works out the total duration, the ad markers and the offset of
 * the current window, then calls updateProgress. updateProgress reschedules itself with
 * postDelayed while the player is playing or buffering. The progress, play/pause and
 * time-bar-enabled updates do nothing unless the view is VISIBLE and attached; attaching reruns
 * updateAll and detaching cancels the pending progress callback.
 */
package com.zentarex.yj.widget.exoplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.R;
import androidx.media3.ui.TimeBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.Formatter;
import java.util.Locale;

@UnstableApi
public class ExoControlView extends FrameLayout {

    /**
     * Offered speeds, paired by index with the label array given to the adapter;
     * updatePlaybackSpeedList marks the entry nearest the player's speed, and tapping a row
     * applies the entry at that index.
     */
    public static final float[] PLAYBACK_SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    /**
     * One instance serves as the player listener, the time bar scrub listener and this view's own
     * click listener.
     */
    public final ComponentListener componentListener;
    public final Resources resources;

    @Nullable
    public ImageView fullscreenButton;
    public final Drawable fullscreenEnterDrawable;
    public final Drawable fullscreenExitDrawable;
    public final String fullscreenExitDescription;
    public final String fullscreenEnterDescription;
    /**
     * Opacity fractions made from percentage resources in the constructor; setButtonEnabled
     * applies one or the other.
     */
    public final float buttonAlphaEnabled;
    public final float buttonAlphaDisabled;

    @Nullable
    public Player player;

    public final SubSettingsAdapter subSettingsAdapter;

    public boolean popupDismissed = true;

    @Nullable
    public PlayerControlView.ProgressUpdateListener progressUpdateListener;

    public int showTimeoutMs = 5000;
    /**
     * Lower bound for the delay between progress refreshes while playing;
     * setTimeBarMinUpdateInterval keeps it within 16 to 1000 ms.
     */
    public int timeBarMinUpdateIntervalMs = 200;

    /**
     * When true and isTimelineSeekable accepts the timeline, the time bar spans every window
     * instead of only the current one.
     */
    public boolean multiWindowTimeBar;
    @Nullable
    public View durationContainer;

    /**
     * Reused buffer and formatter for Util.getStringForTime, so formatting a time allocates no new
     * builder.
     */
    public final StringBuilder formatBuilder;
    public final Formatter formatter;
    public final Timeline.Period period;
    public final Timeline.Window window;
    /**
     * Held as a single instance so that removeCallbacks cancels exactly the Runnable that
     * postDelayed queued.
     */
    public final Runnable updateProgressAction;

    /**
     * Ad marker times in ms on the time bar's scale, with played flags at matching indices;
     * updateTimeline grows them and only its counted prefix is valid.
     */
    public long[] adGroupTimesMs;
    public boolean[] playedAdGroups;
    /**
     * Extra markers that updateTimeline appends after the player's own; empty unless assigned from
     * outside.
     */
    public long[] extraAdGroupTimesMs;
    public boolean[] extraPlayedAdGroups;

    /**
     * Start of the current window on the time bar in ms, added to content positions so they line
     * up with a multi-window bar; 0 for a single-window bar.
     */
    public long currentWindowOffsetMs;
    public boolean isMultiWindow;
    /**
     * True from onScrubStart to onScrubStop; meanwhile updateProgress leaves the position text
     * showing the scrub position.
     */
    public boolean scrubbing;
    public boolean attachedToWindow;

    @Nullable
    public TimeBar timeBar;
    @Nullable
    public ImageView minimalFullscreenButton;
    @Nullable
    public View playPauseView;
    @Nullable
    public TextView durationView;
    @Nullable
    public TextView positionView;


    public ExoControlView(Context context) {
        this(context, null);
    }

    public ExoControlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, attrs);
    }

    /**
     * Reads the controller layout id, show timeout and minimum update interval from playbackAttrs,
     * which the shorter constructors fill with attrs. Field initialisers have already run, so
     * their values act as defaults. Without a layout id nothing is inflated here, and
     * onFinishInflate only finds children declared around this view.
     */
    public ExoControlView(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            @Nullable AttributeSet playbackAttrs) {
        super(context, attrs, defStyleAttr);

        int controllerLayoutId = -1;

        if (playbackAttrs != null) {
            TypedArray a =
                    context
                            .getTheme()
                            .obtainStyledAttributes(
                                    playbackAttrs, R.styleable.PlayerControlView, defStyleAttr, 0);
            try {
                controllerLayoutId =
                        a.getResourceId(R.styleable.PlayerControlView_controller_layout_id, -1);
                showTimeoutMs = a.getInt(R.styleable.PlayerControlView_show_timeout, showTimeoutMs);
                setTimeBarMinUpdateInterval(
                        a.getInt(
                                R.styleable.PlayerControlView_time_bar_min_update_interval,
                                timeBarMinUpdateIntervalMs));
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                a.recycle();
            }
        }
        if (controllerLayoutId != -1) {
            LayoutInflater.from(context).inflate(controllerLayoutId, this);
        }
        // Children get focus first; this view takes it only when no descendant does.
        this.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        componentListener = new ComponentListener();
        period = new Timeline.Period();
        window = new Timeline.Window();
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        adGroupTimesMs = new long[0];
        playedAdGroups = new boolean[0];
        extraAdGroupTimesMs = new long[0];
        extraPlayedAdGroups = new boolean[0];
        updateProgressAction = this::updateProgress;
        resources = context.getResources();
        // The cast applies to the integer before dividing, so the division is done in float; a
        // value of 33 gives 0.33f.
        buttonAlphaEnabled = (float) resources.getInteger(R.integer.exo_media_button_opacity_percentage_enabled) / 100;
        buttonAlphaDisabled = (float) resources.getInteger(R.integer.exo_media_button_opacity_percentage_disabled) / 100;
        resources.getString(R.string.exo_controls_playback_speed);
        Util.getDrawable(context, resources, R.drawable.exo_styled_controls_speed);
        resources.getString(R.string.exo_track_selection_title_audio);
        Util.getDrawable(context, resources, R.drawable.exo_styled_controls_audiotrack);
        // getItemCount follows the label array, and a row's label and speed are taken at the same
        // index.
        subSettingsAdapter = new SubSettingsAdapter(resources.getStringArray(R.array.exo_controls_playback_speeds), PLAYBACK_SPEEDS);
        fullscreenExitDrawable = Util.getDrawable(context, resources, R.drawable.exo_styled_controls_fullscreen_exit);
        fullscreenEnterDrawable = Util.getDrawable(context, resources, R.drawable.exo_styled_controls_fullscreen_enter);
        fullscreenExitDescription = resources.getString(R.string.exo_controls_fullscreen_exit_description);
        fullscreenEnterDescription = resources.getString(R.string.exo_controls_fullscreen_enter_description);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When dispatchMediaKeyEvent consumes a key, neither children nor the default handling see
        // it.
        return dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Returns false only when there is no player or the key is not in isHandledMediaKey; otherwise
     * both down and up events are consumed, though only ACTION_DOWN acts. Fast-forward and rewind
     * act on every down event, repeats included, while the other keys act only on the first press.
     */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        @Nullable Player player = this.player;
        if (player == null || !isHandledMediaKey(keyCode)) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                // Fast-forward does nothing once playback has ended.
                if (player.getPlaybackState() != Player.STATE_ENDED
                        && player.isCommandAvailable(Player.COMMAND_SEEK_FORWARD)) {
                    player.seekForward();
                }
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                    && player.isCommandAvailable(Player.COMMAND_SEEK_BACK)) {
                player.seekBack();
            } else if (event.getRepeatCount() == 0) {
                switch (keyCode) {
                    // The headset hook key behaves like play/pause.
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        Util.handlePlayPauseButtonAction(player);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        Util.handlePlayButtonAction(player);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        Util.handlePauseButtonAction(player);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        if (player.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT)) {
                            player.seekToNext();
                        }
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        if (player.isCommandAvailable(Player.COMMAND_SEEK_TO_PREVIOUS)) {
                            player.seekToPrevious();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return true;
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    /**
     * Points the position and duration texts at children of an external container, replacing any
     * found in onFinishInflate. The view must be non-null. Its visibility follows the current
     * scrubbing state, because the container is shown only during a scrub.
     */
    public void setDurationView(View view) {
        this.durationContainer = view;
        durationView = (TextView) this.durationContainer.findViewById(R.id.exo_duration);
        positionView = (TextView) this.durationContainer.findViewById(R.id.exo_position);
        this.durationContainer.setVisibility(scrubbing ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Must run on the main thread, with a player whose application looper is the main looper, or
     * the assertions throw. Passing the current player returns early so the listener is never
     * added twice; otherwise the listener moves from the old player to the new one and everything
     * is refreshed, and null simply detaches.
     */
    public void setPlayer(@Nullable Player player) {
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper());
        Assertions.checkArgument(player == null || player.getApplicationLooper() == Looper.getMainLooper());
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        updateAll();
    }

    public void setProgressUpdateListener(@Nullable PlayerControlView.ProgressUpdateListener listener) {
        this.progressUpdateListener = listener;
    }

    /**
     * Registers componentListener for scrub callbacks; nothing is refreshed here, so the bar shows
     * values after the next update.
     */
    public void setTimeBar(TimeBar timeBar) {
        this.timeBar = timeBar;
        if (this.timeBar != null) {
            this.timeBar.addListener(componentListener);
        }
    }

    public void setTimeBarMinUpdateInterval(int timeBarMinUpdateInterval) {
        // For example 5 becomes 16, 2000 becomes 1000, and 200 is kept.
        timeBarMinUpdateIntervalMs = Util.constrainValue(timeBarMinUpdateInterval, 16, 1_000);
    }

    @SuppressLint("InlinedApi")
    public static boolean isHandledMediaKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT
                || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before updateAll because the update methods return early while the flag is false.
        attachedToWindow = true;
        updateAll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
        // Stops the self-rescheduling progress loop while detached; the next attach restarts it
        // through updateAll.
        removeCallbacks(updateProgressAction);
    }

    @Override
    public void onFinishInflate() {
        // Children are looked up by the media3 ids, and any that is missing stays null and is
        // skipped by the updates. Both fullscreen buttons are set to GONE and get a handler that
        // only records the click, and taps on this view go to ComponentListener.onClick, which
        // toggles play/pause.
        super.onFinishInflate();
        playPauseView = findViewById(R.id.exo_play_pause);
        durationView = findViewById(R.id.exo_duration);
        positionView = findViewById(R.id.exo_position);
        fullscreenButton = findViewById(R.id.exo_fullscreen);
        hideAndSetOnClickListener(fullscreenButton, view -> onFullscreenButtonClicked(view));
        minimalFullscreenButton = findViewById(R.id.exo_minimal_fullscreen);
        hideAndSetOnClickListener(minimalFullscreenButton, view -> onFullscreenButtonClicked(view));
        setOnClickListener(componentListener);
    }

    @SensorsDataInstrumented
    public final void onFullscreenButtonClicked(View view) {
        // Only passes the click to the analytics helper; the fullscreen state is not changed here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Picks the nearest entry with a strict less-than, so on a tie the earlier index wins: at 1.1
     * the differences are 0.1 to 1f and 0.15 to 1.25f, giving index 3, while 0.875 is 0.125 from
     * both 0.75f and 1f and keeps index 2.
     */
    private void updatePlaybackSpeedList() {
        @Nullable Player player = this.player;
        if (player == null) {
            return;
        }
        float currentSpeed = player.getPlaybackParameters().speed;
        int closestMatchIndex = 0;
        float closestMatchDifference = Float.MAX_VALUE;
        for (int i = 0; i < subSettingsAdapter.speeds.length; i++) {
            float difference = Math.abs(currentSpeed - subSettingsAdapter.speeds[i]);
            if (difference < closestMatchDifference) {
                closestMatchIndex = i;
                closestMatchDifference = difference;
            }
        }
        subSettingsAdapter.selectedIndex = closestMatchIndex;
        // Rebinds every row so the check mark moves to the new index.
        subSettingsAdapter.notifyDataSetChanged();
    }

    private void setPlaybackSpeed(float speed) {
        @Nullable Player player = this.player;
        if (player != null && player.isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH)) {
            // withSpeed changes only the speed in the current parameters; the call is skipped
            // without a player or the speed command.
            player.setPlaybackParameters(player.getPlaybackParameters().withSpeed(speed));
        }
    }

    public final class SubSettingsAdapter extends RecyclerView.Adapter<SubSettingsViewHolder> {

        /**
         * Set only by updatePlaybackSpeedList, not by a tap, so the mark moves after the player
         * reports its new parameters.
         */
        public int selectedIndex;
        public final String[] texts;
        public final float[] speeds;

        public SubSettingsAdapter(String[] texts, float[] speeds) {
            this.texts = texts;
            this.speeds = speeds;
        }

        @SensorsDataInstrumented
        private void onSubSettingsClicked(int index, View view) {
            // Tapping the row already marked does not set the speed again, but the click is still
            // recorded.
            if (index != selectedIndex) {
                setPlaybackSpeed(speeds[index]);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public SubSettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(ExoControlView.this.getContext())
                    .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
            return new SubSettingsViewHolder(v);
        }

        @Override
        public void onBindViewHolder(SubSettingsViewHolder holder, int position) {
            if (position < texts.length) {
                holder.textView.setText(texts[position]);
            }
            // Only the marked row is selected and shows its check; others use INVISIBLE, which
            // keeps the check's space so labels stay aligned.
            if (position == selectedIndex) {
                holder.itemView.setSelected(true);
                holder.checkView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setSelected(false);
                holder.checkView.setVisibility(View.INVISIBLE);
            }
            // The listener captures the position at bind time, and a later rebind replaces it.
            holder.itemView.setOnClickListener(view -> onSubSettingsClicked(position, view));
        }

        @Override
        public int getItemCount() {
            return texts.length;
        }
    }

    public static class SubSettingsViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;
        public final View checkView;

        public SubSettingsViewHolder(View itemView) {
            super(itemView);
            if (Util.SDK_INT < Build.VERSION_CODES.O) {
                // Items have to be made focusable explicitly on older API levels.
                itemView.setFocusable(true);
            }
            textView = itemView.findViewById(R.id.exo_text);
            checkView = itemView.findViewById(R.id.exo_check);
        }
    }

    public final void updatePlayPauseButton() {
        // Works only while visible, attached and with a play/pause view; the view is shown when
        // Util.shouldShowPlayButton says so and hidden otherwise, and its description switches
        // between play and pause.
        if (!isControllerVisible() || !attachedToWindow || playPauseView == null) {
            return;
        }
        boolean shouldShowPlayButton = Util.shouldShowPlayButton(player);
        int playPauseDescriptionId = shouldShowPlayButton ? R.string.exo_controls_play_description : R.string.exo_controls_pause_description;
        playPauseView.setVisibility(shouldShowPlayButton ? View.VISIBLE : View.INVISIBLE);
        playPauseView.setContentDescription(resources.getString(playPauseDescriptionId));
        // Enabled and opaque only when isPlayerReadyToPlay holds.
        setButtonEnabled(isPlayerReadyToPlay(), playPauseView);
    }

    public final void updateProgress() {
        if (!isControllerVisible() || !attachedToWindow) {
            return;
        }
        @Nullable Player player = this.player;
        // Both stay 0 without a player or the current-item command; otherwise content positions
        // are shifted by currentWindowOffsetMs onto the time bar's scale.
        long position = 0;
        long bufferedPosition = 0;
        if (player != null && player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            position = currentWindowOffsetMs + player.getContentPosition();
            bufferedPosition = currentWindowOffsetMs + player.getContentBufferedPosition();
        }

        // Skipped while scrubbing so the text keeps the position set by the scrub callbacks.
        if (positionView != null && !scrubbing) {
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
        }
        if (timeBar != null) {
            timeBar.setPosition(position);
            timeBar.setBufferedPosition(bufferedPosition);
        }
        @Nullable PlayerControlView.ProgressUpdateListener progressUpdateListener = this.progressUpdateListener;
        if (progressUpdateListener != null) {
            progressUpdateListener.onProgressUpdate(position, bufferedPosition);
        }

        // Cleared first so at most one progress callback is ever pending.
        removeCallbacks(updateProgressAction);
        int playbackState = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        if (player != null && player.isPlaying()) {
            // With a preferred delay of 500 and position 12,300 ms, the next whole second is 700
            // ms away, so 500 is kept, and at speed 2 that is 250 ms. At 12,900 ms it is 100 ms
            // away, which at speed 1 is raised to the 200 ms minimum; refreshes thus land near
            // whole-second boundaries.
            long mediaTimeDelayMs = timeBar != null ? timeBar.getPreferredUpdateDelay() : 1000;
            long mediaTimeUntilNextFullSecondMs = 1000 - position % 1000;
            mediaTimeDelayMs = Math.min(mediaTimeDelayMs, mediaTimeUntilNextFullSecondMs);
            float playbackSpeed = player.getPlaybackParameters().speed;
            long delayMs;
            if (playbackSpeed > 0) {
                delayMs = (long) (mediaTimeDelayMs / playbackSpeed);
            } else {
                // A speed that is not positive falls back to one second.
                delayMs = 1000;
            }
            delayMs = Util.constrainValue(delayMs, timeBarMinUpdateIntervalMs, 1000);
            postDelayed(updateProgressAction, delayMs);
        } else if (playbackState != Player.STATE_ENDED && playbackState != Player.STATE_IDLE) {
            postDelayed(updateProgressAction, 1000);
        }
    }

    /**
     * Has no visibility check and rebuilds duration and markers each time, ending in
     * updateProgress so the new offset is applied.
     */
    public final void updateTimeline() {
        @Nullable Player player = this.player;
        if (player == null) {
            return;
        }
        isMultiWindow = multiWindowTimeBar && isTimelineSeekable(player, window);
        currentWindowOffsetMs = 0;
        long durationUs = 0;
        int adGroupCount = 0;
        // Without the timeline command the timeline counts as empty and only the content duration
        // is used.
        Timeline timeline = player.isCommandAvailable(Player.COMMAND_GET_TIMELINE) ? player.getCurrentTimeline() : Timeline.EMPTY;
        if (!timeline.isEmpty()) {
            int currentWindowIndex = player.getCurrentMediaItemIndex();
            // A multi-window bar covers every window; otherwise only the current one.
            int firstWindowIndex = isMultiWindow ? 0 : currentWindowIndex;
            int lastWindowIndex = isMultiWindow ? timeline.getWindowCount() - 1 : currentWindowIndex;
            for (int i = firstWindowIndex; i <= lastWindowIndex; i++) {
                if (i == currentWindowIndex) {
                    // Recorded before the current window is added, so it is the sum of earlier
                    // windows: with windows of 30 s and 45 s and current index 1 the offset is
                    // 30,000 ms and the total 75 s.
                    currentWindowOffsetMs = Util.usToMs(durationUs);
                }
                timeline.getWindow(i, window);
                // The window duration is unset.
                if (window.durationUs == -9223372036854775807L) {
                    // A window without a duration can only reach this point on a single-window
                    // bar, since isTimelineSeekable rejects such timelines; the break leaves the
                    // duration at 0.
                    Assertions.checkState(!isMultiWindow);
                    break;
                }
                for (int j = window.firstPeriodIndex; j <= window.lastPeriodIndex; j++) {
                    timeline.getPeriod(j, period);
                    int removedGroups = period.getRemovedAdGroupCount();
                    int periodAdGroupCount = period.getAdGroupCount();
                    // Ad groups below the removed count are skipped.
                    for (int adGroupIndex = removedGroups; adGroupIndex < periodAdGroupCount; adGroupIndex++) {
                        long adGroupTimeUs = period.getAdGroupTimeUs(adGroupIndex);
                        // Long.MIN_VALUE marks a postroll, which is placed at the end of the
                        // period.
                        if (adGroupTimeUs == Long.MIN_VALUE) {
                            if (period.durationUs == -9223372036854775807L) {
                                // Don't show ad markers for postrolls in periods with unknown duration.
                                continue;
                            }
                            adGroupTimeUs = period.durationUs;
                        }
                        long adGroupTimeInWindowUs = adGroupTimeUs + period.getPositionInWindowUs();
                        // Markers that fall before the window's start are dropped.
                        if (adGroupTimeInWindowUs >= 0) {
                            if (adGroupCount == adGroupTimesMs.length) {
                                // Capacity doubles, 0 to 1 to 2 to 4, and the played flags keep
                                // the same length.
                                int newLength = adGroupTimesMs.length == 0 ? 1 : adGroupTimesMs.length * 2;
                                adGroupTimesMs = Arrays.copyOf(adGroupTimesMs, newLength);
                                playedAdGroups = Arrays.copyOf(playedAdGroups, newLength);
                            }
                            // The marker time adds the durations of earlier windows to its offset
                            // within the window.
                            adGroupTimesMs[adGroupCount] = Util.usToMs(durationUs + adGroupTimeInWindowUs);
                            playedAdGroups[adGroupCount] = period.hasPlayedAdGroup(adGroupIndex);
                            adGroupCount++;
                        }
                    }
                }
                durationUs += window.durationUs;
            }
        } else {
            if (player.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
                long contentDurationMs = player.getContentDuration();
                if (contentDurationMs != -9223372036854775807L) {
                    durationUs = Util.msToUs(contentDurationMs);
                }
            }
            adGroupCount = 0;
        }
        long durationMs = Util.usToMs(durationUs);
        if (durationView != null) {
            durationView.setText(Util.getStringForTime(formatBuilder, formatter, durationMs));
        }
        if (timeBar != null) {
            timeBar.setDuration(durationMs);
            // Extra markers go after the player's; the arrays grow to the exact total if needed,
            // and only that many entries are passed on.
            int extraAdGroupCount = extraAdGroupTimesMs.length;
            int totalAdGroupCount = adGroupCount + extraAdGroupCount;
            if (totalAdGroupCount > adGroupTimesMs.length) {
                adGroupTimesMs = Arrays.copyOf(adGroupTimesMs, totalAdGroupCount);
                playedAdGroups = Arrays.copyOf(playedAdGroups, totalAdGroupCount);
            }
            System.arraycopy(extraAdGroupTimesMs, 0, adGroupTimesMs, adGroupCount, extraAdGroupCount);
            System.arraycopy(extraPlayedAdGroups, 0, playedAdGroups, adGroupCount, extraAdGroupCount);
            timeBar.setAdGroupTimesMs(adGroupTimesMs, playedAdGroups, totalAdGroupCount);
        }
        updateProgress();
    }

    /**
     * On a multi-window bar the window durations are subtracted in turn: with windows of 30,000
     * and 45,000 ms, position 50,000 seeks to window 1 at 20,000, and 90,000 stops at the last
     * window at its end, 45,000. Otherwise it seeks within the current item. Either seek is
     * silently skipped when its commands are unavailable, and progress is refreshed at once.
     */
    public final void seekToTimeBarPosition(Player player, long positionMs) {
        if (isMultiWindow) {
            if (player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)
                    && player.isCommandAvailable(Player.COMMAND_SEEK_TO_MEDIA_ITEM)) {
                Timeline timeline = player.getCurrentTimeline();
                int windowCount = timeline.getWindowCount();
                int windowIndex = 0;
                while (true) {
                    long windowDurationMs = timeline.getWindow(windowIndex, window).getDurationMs();
                    if (positionMs < windowDurationMs) {
                        break;
                    } else if (windowIndex == windowCount - 1) {
                        // Seeking past the end of the last window should seek to the end of the timeline.
                        positionMs = windowDurationMs;
                        break;
                    }
                    positionMs -= windowDurationMs;
                    windowIndex++;
                }
                player.seekTo(windowIndex, positionMs);
            }
        } else if (player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)) {
            player.seekTo(positionMs);
        }
        updateProgress();

    }

    public final boolean isPlayerReadyToPlay() {
        // True when play/pause is available and the timeline is non-empty, or when the timeline
        // cannot be read at all.
        return player != null && player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE) && (!player.isCommandAvailable(Player.COMMAND_GET_TIMELINE) || !player.getCurrentTimeline().isEmpty());
    }

    public void updateAll() {
        // updateTimeline runs last and ends with updateProgress, so progress uses the offset just
        // computed.
        updatePlaybackSpeedList();
        updatePlayPauseButton();
        updateTimeBarEnabled();
        updateTimeline();
    }

    public final void updateTimeBarEnabled() {
        if (!isControllerVisible() || !attachedToWindow) {
            return;
        }
        @Nullable Player player = this.player;
        boolean enabled = false;
        if (player != null) {
            // Uses the same condition as updateTimeline's multi-window choice and the same
            // commands as seekToTimeBarPosition; with no player the bar is disabled.
            if (multiWindowTimeBar && isTimelineSeekable(player, window)) {
                enabled = player.isCommandAvailable(Player.COMMAND_SEEK_TO_MEDIA_ITEM);
            } else {
                enabled = player.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM);
            }
        }
        @Nullable TimeBar timeBar = this.timeBar;
        if (timeBar != null) {
            timeBar.setEnabled(enabled);
        }

    }

    public boolean isControllerVisible() {
        // Only the view's own VISIBLE state counts; INVISIBLE or GONE stops the gated updates.
        return getVisibility() == VISIBLE;
    }

    public final void setButtonEnabled(boolean enabled, @Nullable View view) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        view.setAlpha(enabled ? buttonAlphaEnabled : buttonAlphaDisabled);
    }

    /**
     * Accepts 2 to 100 windows that all have known durations; the window argument is used as
     * scratch and is overwritten.
     */
    public static boolean isTimelineSeekable(Player player, Timeline.Window window) {
        if (!player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)) {
            return false;
        }
        Timeline timeline = player.getCurrentTimeline();
        int windowCount = timeline.getWindowCount();
        if (windowCount <= 1 || windowCount > 100) {
            return false;
        }
        for (int i = 0; i < windowCount; i++) {
            long windowDurationUs = timeline.getWindow(i, window).durationUs;
            // A window with an unset duration can't be seeked across.
            if (windowDurationUs == -9223372036854775807L) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null view is ignored; otherwise it is hidden with GONE before the listener is set.
     */
    public static void hideAndSetOnClickListener(@Nullable View view, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        view.setVisibility(GONE);
        view.setOnClickListener(listener);
    }

    /**
     * Maps player events to the update methods; onDismiss has no body.
     */
    public final class ComponentListener implements Player.Listener, TimeBar.OnScrubListener, View.OnClickListener, PopupWindow.OnDismissListener {

        @Override
        public void onEvents(Player player, Player.Events events) {
            // Several groups can match one batch, so a single event may trigger more than one
            // update.
            if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
                updatePlayPauseButton();
            }
            if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_IS_PLAYING_CHANGED,
                    Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
                updateProgress();
            }
            if (events.containsAny(Player.EVENT_REPEAT_MODE_CHANGED, Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED,
                    Player.EVENT_POSITION_DISCONTINUITY, Player.EVENT_TIMELINE_CHANGED,
                    Player.EVENT_SEEK_BACK_INCREMENT_CHANGED, Player.EVENT_SEEK_FORWARD_INCREMENT_CHANGED,
                    Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
                updateTimeBarEnabled();
            }
            if (events.containsAny(Player.EVENT_POSITION_DISCONTINUITY, Player.EVENT_TIMELINE_CHANGED, Player.EVENT_AVAILABLE_COMMANDS_CHANGED)) {
                updateTimeline();
            }
            if (events.contains(Player.EVENT_PLAYBACK_PARAMETERS_CHANGED)) {
                updatePlaybackSpeedList();
            }
        }

        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            // Shows the duration container and the scrub position until onScrubStop.
            scrubbing = true;
            if (durationContainer != null){
                durationContainer.setVisibility(View.VISIBLE);
            }
            if (positionView != null) {
                positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            }
        }

        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            if (positionView != null) {
                positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            }
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            // Cleared before the seek so the updateProgress inside seekToTimeBarPosition writes
            // the position text again.
            scrubbing = false;
            // A canceled scrub moves the marker back without seeking.
            if (!canceled && player != null) {
                seekToTimeBarPosition(player, position);
            }
            if (durationContainer != null){
                durationContainer.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            @Nullable Player player = ExoControlView.this.player;
            if (player == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Only a tap on this view toggles play/pause; every click is recorded, including those
            // with no player.
            if (ExoControlView.this == view) {
                Util.handlePlayPauseButtonAction(player);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void onDismiss() {
        }
    }
}
