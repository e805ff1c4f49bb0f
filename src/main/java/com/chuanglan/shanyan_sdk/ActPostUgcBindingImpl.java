/*
 * Binds act_post_ugc to a CirclePublishViewModel using three dirty bits: 0x1 for a full
 * invalidate, 0x2 for a new view model and 0x4 for a changed observed field. Bit 0x1 or 0x2
 * rewires every click listener, the two-way title and text inputs and their current values. Any of
 * the three bits re-reads the nine observable states, registers them as local fields 0 to 8, and
 * updates the circle name, the goods, expiry and video rows, the cover and the agreement check.
 * Edits in the two inputs flow back through titleListener and contentListener.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of act_post_ugc: the add-topic view a, the submit button d, the photo list, the frame of
 * chosen topics, the title and text inputs and the circle view. Variable vm: the
 * CirclePublishViewModel, whose topic picker, submit action, title, text, circle picker and chosen
 * circle (classfyTxt, observed) the page binds; a chosen topic removes itself when tapped
 * (removeTopicClick); a sale post (saleMode) shows its goods (添加藏品: bindUserInfo, or the goods'
 * name with 移除: removeClick, while isStore), a wanted post (isZhou) its 有效期 (openExpire), a picked
 * video (isShot) its cover (previewClick) with 删除 (clearClicker); the agreement's check follows
 * isRead (readToggle) and its name opens it (circleAgreementTextClick).
 */
public class ActPostUgcBindingImpl extends ActPostUgcBinding {
    /**
     * Ids for slots 1 to 6, covering the base class's four views and the two inputs; slots 7 to 16
     * are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_add, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_submit, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_photo, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.tags_frame, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.et_title, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.et_content, 6);
    }
    /**
     * Starts at -1 (every bit) until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    private android.widget.EditText titleInput;
    @NonNull
    private android.widget.EditText contentInput;
    @NonNull
    private android.widget.TextView circleView;
    // binding_8..16: goods row, goods name, 移除, 有效期, video row, its cover, 删除, agreement check, its name
    @NonNull
    private final View[] mboundViews = new View[17];
    @Nullable
    private CirclePublishViewModel mVm;
    // Two-way: the title and text inputs write back into the view model.
    private final InverseBindingListener titleListener = () -> {
        // Runs as the user types. With no view model yet the edit is dropped; otherwise the text
        // is stored in title, which the next 0x3 pass writes back into the input.
        if (mVm != null) mVm.getTitle().set(TextViewBindingAdapter.getTextString(titleInput));
    };
    private final InverseBindingListener contentListener = () -> {
        if (mVm != null) mVm.getContent().set(TextViewBindingAdapter.getTextString(contentInput));
    };

    public ActPostUgcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, slots 1 to 6 from the id table, the circle view at 7 and the nine
        // views kept in mboundViews at 8 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    public ActPostUgcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local fields matches the registrations 0 to 8 made in executeBindings.
        super(bindingComponent, root, 9, (android.view.View) bindings[1], (android.view.View) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.view.ViewGroup) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.titleInput = (android.widget.EditText) bindings[5];
        this.contentInput = (android.widget.EditText) bindings[6];
        this.circleView = (android.widget.TextView) bindings[7];
        this.circleView.setTag(null);
        // Only indexes 8 to 16 of mboundViews are filled; 0 to 7 stay null and are never read.
        for (int i = 8; i < 17; i++) {
            this.mboundViews[i] = (View) bindings[i];
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1, so the next pass runs both the listener block (0x3) and the state block
            // (0x7).
            mDirtyFlags = 0x1L;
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
        // The new model is only stored and flagged with 0x2; its listeners and observables are
        // read in the next executeBindings.
        if (com.zentarex.yj.BR.vm == variableId) {
            this.mVm = (CirclePublishViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Only a change reported with BR._all sets 0x4 and returns true. That bit alone re-runs the
     * state block but not the listener block.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is vm.classfyTxt, the chosen circle's name; 1..8 the goods, expiry, video and agreement states.
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CirclePublishViewModel vm = mVm;
        // Runs for a full invalidate or a new model. A null model sets every listener to null,
        // clearing the old handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            a.setOnClickListener(vm == null ? null : vm.getTopicPicker());
            d.setOnClickListener(vm == null ? null : vm.getSubmit());
            circleView.setOnClickListener(vm == null ? null : vm.getClassfyPicker());
            // Starts at child 1, so the first child of tagsFrame gets no remove listener. Topic
            // views added after this pass get none until the next 0x3 pass.
            for (int i = 1; i < tagsFrame.getChildCount(); i++) {
                tagsFrame.getChildAt(i).setOnClickListener(vm == null ? null : vm.getRemoveTopicClick());
            }
            mboundViews[9].setOnClickListener(vm == null ? null : vm.getBindUserInfo());
            mboundViews[10].setOnClickListener(vm == null ? null : vm.getRemoveClick());
            mboundViews[11].setOnClickListener(vm == null ? null : vm.getOpenExpire());
            mboundViews[13].setOnClickListener(vm == null ? null : vm.getPreviewClick());
            mboundViews[14].setOnClickListener(vm == null ? null : vm.getClearClicker());
            mboundViews[15].setOnClickListener(vm == null ? null : vm.getReadToggle());
            mboundViews[16].setOnClickListener(vm == null ? null : vm.getCircleAgreementTextClick());
            // The watchers are attached before the texts are set, so setText can fire the inverse
            // listeners, which write the same value back into the model.
            TextViewBindingAdapter.setTextWatcher(titleInput, null, null, null, titleListener);
            TextViewBindingAdapter.setTextWatcher(contentInput, null, null, null, contentListener);
            // With a null model the inputs keep their current text.
            if (vm != null) {
                TextViewBindingAdapter.setText(titleInput, vm.getTitle().get());
                TextViewBindingAdapter.setText(contentInput, vm.getContent().get());
            }
        }
        // Mask 0x7 means any change, including one seen by onFieldChange, rebinds all of these
        // views together.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> classfyTxt = vm == null ? null : vm.getClassfyTxt();
            // Passing null for a missing model removes the earlier registration of field 0, so an
            // old model's changes stop arriving.
            updateRegistration(0, classfyTxt);
            TextViewBindingAdapter.setText(circleView, classfyTxt == null ? null : classfyTxt.get());
            ObservableField<Boolean> saleMode = vm == null ? null : vm.getSaleMode();
            updateRegistration(1, saleMode);
            ObservableField<Boolean> isStore = vm == null ? null : vm.isStore();
            updateRegistration(2, isStore);
            ObservableField<com.zentarex.yj.common.bean.chat.ChatGoods> goods = vm == null ? null : vm.getGoods();
            updateRegistration(3, goods);
            ObservableField<Boolean> isZhou = vm == null ? null : vm.isZhou();
            updateRegistration(4, isZhou);
            ObservableField<String> expireDate = vm == null ? null : vm.getExpireDate();
            updateRegistration(5, expireDate);
            ObservableField<Boolean> isRead = vm == null ? null : vm.isRead();
            updateRegistration(6, isRead);
            ObservableField<Boolean> isShot = vm == null ? null : vm.isShot();
            updateRegistration(7, isShot);
            androidx.lifecycle.MutableLiveData<String> cover = vm == null ? null : vm.getSdkCoverImg();
            updateLiveDataRegistration(8, cover);
            // A null field or a null value counts as false. For example, isStore holding null
            // shows no goods name and hides the remove button.
            boolean stored = isStore != null && Boolean.TRUE.equals(isStore.get());
            com.zentarex.yj.common.bean.chat.ChatGoods chosen = goods == null ? null : goods.get();
            // The goods row shows only when saleMode holds TRUE; the name and remove button inside
            // it depend on isStore.
            BindingAdapters.setVisGone(mboundViews[8], saleMode != null && Boolean.TRUE.equals(saleMode.get()));
            TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[9], stored && chosen != null ? chosen.getGoodsName() : null);
            BindingAdapters.setVisGone(mboundViews[10], stored);
            BindingAdapters.setVisGone(mboundViews[11], isZhou != null && Boolean.TRUE.equals(isZhou.get()));
            TextViewBindingAdapter.setText((android.widget.TextView) mboundViews[11], expireDate == null ? null : expireDate.get());
            boolean shot = isShot != null && Boolean.TRUE.equals(isShot.get());
            BindingAdapters.setVisGone(mboundViews[12], shot);
            // The cover is loaded only for a picked video with a cover LiveData. When isShot turns
            // false the row is hidden but the image is not cleared.
            if (shot && cover != null) {
                GlideUtils.loadWithPlaceholder((android.widget.ImageView) mboundViews[13], cover.getValue());
            }
            ((android.widget.CompoundButton) mboundViews[15]).setChecked(isRead != null && Boolean.TRUE.equals(isRead.get()));
        }
    }
}
