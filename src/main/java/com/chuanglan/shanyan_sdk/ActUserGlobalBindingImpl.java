/*
 * Wires act_user_global's seller page to a SellerPageViewModel without the usual dirty-flag pass.
 * The constructor finds views by id. setVariable attaches the click listeners, a zone-text
 * callback and a personalInfo observer at the moment the model is set. executeBindings only clears
 * the flag, so everything shown here changes through those callbacks. The LiveData observer needs
 * a lifecycle owner to be present already when the model is set.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.viewpager.widget.ViewPager;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.global.SellerPageViewModel;
import com.zentarex.yj.common.bean.PersonalInfo;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of act_user_global: the house's avatar, name and zone in the app bar follow the view
 * model; follow, share, live, certificate, preview and the two videos run its click listeners.
 */
public class ActUserGlobalBindingImpl extends ActUserGlobalBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView zone;
    public long mDirtyFlags = -1L;

    public ActUserGlobalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // localFieldCount 0 means nothing is registered through the binding's own slots, and the
        // views come from findViewById rather than mapBindings.
        super(bindingComponent, root, 0, root.<AppBarLayout>findViewById(R.id.app_bar), root.<MagicIndicator>findViewById(R.id.indicator), root.<ViewPager>findViewById(R.id.view_pager));
        avatar = root.findViewById(R.id.img);
        name = root.findViewById(R.id.tv_name);
        zone = root.findViewById(R.id.tv_zone);
        setRootTag(root);
        invalidateAll();
    }

    private void showInfo(@Nullable PersonalInfo info) {
        // A null profile leaves the avatar and name as they were.
        if (info == null) {
            return;
        }
        GlideUtils.loadWithPlaceholder(avatar, info.getAvatar());
        name.setText(info.getNickname());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the vm id even when the model is null. In that case nothing is
        // attached, and listeners from an earlier model stay in place.
        if (BR.vm == variableId) {
            SellerPageViewModel vm = (SellerPageViewModel) variable;
            if (vm != null) {
                View root = getRoot();
                root.findViewById(R.id.bn_follow).setOnClickListener(vm.getFollowClickListener());
                root.findViewById(R.id.bn_share).setOnClickListener(vm.getOnShareClick());
                root.findViewById(R.id.bn_live).setOnClickListener(vm.getOnLiveClick());
                root.findViewById(R.id.bn_cert).setOnClickListener(vm.getOnCertClick());
                root.findViewById(R.id.bn_preview).setOnClickListener(vm.getOnPreviewClick());
                root.findViewById(R.id.bn_video1).setOnClickListener(vm.getOnFirstVideoClick());
                root.findViewById(R.id.bn_video2).setOnClickListener(vm.getOnSecondVideoClick());
                root.findViewById(R.id.bn_live_room).setOnClickListener(vm.getOnLiveRoomClick());
                // Writes the current zone text at once, because the callback fires only on later
                // changes.
                zone.setText(vm.getZoneText().get());
                final androidx.databinding.Observable.OnPropertyChangedCallback zoneCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                        zone.setText(vm.getZoneText().get());
                    }
                };
                vm.getZoneText().addOnPropertyChangedCallback(zoneCallback);
                // The callback is removed when the root leaves the window and added back, with a
                // fresh read, when it returns, so the model does not update detached views.
                root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        zone.setText(vm.getZoneText().get());
                        vm.getZoneText().addOnPropertyChangedCallback(zoneCallback);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        vm.getZoneText().removeOnPropertyChangedCallback(zoneCallback);
                    }
                });
                // Without a lifecycle owner at this point, personalInfo is never observed and the
                // avatar and name are never filled here, so set the owner before the model.
                if (getLifecycleOwner() != null) {
                    vm.getPersonalInfo().observe(getLifecycleOwner(), this::showInfo);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound through flags, so a rebind only marks itself done.
            mDirtyFlags = 0;
        }
    }
}
