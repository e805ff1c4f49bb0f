/*
 * Abstract data-binding base for a buyer-info layout that holds four view references (break rate,
 * avatar, experience and nickname) and the bindable BuyerInfo variable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;

public abstract class BuyerInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView breakRateView;
    @NonNull
    public final CusImageView avatarView;
    @NonNull
    public final TextView expView;
    @NonNull
    public final TextView nicknameView;

    /**
     * Subclasses fill this bindable variable and use it when they bind the four views.
     */
    @Bindable
    public BuyerInfo mBuyerInfo;

    /**
     * Passes the observed-field count to ViewDataBinding and then stores the four views, which
     * stay fixed for the binding's lifetime.
     */
    public BuyerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView breakRateView
        , com.norvonor.widget.CusImageView avatarView
        , android.widget.TextView expView
        , android.widget.TextView nicknameView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.breakRateView = breakRateView;
        this.avatarView = avatarView;
        this.expView = expView;
        this.nicknameView = nicknameView;
    }
}
