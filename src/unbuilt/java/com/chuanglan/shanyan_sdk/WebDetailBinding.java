/*
 * Declares an abstract data binding base for a page with a title, a WebView, a content view and a
 * shape view. It also has a bindable WebPresenter field for subclasses to fill.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.ShapeView;

public abstract class WebDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final WebView webView;

    @Bindable
    public WebPresenter viewModel;

    @NonNull
    public final View contentView;
    @NonNull
    public final ShapeView shapeView;


    /**
     * The argument order differs from the field order: contentView and shapeView come before
     * titleView and webView. Each view is stored as passed, after obj, view and i2 go to
     * ViewDataBinding.
     */
    public WebDetailBinding(Object obj, View view, int i2,
                            View contentView,ShapeView shapeView,
                            TextView titleView,
                            WebView webView) {
        super(obj, view, i2);
        this.contentView = contentView;
        this.shapeView = shapeView;
        this.titleView = titleView;
        this.webView = webView;
    }

}
