/*
 * Base data-binding class for a list item layout. It holds the item's constraint root, frame,
 * image and title views, plus a LiveAnnouncementViewModel marked @Bindable. Subclasses pass in the
 * views they have mapped.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @Bindable
    public LiveAnnouncementViewModel mModel;

    public AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintRoot, TextView titleView, ImageView imageView, FrameLayout frameRoot) {
        // ViewDataBinding gets the binding component, root and local observable count; the view
        // arguments are only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.titleView  = titleView;
        this.imageView = imageView;
        this.frameRoot = frameRoot;


    }

}
