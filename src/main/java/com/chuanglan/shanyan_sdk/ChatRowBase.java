package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.chat.ChatMessage;

/**
 * A row of the chat page: the frame (chat_row_left for a received message, chat_row_right for a
 * sent one) with the row's own layout inflated into its chat_stub. The rows name their hooks
 * differently; each overrides one of each kind and the others stay empty.
 */
public abstract class ChatRowBase extends BindingViewHolder {
    private final boolean receive;
    public final View contentView;

    public ChatRowBase(ViewGroup parent, boolean receive) {
        super(LayoutInflater.from(parent.getContext()).inflate(receive ? R.layout.chat_row_left : R.layout.chat_row_right, parent, false), 0);
        this.receive = receive;
        ViewStub stub = itemView.findViewById(R.id.chat_stub);
        stub.setLayoutResource(getLayoutId());
        contentView = stub.inflate();
    }

    public boolean isReceive() {
        return receive;
    }

    public boolean isLeft() {
        return receive;
    }

    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    /** Binds the payload to the row's layout, then lets the row set its views and clicks. */
    public void bindRow(ChatMessageListAdapter adapter, ChatMessage message, int position) {
        bindView(contentView, message.getPayload());
        onBindView(contentView, message.getPayload());
        bindData(contentView, message.getPayload());
        bindMessage(adapter, message, position);
        bindContent(adapter, message, position);
        bindChatMessage(adapter, message, position);
        bind(adapter, message, position);
        onSetup(adapter, message, position);
        onBindMessage(adapter, message, position);
    }

    public void bindView(View view, Object data) {
    }

    public void onBindView(View view, Object data) {
    }

    public void bindData(View view, Object data) {
    }

    public void bindMessage(ChatMessageListAdapter adapter, ChatMessage message, int position) {
    }

    public void bindContent(ChatMessageListAdapter adapter, ChatMessage message, int position) {
    }

    public void bindChatMessage(ChatMessageListAdapter adapter, ChatMessage message, int position) {
    }

    public void bind(ChatMessageListAdapter adapter, ChatMessage message, int position) {
    }

    public void onSetup(ChatMessageListAdapter adapter, ChatMessage message, int position) {
    }

    public void onBindMessage(ChatMessageListAdapter adapter, ChatMessage message, int position) {
    }

    public void setVisible(int viewId, boolean visible) {
        setVisibleOrGone(viewId, visible);
    }

    public void setClickListener(int viewId, View.OnClickListener listener) {
        setOnClickListener(viewId, listener);
    }

    /** A click on the row's own content. */
    public void setClickListener(View.OnClickListener listener) {
        contentView.setOnClickListener(listener);
    }

    public void setOnClick(int viewId, View.OnClickListener listener) {
        setOnClickListener(viewId, listener);
    }

    public void loadImage(int viewId, String url) {
        loadImageUrl(viewId, url);
    }
}
