/*
 * Abstract data-binding base holding a bindable TopicBean and three views set once by the
 * constructor: view2 becomes the top divider, view3 the bottom divider and the TextView the title.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.TopicBean;

public abstract class TopicDetailBinding extends ViewDataBinding {
    @Bindable
    public TopicBean topic;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView titleView;

    public TopicDetailBinding(Object obj, View view, int i, View view2, View view3, TextView textView) {
        super(obj, view, i);
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.titleView = textView;
    }
}
