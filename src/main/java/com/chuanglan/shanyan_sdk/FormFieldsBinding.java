/*
 * Abstract data-binding base that holds the views of a form and a bindable ShopNoticeViewModel.
 * The form has a title, an input field, notice and number texts, and an action view. The
 * constructor forwards its first three arguments to ViewDataBinding and stores the rest.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionView;
    @NonNull
    public final EditText input;

    @Bindable
    public ShopNoticeViewModel mVm;
    @NonNull
    public final TextView notice;
    @NonNull
    public final TextView number;
    @NonNull
    public final RelativeLayout rlCode;
    @NonNull
    public final RelativeLayout rlEdit;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleView;


    /**
     * Argument order differs from field order: the second TextView becomes titleView, and
     * subclasses must pass views in exactly this sequence.
     */
    public FormFieldsBinding(Object obj, View view, int i,  TextView title, TextView textView,
                                EditText input, RelativeLayout rlEdit, TextView notice, TextView number, RelativeLayout rlCode, TextView actionView) {
        super(obj, view, i);
        this.title = title;
        this.titleView = textView;
        this.input = input;
        this.rlEdit = rlEdit;
        this.notice = notice;
        this.number = number;
        this.rlCode = rlCode;
        this.actionView = actionView;
    }
}
