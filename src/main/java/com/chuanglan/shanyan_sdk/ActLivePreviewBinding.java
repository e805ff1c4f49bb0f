package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.auction.detail.DetailPlayerView;

/**
 * Binding of the Dutch live preview screen (layout act_live_preview): the cover video player with
 * its mute (a) and cover (b) controls, the view hidden while the video shows (c) and the catalog
 * grid (d).
 */
public abstract class ActLivePreviewBinding extends ViewDataBinding {
    @NonNull
    public final View a;
    @NonNull
    public final View b;
    @NonNull
    public final View c;
    @NonNull
    public final RecyclerView d;
    @NonNull
    public final DetailPlayerView h;

    public ActLivePreviewBinding(Object o, View root, int index, View a, View b, View c, RecyclerView d, DetailPlayerView h) {
        super(o, root, index);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.h = h;
    }
}
