package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.widget.UnRecyclerView;
import com.zentarex.yj.finance.FinancialViewModel;

/**
 * Base of the finance intro binding (FinanceItemBinding2, layout act_yjb_intro), on top of the
 * screen's binding (ActYjbIntroBinding) whose list (e) is the user_flip list handed up last.
 */
public abstract class BaseFinanceItemBinding extends ActYjbIntroBinding {
    @NonNull
    public final LinearLayout f1;
    @NonNull
    public final LinearLayout f2;
    @NonNull
    public final ImageView bannerView;
    @NonNull
    public final ImageView tk1;
    @NonNull
    public final UnRecyclerView userFlip;
    @Nullable
    public FinancialViewModel financeModel;

    public BaseFinanceItemBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout f1, LinearLayout f2, ImageView bannerView, ImageView tk1,
            UnRecyclerView userFlip) {
        super(bindingComponent, root, localFieldCount, userFlip);
        this.f1 = f1;
        this.f2 = f2;
        this.bannerView = bannerView;
        this.tk1 = tk1;
        this.userFlip = userFlip;
    }
}
