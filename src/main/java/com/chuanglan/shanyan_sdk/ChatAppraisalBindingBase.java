package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;

/**
 * Data-binding base of item_chat_appraisal (ChatAppraisalBinding): one appraisal that can be sent
 * into the chat: its picture, name and age line, and the send button. Variables: the appraisal and
 * the list's view model.
 */
public abstract class ChatAppraisalBindingBase extends ViewDataBinding {
    @NonNull
    public final ShapeText shapeView;
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final TextView goodsNameView;
    @NonNull
    public final TextView ageWithDescView;
    @Nullable
    public com.zentarex.yj.common.bean.chat.ChatAppraisal appraisal;
    @Nullable
    public ChatGoodsViewModel goodsViewModel;

    public ChatAppraisalBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ShapeText shapeView,
                                    CusImageView goodsImage, TextView goodsNameView, TextView ageWithDescView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeView = shapeView;
        this.goodsImage = goodsImage;
        this.goodsNameView = goodsNameView;
        this.ageWithDescView = ageWithDescView;
    }
}
