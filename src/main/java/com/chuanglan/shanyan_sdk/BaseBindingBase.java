/*
 * Holds the six views of the express row that a concrete binding resolves, and declares the setter
 * that binding must supply for the protected view model. The class itself reads and writes none of
 * these views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.finance.FinancialMortgageViewModel;

/** Abstract data-binding base of logistics, the express row of a pledge item. */
public abstract class BaseBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView carIcon;
    @NonNull
    public final ImageView enterIcon;
    @NonNull
    public final RelativeLayout idCarLayout;
    @NonNull
    public final RelativeLayout idExpressContent;
    @NonNull
    public final TextView expressContextView;
    @NonNull
    public final TextView expressTimeView;
    @Bindable
    protected FinancialMortgageViewModel viewModel;

    /**
     * Views are stored in parameter order. The two ImageViews, the two RelativeLayouts and the two
     * TextViews each share a type, so a subclass that passes a pair swapped compiles and fills the
     * wrong fields.
     */
    protected BaseBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView carIcon, ImageView enterIcon, RelativeLayout idCarLayout,
                              RelativeLayout idExpressContent, TextView expressContextView,
                              TextView expressTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carIcon = carIcon;
        this.enterIcon = enterIcon;
        this.idCarLayout = idCarLayout;
        this.idExpressContent = idExpressContent;
        this.expressContextView = expressContextView;
        this.expressTimeView = expressTimeView;
    }

    /**
     * viewModel is protected and has no other setter here, so code outside subclasses sets it
     * through this method.
     */
    public abstract void setViewModel(@Nullable FinancialMortgageViewModel viewModel);
}
