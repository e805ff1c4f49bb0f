/*
 * Sits between ActChatBinding and the concrete chat binding. It hands eight of its views up to the
 * ActChatBinding constructor and keeps all eleven again under its own field names, so each shared
 * view can be reached through fields of both classes. The view model is protected and nullable,
 * and the concrete binding must supply its setter.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.StrechView;
import com.zentarex.yj.im.feature.ChatViewModel;

/**
 * Base of ChatWindowBinding (act_chat) under the names the restored implementation reads; it is the
 * ActChatBinding that ChatActivity casts to (input d, stubs e/f/g/i/k, input panel h = edit_frame, list j).
 * Written from ChatWindowBinding.
 */
public abstract class BaseChatWindowBinding extends ActChatBinding {
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final LinearLayout editFrame;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ViewStubProxy forbidStub;
    @NonNull
    public final ViewStubProxy goodsFloatStub;
    @NonNull
    public final ViewStubProxy goodsStub;
    @NonNull
    public final StrechView menuLayout;
    @NonNull
    public final ViewStubProxy orderStub;
    @NonNull
    public final RecyclerView rvChat;
    @NonNull
    public final ViewStubProxy ugcStub;
    @Bindable
    @Nullable
    protected ChatViewModel viewModel;

    public BaseChatWindowBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAction,
                                 TextView tvSend, LinearLayout editFrame, EditText etInput, ViewStubProxy forbidStub,
                                 ViewStubProxy goodsFloatStub, ViewStubProxy goodsStub, StrechView menuLayout,
                                 ViewStubProxy orderStub, RecyclerView rvChat, ViewStubProxy ugcStub) {
        // editFrame is cast to InputPanelLayout on its way up, so it must really be one; a plain
        // LinearLayout throws ClassCastException while the binding is built. ivAction, tvSend and
        // menuLayout are not passed up and live only in this class.
        super(bindingComponent, root, localFieldCount, etInput, forbidStub, goodsFloatStub, goodsStub,
                (InputPanelLayout) editFrame, orderStub, rvChat, ugcStub);
        // These assignments run after the super constructor, so these fields are still null while
        // ActChatBinding is being built.
        this.ivAction = ivAction;
        this.tvSend = tvSend;
        this.editFrame = editFrame;
        this.etInput = etInput;
        this.forbidStub = forbidStub;
        this.goodsFloatStub = goodsFloatStub;
        this.goodsStub = goodsStub;
        this.menuLayout = menuLayout;
        this.orderStub = orderStub;
        this.rvChat = rvChat;
        this.ugcStub = ugcStub;
    }

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);
}
