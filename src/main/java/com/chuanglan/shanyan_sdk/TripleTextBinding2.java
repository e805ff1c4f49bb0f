/*
 * Abstract data-binding holder for three TextViews and a public bindable RealizeChoiceDialog field
 * named model.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @Bindable
    public RealizeChoiceDialog model;

    /**
     * All three views share a type, so a subclass must pass them as first, second, third, or the
     * fields get the wrong views.
     */
    public TripleTextBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, TextView firstText, TextView secondText,
            TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
