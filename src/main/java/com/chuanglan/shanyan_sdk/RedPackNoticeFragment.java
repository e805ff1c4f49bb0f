/*
 * Shows red-packet notices one at a time as a banner that slides in from the right, stays, and
 * slides out to the left. show either creates the fragment with the first message queued or
 * appends to the queue of the existing one. showMessage takes the next message; the animation
 * chain ends in showNextOrHide, which either continues with the next message or clears isShowing.
 * isShowing drives the root's visibility, and handler holds the timed steps so onDestroy can
 * cancel them.
 */
package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.liteav.demo.common.misc.TextChatMsg;
import com.zentarex.yj.R;
import com.zentarex.yj.live.YJLiveRoomAcitivity;

import java.util.LinkedList;

public class RedPackNoticeFragment extends BaseFragment<AdapterItems, ImageTextBinding3> {

    public final LinkedList<TextChatMsg> msgQueue = new LinkedList<>();
    public final MutableLiveData<Boolean> isShowing = new MutableLiveData<>(false);
    /**
     * The Handler is bound to the looper of the thread that creates the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * Holds the message on screen; openLiveRoom reads its id. It becomes null when the queue runs
     * dry.
     */
    public TextChatMsg currentMsg;

    @SensorsDataInstrumented
    private void onClick(View v) {
        openLiveRoom();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setVisible(Boolean v) {
        binding.getRoot().setVisibility(v ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A new fragment gets its first message straight into the queue without going through enqueue.
     * It is committed immediately, and onPageCreate later shows that message.
     */
    public static void show(FragmentManager fm, int id, @NonNull TextChatMsg msg) {
        String tag = RedPackNoticeFragment.class.getSimpleName();
        RedPackNoticeFragment fragment = (RedPackNoticeFragment)fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new RedPackNoticeFragment();
            fragment.msgQueue.add(msg);
            fm.beginTransaction().add(id, fragment, tag).commitNowAllowingStateLoss();
        } else {
            fragment.enqueue(msg);
        }
    }

    public final void slideIn(View view) {
        // The view moves from x equal to its own width back to 0, so the width must already be
        // laid out, or the slide has no distance.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, View.X, view.getWidth(), 0);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                slideOutDelayed(view);
            }
        });
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(1500);
        anim.start();
    }

    public final void slideOutDelayed(View target) {
        // The slide-out starts 3000 ms after the slide-in ends and lasts 700 ms. Because of that,
        // the next step at 3700 ms runs just as the view leaves.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator anim = ObjectAnimator.ofFloat(target, View.X, target.getX(), -target.getWidth());
                anim.setDuration(700);
                anim.setInterpolator(new FastOutLinearInInterpolator());
                anim.start();
            }
        }, 3000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextOrHide();
            }
        }, 3700);
    }

    @Override
    public int getLayout() {
        return R.layout.redpack_notice;
    }

    public final void showMessage(boolean isFirst) {
        // Without a context, for example after the fragment is detached, nothing is polled and the
        // queue is kept.
        if (getContext() == null) {
            return;
        }
        TextChatMsg msg = msgQueue.poll();
        currentMsg = msg;
        if(msg == null) {
            //没有消息了
            showNextOrHide();
            return;
        }

        AppCommonUtils.loadImage(binding.imageView, msg.getAvatar());
        // The text is divided by 100 with integer division, so "8800" shows 88. Text that does not
        // parse keeps the default of 200.
        int price = 200;
        try {
            price = Integer.parseInt(currentMsg.getMsg()) / 100;
        } catch (Exception e) {
        }
        binding.shapeText.setText(String.format("主播[%s]发了一个%d元红包，去抢红包", currentMsg.getName(), price));

        isShowing.setValue(true);
        View root = binding.getRoot();

        // On the first show the root may not have a width yet, so slideIn waits for one layout
        // pass. The listener removes itself, so it fires only once.
        if (!isFirst) {
            slideIn(root);
        } else {
            //第1次, 加Layout监听

            root.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);

                    slideIn(v);
                }
            });

        }
    }

    public final void showNextOrHide() {
        if (msgQueue.isEmpty()) {
            isShowing.setValue(false);
        } else {
            showMessage(false);
        }
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        binding.shapeText.setOnClickListener(this::onClick);

        // Visibility follows isShowing, and hiding uses INVISIBLE, so the banner keeps its place
        // in the layout.
        isShowing.observe(this, this::setVisible);

        showMessage(true);
    }

    public void enqueue(@NonNull TextChatMsg msg) {
        msgQueue.add(msg);
        // getValue is never null here, because isShowing starts as false and is only ever set to
        // true or false. A message queued while one is showing waits for showNextOrHide.
        if (!isShowing.getValue()) {
            isShowing.setValue(true);
            showMessage(false);
        }
    }

    public final void openLiveRoom(){

        // An id that does not parse, or one that parses to 0, opens nothing.
        int id = 0;
        try {
            id = Integer.parseInt(currentMsg.getId());
        } catch (Exception e) {
        }
        if(id != 0){
            startActivity(YJLiveRoomAcitivity.buildIntent(id));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all pending callbacks keeps queued slide-outs and showNextOrHide calls from
        // running after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

}
