/*
 * Abstract data-binding base that keeps final references to an image view, a TimerText and two
 * text views, all handed in by a subclass constructor, plus a bindable model field; it adds no
 * binding logic of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.TimerText;

public abstract class AbstractTimerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Nothing in this class assigns it.
     */
    @Bindable
    public ItemViewModel4 mModel;

    @NonNull
    public final TimerText timerText;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView viewDesc;

    public AbstractTimerBinding(Object obj, View view, int i, ImageView imageView, TimerText timerText, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.timerText = timerText;
        this.titleView = textView;
        this.viewDesc = textView2;
    }
}
