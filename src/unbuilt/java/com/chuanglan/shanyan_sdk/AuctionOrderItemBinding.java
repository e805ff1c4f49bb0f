/*
 * Binds an auction order row to an AuctionItemViewModel through the androidx data binding runtime.
 * The constructors resolve the row's views from the inflated root and pass four of them up to
 * ImageTextBinding. setViewModel and the five observable-field callbacks each set one bit in
 * dirtyFlags. executeBindings later takes those bits, re-reads only the affected values and pushes
 * them into the views. Bit 0x20 (a new view model) and bit 0x40 (invalidateAll) sit in every mask,
 * so either one forces all five fields to be re-read and re-registered; listener slots 0 to 4 line
 * up with the onFieldChange cases.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AuctionOrderItemBinding extends ImageTextBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the two price views found by resource id rather than by binding tag to slots 9 and 10
     * of the bindings array; those two slots are the last two arguments handed to
     * ImageTextBinding.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView orderPriceText;
    @NonNull
    public final android.widget.TextView commissionPriceText;
    @NonNull
    public final android.widget.TextView amountText;

    /**
     * Pending-change bitmask, laid out in the flag mapping at the end of the class. It starts at
     * -1L, so hasPendingBindings is true even before invalidateAll narrows it to 0x40. It is read
     * and written under the instance lock.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zentarex.yj.R.id.tv_price1, 9);
        viewIdMap.put(com.zentarex.yj.R.id.tv_price2, 10);
    }


    public AuctionOrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 11 is the length of the bindings array (indices 0 to 10), which the second constructor
        // reads slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public AuctionOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // The 5 is the number of observable-field listener slots, matching the five onFieldChange
        // cases; bindings[4], [5], [9] and [10] become the superclass's imageView, titleView and
        // two price fields.
        super(bindingComponent, root, 5, (com.norvonor.widget.CusImageView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);

        // Each resolved view has its tag cleared once it is held in a field; the root gets its own
        // tag through setRootTag.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        this.orderPriceText = (android.widget.TextView) bindings[6];
        this.orderPriceText.setTag(null);
        this.commissionPriceText = (android.widget.TextView) bindings[7];
        this.commissionPriceText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[8];
        this.amountText.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // Schedules the first full bind so every view is filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This overwrites rather than ORs, because 0x40 alone is enough: every check
                    // in executeBindings includes it.
                    dirtyFlags = 0x40L;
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

    /**
     * 28 is the only variable id accepted; any other id returns false and leaves state untouched,
     * and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((AuctionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x20, which every mask in executeBindings includes. The next pass therefore drops
     * listeners on the old model's fields and registers them on the new one's, and does so even
     * when the argument is null.
     */
    public void setViewModel(@Nullable AuctionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
     * return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAuctionChanged((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.auction.BillAuction>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAmountChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a change of its own value with fieldId 0, so only that case sets a
     * dirty bit and returns true to ask for a rebind. The other four handlers follow the same
     * pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAuctionChanged(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.auction.BillAuction> ViewModelB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAmountChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelLabelGet = null;
        java.lang.CharSequence viewModelAmountGet = null;
        java.lang.String viewModelTitleGetGoodsName = null;
        java.lang.String viewModelAuctionGetTaggedCommissionPrice = null;
        com.zentarex.yj.common.bean.auction.BillAuction viewModelAuction = null;
        AuctionItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGetGoodsImg = null;
        java.lang.String viewModelAuctionGetTaggedOrderPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<com.zentarex.yj.common.bean.auction.BillAuction> viewModelAuctionM = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAmount = null;

        // 0x7f covers all seven bits, and each inner mask is one field bit plus 0x20 and 0x40.
        // Example: if only the title field changed, the flags are 0x1; 0x1 & 0x61 is non-zero, so
        // the title is re-read, while 0x62, 0x64, 0x68 and 0x70 all give zero and those views keep
        // their text.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-points listener slot 0 at the current title field, or removes it when the
                // field is null, so later changes reach onTitleChanged.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.auction
                    viewModelAuctionM = viewModel.getAuction();
                }
                updateRegistration(1, viewModelAuctionM);
                if (viewModelAuctionM != null) {
                    // read viewModel.auction.get()
                    viewModelAuction = viewModelAuctionM.get();
                }


                // A null model, field or BillAuction leaves all four derived strings null, and the
                // views below are then set with null.
                if (viewModelAuction != null) {
                    // read viewModel.auction.get().goodsName
                    viewModelTitleGetGoodsName = viewModelAuction.getGoodsName();
                    // read viewModel.auction.get().taggedCommissionPrice
                    viewModelAuctionGetTaggedCommissionPrice = viewModelAuction.getTaggedCommissionPrice();
                    // read viewModel.auction.get().taggedOrderPrice
                    viewModelAuctionGetTaggedOrderPrice = viewModelAuction.getTaggedOrderPrice();
                    // read viewModel.auction.get().goodsImg
                    viewModelTitleGetGoodsImg = viewModelAuction.getGoodsImg();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                updateRegistration(3, viewModelLabel);
                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateRegistration(4, viewModelAmount);
                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
        }
        // Uses the same mask as the read block above, so the four auction-derived values are
        // written only when they were freshly read.
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setImageUrl(this.imageView, viewModelTitleGetGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceText, viewModelAuctionGetTaggedOrderPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionPriceText, viewModelAuctionGetTaggedCommissionPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetGoodsName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
        }
        // amountText takes the CharSequence as it is, without converting it to a String.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmountGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.auction
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.label
        flag 4 (0x10L): viewModel.amount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
