/*
 * Stores the three views a concrete row binding passes in. It exposes the appraisal through a
 * getter and leaves the setter to subclasses. The getter returns the protected field as it stands,
 * so it yields null until a subclass stores a value.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.chat.ChatAppraisal;

/**
 * Base binding of the chat appraisal rows (chat_row_aprasal_left and chat_row_aprasal_right): the
 * goods picture, the goods name and the dating line, and the bindable appraisal.
 */
public abstract class BaseAppraisalBinding extends ViewDataBinding {
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView ageText;
    @Bindable
    protected ChatAppraisal appraisal;

    /**
     * goodsNameText and ageText are both TextViews, so only the argument order decides which field
     * each one fills.
     */
    public BaseAppraisalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CusImageView goodsImage, TextView goodsNameText, TextView ageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImage = goodsImage;
        this.goodsNameText = goodsNameText;
        this.ageText = ageText;
    }

    @Nullable
    public ChatAppraisal getAppraisal() {
        return appraisal;
    }

    /**
     * Each concrete row binding must implement this, since this class only reads the field.
     */
    public abstract void setAppraisal(@Nullable ChatAppraisal appraisal);
}
