/*
 * Data-binding class for a chat goods card driven by two variables, a ChatGoods and a
 * ChatViewModel, plus one observable Boolean field taken from the view model. The setters and the
 * observable callback each set their own bit in mDirtyFlags under synchronized(this).
 * executeBindings reads the bits once and reapplies only the view updates whose inputs changed.
 * The goods supply the image, the tag price and the bargainView flag; the view model supplies the
 * container's click listener and visibility.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.chat.ChatGoods;
import com.zentarex.yj.im.feature.ChatViewModel;

import me.grantland.widget.AutofitTextView;

public class ChatGoodsBinding extends BaseGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TagTextView tagPriceView;
    @NonNull
    public final AutofitTextView bargainView;

    // bit 0: visibility flag, bit 1: goods, bit 2: view model, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(com.zentarex.yj.R.id.tv1, 5);
    }

    public ChatGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 to 4 are the tagged views assigned in the second constructor, and 5 is tv1
        // from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    /**
     * Sets the goods.
     *
     * @param goods The new value.
     */
    @Override
    public void setGoods(@Nullable ChatGoods goods) {
        this.mGoods = goods;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Variable ids 12 and 28 mirror the checks in setVariable.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Sets the view model.
     *
     * @param viewModel The new value.
     */
    @Override
    public void setViewModel(@Nullable ChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the field registered by updateRegistration(0, ...) in executeBindings,
                // so changes to that field land here.
                return onBargainFlagChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onBargainFlagChanged(ObservableField<Boolean> bargainFlag, int fieldId) {
        // Field id 0 means the whole observable changed: marking bit 0 and returning true makes
        // the framework schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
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
            mDirtyFlags = 0L;
        }
        ChatGoods goods = mGoods;
        ChatViewModel viewModel = mViewModel;
        boolean goodsBargainable = false;
        boolean viewModelBargainFlag_P = false;
        String goodsGoodsImg = null;
        String goodsTagPriceStr = null;
        View.OnClickListener viewModelResendClickListener = null;
        ObservableField<Boolean> viewModelBargainFlag = null;

        // 0xa is the goods bit plus invalidate-all, so a view-model or flag change skips rereading
        // the goods.
        if ((dirtyFlags & 0xaL) != 0) {
            if (goods != null) {
                // read goods.bargainable
                goodsBargainable = goods.isBargainable();
                // read goods.goodsImg
                goodsGoodsImg = goods.getGoodsImg();
                // read goods.tagPriceStr
                goodsTagPriceStr = goods.getTagPriceStr();
            }
        }
        // 0xd covers the flag, the view model and invalidate-all, because both a new view model
        // and a change inside its field affect the container visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            // The click listener depends only on the view model, so a flag-only change (bit 0)
            // does not reread it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelResendClickListener = viewModel.getResendClickListener();
                }
            }

            if (viewModel != null) {
                viewModelBargainFlag = viewModel.getMoreVisible();
            }
            // Re-subscribes slot 0 to whatever field getMoreVisible now returns and drops the
            // previous one; with a null view model the slot is cleared.
            updateRegistration(0, viewModelBargainFlag);

            // safeUnbox turns a null field or null value into false, so with no view model false
            // is passed to setVisGone.
            viewModelBargainFlag_P = ViewDataBinding.safeUnbox(viewModelBargainFlag != null ? viewModelBargainFlag.get() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setImageUrl(this.goodsImage, goodsGoodsImg, null, null, null);
            BindingAdapters.setText(this.tagPriceView, goodsTagPriceStr);
            BindingAdapters.setVisGone(this.bargainView, goodsBargainable);
        }
        // Guarded by the same 0xc mask as the read above, so the listener is replaced only when it
        // was recomputed; otherwise null would overwrite it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setOnClickListener(viewModelResendClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisGone(this.container, viewModelBargainFlag_P);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone satisfies every mask in executeBindings (0xa, 0xc, 0xd), so all views
            // are refreshed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setGoods((ChatGoods) variable);
        } else if (28 == variableId) {
            setViewModel((ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ChatGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local observable count, matching the single slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (CusImageView) bindings[2]
            , (TextView) bindings[5]
        );
        this.goodsImage.setTag(null);
        // rootLayout is slot 0 and container is slot 1; only container receives the listener and
        // visibility updates.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.tagPriceView = (TagTextView) bindings[3];
        this.tagPriceView.setTag(null);
        this.bargainView = (AutofitTextView) bindings[4];
        this.bargainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
