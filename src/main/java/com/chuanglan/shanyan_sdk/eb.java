package com.chuanglan.shanyan_sdk;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.norvonor.widget.TimerText;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the Dutch live room (layout act_dutch_live): the link-mic frame (a), the main video
 * (z), the link-mic video (F) and the countdown (L).
 */
public abstract class eb extends ViewDataBinding {
    @NonNull
    public final View a;
    @NonNull
    public final TXCloudVideoView z;
    @NonNull
    public final TXCloudVideoView F;
    @NonNull
    public final TimerText L;

    public eb(Object o, View root, int index, View a, TXCloudVideoView z, TXCloudVideoView F, TimerText L) {
        super(o, root, index);
        this.a = a;
        this.z = z;
        this.F = F;
        this.L = L;
    }
}
