package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import com.zentarex.yj.common.bean.PersonalInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of act_user_card (UserCardActivity): the QR code image d; a(info) hands over the user shown on the card.
 */
public abstract class ActUserCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView d;

    public ActUserCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView d) {
        super(bindingComponent, root, localFieldCount);
        this.d = d;
    }

    public abstract void a(@Nullable PersonalInfo info);
}
