package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of act_post_ugc (PostUGCActivity): the topic-add view a, the submit view d, the photo list and the frame of chosen topics.
 */
public abstract class ActPostUgcBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View a;

    @NonNull
    public final android.view.View d;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoto;

    @NonNull
    public final android.view.ViewGroup tagsFrame;

    public ActPostUgcBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View a, android.view.View d, androidx.recyclerview.widget.RecyclerView rvPhoto, android.view.ViewGroup tagsFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.d = d;
        this.rvPhoto = rvPhoto;
        this.tagsFrame = tagsFrame;
    }
}
