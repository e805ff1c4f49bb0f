package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.norvonor.widget.TimerText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the mall goods detail screen (act_book_detail, implemented by MallDetailBinding):
 * the buy button (a), the share button (b), the back-to-top button (c), the bottom bar (d), the
 * content list (e), the refresh layout (f) and the countdown (g), and the screen's view model.
 */
public abstract class ActBookDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final FrameLayout d;
    @NonNull
    public final RecyclerView e;
    @NonNull
    public final SwipeRefreshLayout f;
    @NonNull
    public final TimerText g;

    @Bindable
    @Nullable
    public BookDetailViewModel mViewModel;

    public ActBookDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView a,
            ImageView b,
            ImageView c,
            FrameLayout d,
            RecyclerView e,
            SwipeRefreshLayout f,
            TimerText g) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
