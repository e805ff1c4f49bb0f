/*
 * An abstract base binding that keeps the five label views its subclass's constructor passes in
 * and holds an ApplyLiveViewModel, which getViewModel only reads; nothing here sets the model or
 * binds any text.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.zentarex.yj.live.apply.ApplyLiveViewModel;

/**
 * Binding of the third-party pusher screen (layout third_push_live): the five labels of the push
 * and player addresses, and the bound ApplyLiveViewModel.
 */
public abstract class LiveApplyBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;

    @Bindable
    protected ApplyLiveViewModel viewModel;

    public LiveApplyBinding2(Object o, View root, int index, TextView firstLabel, TextView secondLabel,
            TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
        // index is ViewDataBinding's count of observable local fields that the subclass tracks.
        super(o, root, index);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    @Nullable
    public ApplyLiveViewModel getViewModel() {
        return viewModel;
    }
}
