/*
 * Binds an ApplyLiveViewModel to a layout. Three observable string fields become prefixed text in
 * three TextViews, and three click listeners from the view model are attached to three copy views.
 * Changes are tracked as bits in mDirtyFlags. These bits are set by setApplyInfo, by
 * invalidateAll, and by observable callbacks routed through onFieldChange, each of which requests
 * a rebind that leads to executeBindings. executeBindings snapshots and clears the flags, reads
 * only the parts of the view model whose bits are set, re-registers the observed fields, and
 * writes only the views those bits affect.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.live.apply.ApplyLiveViewModel;

public class LiveApplyInfoBinding extends LiveApplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get slots 7 and 8, after the tagged
        // slots 0 to 6. This is why mapBindings is told there are 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv5, 8);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvStreamKeyCopy;
    @NonNull
    public final TextView tvRtmpUrlCopy;
    @NonNull
    public final TextView tvRtmpBackupCopy;

    public LiveApplyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by slot, and the three-argument constructor casts
        // each entry into a typed field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LiveApplyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of locally observed fields, matching local ids 0 to 2 in
        // onFieldChange. Slots 7, 1, 2, 5 and 8 go to the superclass views in the order its
        // constructor takes them.
        super(bindingComponent, root, 3
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags on bound views are cleared once the views have been found.
        this.rootLayout.setTag(null);
        this.tvStreamKeyCopy = (TextView) bindings[3];
        this.tvStreamKeyCopy.setTag(null);
        this.tvRtmpUrlCopy = (TextView) bindings[4];
        this.tvRtmpUrlCopy.setTag(null);
        this.tvRtmpBackupCopy = (TextView) bindings[6];
        this.tvRtmpBackupCopy.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        setRootTag(root);
        // This runs after field initializers, so it replaces the all-ones initial value of
        // mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is included in every mask tested in executeBindings, so it forces every
            // read and every view write.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by an observable callback before
            // the scheduled rebind ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted. Any other id leaves state unchanged and returns false.
        if (28 == variableId) {
            setApplyInfo((ApplyLiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setApplyInfo(@Nullable ApplyLiveViewModel applyInfo) {
        this.mViewModel = applyInfo;
        synchronized (this) {
            // Bit 0x8 is part of all four masks in executeBindings, so a new view model refreshes
            // all three texts and all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids match the updateRegistration calls in executeBindings: 0 is
                // pushSecretUrl, 1 is pushRtmpUrl and 2 is playerUrl. The boolean result tells the
                // framework whether a rebind is needed.
                return onStreamKeyChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onRtmpUrlChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onRtmpBackupChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onStreamKeyChanged(ObservableField<String> ApplyInfoPushSecretUrl, int fieldId) {
        // ObservableField reports a set through notifyChange with field id 0, so only whole-value
        // changes mark bit 0x1. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRtmpBackupChanged(ObservableField<String> ApplyInfoPlayerUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks only the playerUrl bit, so the next pass recomputes and rewrites only
                // quaternaryText.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRtmpUrlChanged(ObservableField<String> ApplyInfoPushRtmpUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step. A change that arrives while views
            // are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String playerUrlText = null;
        String applyInfoPlayerUrlGet = null;
        String applyInfoPushRtmpUrlGet = null;
        ObservableField<String> applyInfoPushSecretUrl = null;
        View.OnClickListener applyInfoCopyPushUrlClick = null;
        String pushSecretUrlText = null;
        String pushRtmpUrlText = null;
        View.OnClickListener applyInfoCopySecretUrlClick = null;
        ObservableField<String> applyInfoPushRtmpUrl = null;
        ObservableField<String> applyInfoPlayerUrl = null;
        View.OnClickListener applyInfoCopyPlayerUrlClick = null;
        String applyInfoPushSecretUrlGet = null;
        ApplyLiveViewModel applyInfo = mViewModel;

        // 0x1f is the union of all five bits. For example, if only pushRtmpUrl changed, the flags
        // are 0x2. The 0x1a block runs, the 0x19, 0x1c and 0x18 blocks are skipped, and only
        // secondaryText is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (applyInfo != null) {
                    // read applyInfo.pushSecretUrl
                    applyInfoPushSecretUrl = applyInfo.getPushSecretUrl();
                }
                // Re-registering under local id 0 moves the listener to the current
                // ObservableField, or drops it when the view model or field is null.
                updateRegistration(0, applyInfoPushSecretUrl);

                // When the view model or field is null, the value stays null, and string
                // concatenation renders it as the literal text null after the prefix.
                if (applyInfoPushSecretUrl != null) {
                    // read applyInfo.pushSecretUrl.get()
                    applyInfoPushSecretUrlGet = applyInfoPushSecretUrl.get();
                }

                // read ("直播码(串流密钥):\n") + (applyInfo.pushSecretUrl.get())
                pushSecretUrlText = "直播码(串流密钥):\n" + (applyInfoPushSecretUrlGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (applyInfo != null) {
                    // read applyInfo.pushRtmpUrl
                    applyInfoPushRtmpUrl = applyInfo.getPushRtmpUrl();
                }
                updateRegistration(1, applyInfoPushRtmpUrl);

                if (applyInfoPushRtmpUrl != null) {
                    // read applyInfo.pushRtmpUrl.get()
                    applyInfoPushRtmpUrlGet = applyInfoPushRtmpUrl.get();
                }

                // read ("RTMP地址：\n") + (applyInfo.pushRtmpUrl.get())
                pushRtmpUrlText = "RTMP地址：\n" + (applyInfoPushRtmpUrlGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (applyInfo != null) {
                    // read applyInfo.playerUrl
                    applyInfoPlayerUrl = applyInfo.getPlayerUrl();
                }
                updateRegistration(2, applyInfoPlayerUrl);

                if (applyInfoPlayerUrl != null) {
                    // read applyInfo.playerUrl.get()
                    applyInfoPlayerUrlGet = applyInfoPlayerUrl.get();
                }

                // read ("RTMP地址:\n") + (applyInfo.playerUrl.get())
                playerUrlText = "RTMP地址:\n" + (applyInfoPlayerUrlGet);
            }
            // Listeners are not observable, so they are re-read only when the view model itself
            // changed or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {
                if (applyInfo != null) {
                    // read applyInfo.copyPushUrlClick
                    applyInfoCopyPushUrlClick = applyInfo.getCopyPushUrlClick();
                    // read applyInfo.copySecretUrlClick
                    applyInfoCopySecretUrlClick = applyInfo.getCopySecretUrlClick();
                    // read applyInfo.copyPlayerUrlClick
                    applyInfoCopyPlayerUrlClick = applyInfo.getCopyPlayerUrlClick();
                }
            }
        }
        // A null view model yields null listeners, which removes any previous click handling from
        // the three copy views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvStreamKeyCopy.setOnClickListener(applyInfoCopyPushUrlClick);
            this.tvRtmpUrlCopy.setOnClickListener(applyInfoCopySecretUrlClick);
            this.tvRtmpBackupCopy.setOnClickListener(applyInfoCopyPlayerUrlClick);
        }
        // Each text write uses the same mask as the read that computed its value, so a view is
        // written only in a pass that recomputed that value.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, pushRtmpUrlText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryText, pushSecretUrlText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.quaternaryText, playerUrlText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyInfo.pushSecretUrl
        flag 1 (0x2L): applyInfo.pushRtmpUrl
        flag 2 (0x4L): applyInfo.playerUrl
        flag 3 (0x8L): applyInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
