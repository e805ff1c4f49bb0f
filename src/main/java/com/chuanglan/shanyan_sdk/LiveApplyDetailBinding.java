/*
 * Binds an ApplyLiveViewModel to a live-stream layout, wiring six click listeners and four text
 * views. The dirtyFlags bits record what changed: 0x1 is the push secret URL field, 0x2 the
 * orientation LiveData, 0x4 the RTMP URL field, 0x8 the player URL field, 0x10 the view model, and
 * 0x20 is set by invalidateAll. The change callbacks and setViewModel set bits and request a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose masks match, re-registering observables in slots 0 to 3 so that their changes come
 * back through onFieldChange.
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
import androidx.lifecycle.LiveData;

import com.zentarex.yj.R;
import com.zentarex.yj.live.apply.ApplyLiveViewModel;

public class LiveApplyDetailBinding extends LiveApplyBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.tv5, 12);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView textViewTop;
    @NonNull
    public final TextView buttonCopy;
    @NonNull
    public final TextView buttonStop;
    @NonNull
    public final TextView buttonShare;
    @NonNull
    public final TextView textViewLink;
    @NonNull
    public final TextView buttonRefresh;
    @NonNull
    public final TextView buttonMore;
    /**
     * Starts as all bits set; the constructor's invalidateAll replaces this with 0x20.
     */
    public long dirtyFlags = -1L;

    public LiveApplyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views into indices 0 to 12, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LiveApplyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4,
                (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is stored in a field, here and for every
        // view below.
        this.rootLayout.setTag(null);
        this.textViewTop = (TextView) bindings[10];
        this.textViewTop.setTag(null);
        this.buttonCopy = (TextView) bindings[3];
        this.buttonCopy.setTag(null);
        this.buttonStop = (TextView) bindings[4];
        this.buttonStop.setTag(null);
        this.buttonShare = (TextView) bindings[5];
        this.buttonShare.setTag(null);
        this.textViewLink = (TextView) bindings[6];
        this.textViewLink.setTag(null);
        this.buttonRefresh = (TextView) bindings[8];
        this.buttonRefresh.setTag(null);
        this.buttonMore = (TextView) bindings[9];
        this.buttonMore.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        // Sets 0x20, which every mask tested in executeBindings includes, so the first pass fills
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits, which is harmless because 0x20
            // already matches every update branch.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLiveData(LiveData<String> LiveData, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id returns false and leaves the flags
        // unchanged; the three ObservableField handlers below follow the same rule with their own
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField3(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField0(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeField2(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.live.apply.ApplyLiveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.live.apply.ApplyLiveViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask in executeBindings, so a new view model refreshes all
            // listeners and texts and re-registers all four observables.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateLiveDataRegistration calls in
        // executeBindings: 0 is the secret URL, 1 the orientation LiveData, 2 the RTMP URL and 3
        // the player URL.
        switch (localFieldId) {
            case 0:
                return onChangeField0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLiveData((LiveData<String>) object, fieldId);
            case 2:
                return onChangeField2((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeField3((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPushSecretUrlGet = null;
        com.zentarex.yj.live.apply.ApplyLiveViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewChatSessionPush = null;
        java.lang.String viewModelPushRtmpUrlGet = null;
        android.view.View.OnClickListener viewModelShowDirectionMenuOnClick = null;
        java.lang.String pushSecretUrlText = null;
        java.lang.String pushRtmpUrlText = null;
        android.view.View.OnClickListener viewModelCopyPlayerUrlOnClickViewInterac = null;
        java.lang.String viewModelPlayerUrlGet = null;
        ObservableField<java.lang.String> viewModelPushSecretUrl = null;
        java.lang.String viewModelOrientationTextGet = null;
        android.view.View.OnClickListener viewModelPreview = null;
        ObservableField<java.lang.String> viewModelPlayerUrl = null;
        android.view.View.OnClickListener viewModelStartLiveOnClick = null;
        android.view.View.OnClickListener viewModelCopyPushUrlOnClickViewInteract = null;
        ObservableField<java.lang.String> viewModelPushRtmpUrl = null;
        LiveData<java.lang.String> viewModelOrientationText = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Listeners are read again only when the view model changed or everything was
                // invalidated. With a null view model they stay null, and the later
                // setOnClickListener calls clear them.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        viewModelStartLiveOnClick = viewModel.getStartLiveClick();
                        viewModelShowDirectionMenuOnClick = viewModel.getShowDirectionMenuClick();
                        viewChatSessionPush = viewModel.getCopySecretUrlClick();
                        viewModelPreview = viewModel.getPreviewClick();
                        viewModelCopyPushUrlOnClickViewInteract = viewModel.getCopyPushUrlClick();
                        viewModelCopyPlayerUrlOnClickViewInterac = viewModel.getCopyPlayerUrlClick();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {


                        viewModelPushSecretUrl = viewModel != null ? viewModel.getPushSecretUrl() : null;
                        // Ties slot 0 to the current view model's field, so its later changes
                        // arrive as onFieldChange(0, ...) and set 0x1.
                        updateRegistration(0, viewModelPushSecretUrl);


                        viewModelPushSecretUrlGet = (viewModelPushSecretUrl != null ? viewModelPushSecretUrl.get() : null);


                    // String concatenation turns a null value into the text null, so the label
                    // then shows the prefix followed by null.
                    pushSecretUrlText = ("直播码(串流密钥):\n") + (viewModelPushSecretUrlGet);
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        viewModelOrientationText = viewModel != null ? viewModel.getOrientationText() : null;
                        // LiveData uses its own registration call but shares the slot numbering;
                        // slot 1 feeds onChangeLiveData.
                        updateLiveDataRegistration(1, viewModelOrientationText);


                        viewModelOrientationTextGet = (viewModelOrientationText != null ? viewModelOrientationText.getValue() : null);
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        viewModelPushRtmpUrl = viewModel != null ? viewModel.getPushRtmpUrl() : null;
                        updateRegistration(2, viewModelPushRtmpUrl);


                        viewModelPushRtmpUrlGet = (viewModelPushRtmpUrl != null ? viewModelPushRtmpUrl.get() : null);


                    pushRtmpUrlText = ("RTMP地址：\n") + (viewModelPushRtmpUrlGet);
                }
                if ((dirtyFlags & 0x38L) != 0) {


                        viewModelPlayerUrl = viewModel != null ? viewModel.getPlayerUrl() : null;
                        updateRegistration(3, viewModelPlayerUrl);


                        viewModelPlayerUrlGet = (viewModelPlayerUrl != null ? viewModelPlayerUrl.get() : null);
                }
        }
        // Applies the six listeners read above, under the same 0x30 mask that read them.
        if ((dirtyFlags & 0x30L) != 0) {

            this.buttonCopy.setOnClickListener(viewModelCopyPushUrlOnClickViewInteract);
            this.buttonMore.setOnClickListener(viewModelPreview);
            this.buttonRefresh.setOnClickListener(viewModelCopyPlayerUrlOnClickViewInterac);
            this.buttonShare.setOnClickListener(viewModelShowDirectionMenuOnClick);
            this.buttonStop.setOnClickListener(viewChatSessionPush);
            this.textViewTop.setOnClickListener(viewModelStartLiveOnClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The orientation text is shown as-is, with no prefix.
            TextViewBindingAdapter.setText(this.textViewLink, viewModelOrientationTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.secondLabel, pushRtmpUrlText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.thirdLabel, pushSecretUrlText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Unlike the RTMP and secret labels, the player URL is shown without a prefix, and a
            // null value is passed straight to setText.
            TextViewBindingAdapter.setText(this.fourthLabel, viewModelPlayerUrlGet);
        }
    }
}
