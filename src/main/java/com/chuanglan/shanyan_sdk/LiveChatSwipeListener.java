package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.zentarex.yj.widget.gestureview.GestureFrameView;

/**
 * Swiping the live room sideways slides the chat area (its layout and message list) off to the
 * right and back: the views follow a drag, a fling to the right hides them and a fling to the left
 * brings them back, and a drag let go past half the width finishes hiding, otherwise returns.
 */
public class LiveChatSwipeListener implements GestureFrameView.SwipeListener {
    public final View chatLayout;
    public final View chatList;

    public LiveChatSwipeListener(View chatLayout, View chatList) {
        this.chatLayout = chatLayout;
        this.chatList = chatList;
    }

    @Override
    public void onSwipeHorizon(float dx, float dy) {
        int width = chatLayout.getWidth();
        float x = Math.max(0, Math.min(width, chatLayout.getTranslationX() + dx));
        chatLayout.setTranslationX(x);
        chatList.setTranslationX(x);
    }

    @Override
    public void onSwipeFlingHorizon(boolean forward) {
        slideTo(forward ? 0 : chatLayout.getWidth());
    }

    @Override
    public void onCancel() {
        int width = chatLayout.getWidth();
        slideTo(chatLayout.getTranslationX() > width / 2f ? width : 0);
    }

    private void slideTo(float x) {
        chatLayout.animate().translationX(x).start();
        chatList.animate().translationX(x).start();
    }
}
