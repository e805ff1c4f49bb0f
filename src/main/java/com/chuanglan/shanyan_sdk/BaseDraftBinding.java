package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of choose_mallgoods_type (ChooseMallGoodsTypeDialog): the book and live-goods
 * choices, the close button, the draft panel with its new and open-draft buttons, the type panel
 * and the title, and the bindable listener.
 */
public abstract class BaseDraftBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bnBook;
    @NonNull
    public final ImageView bnClose;
    @NonNull
    public final LinearLayout bnLive;
    @NonNull
    public final LinearLayout bnNew;
    @NonNull
    public final LinearLayout bnOpen;
    @NonNull
    public final LinearLayout draftFrame;
    @NonNull
    public final LinearLayout tpFrame;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected Object mListener;

    public BaseDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bnBook, ImageView bnClose, LinearLayout bnLive, LinearLayout bnNew,
            LinearLayout bnOpen, LinearLayout draftFrame, LinearLayout tpFrame, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnBook = bnBook;
        this.bnClose = bnClose;
        this.bnLive = bnLive;
        this.bnNew = bnNew;
        this.bnOpen = bnOpen;
        this.draftFrame = draftFrame;
        this.tpFrame = tpFrame;
        this.tvTitle = tvTitle;
    }
}
