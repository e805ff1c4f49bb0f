package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.zentarex.yj.widget.exoplayer.ExoControlView;

/**
 * Abstract data-binding base of the video UGC detail: the player (l), its controls (k) with their
 * time bar (j) and duration text (c). The concrete binding supplies the views.
 */
public abstract class UgcDetailVideoBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView c;
    @NonNull
    public final DefaultTimeBar j;
    @NonNull
    public final ExoControlView k;
    @NonNull
    public final PlayerView l;

    public UgcDetailVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView c, DefaultTimeBar j,
               ExoControlView k, PlayerView l) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
