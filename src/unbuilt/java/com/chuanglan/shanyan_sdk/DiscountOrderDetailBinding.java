/*
 * Binds an order-confirmation view model to a fixed set of views in a discount order detail
 * layout. Changes are tracked as bits in mDirtyFlags. setViewModel, invalidateAll and the
 * per-field onChange handlers set those bits under the object lock, and requestRebind schedules a
 * pass. executeBindings then takes and clears the bits, reads only the view-model fields whose
 * bits are set, and pushes the results to the matching views. Reading a field there also registers
 * it under a local slot id, which is how later changes to that field come back through
 * onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.common.listener.SyncClicker;

import me.grantland.widget.AutofitTextView;

public class DiscountOrderDetailBinding extends ContentListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to slots 28 to 31 of the array that
     * mapBindings fills; the constructor reads those slots for the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the full-rebind
     * bit.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootContainer;
    @NonNull
    public final FrameLayout addressFrame;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final CusImageView badgeImage;
    @NonNull
    public final CusImageView secondaryImage;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final LinearLayout lowerLayout;
    @NonNull
    public final CusImageView mainImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CusImageView thumbnail;
    @NonNull
    public final CusImageView thumbnailAlt;
    @NonNull
    public final TagTextView discountTag;
    @NonNull
    public final TagTextView feeTag;
    @NonNull
    public final TagTextView originalPriceTag;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView couponButton;
    @NonNull
    public final TagTextView priceTag;
    @NonNull
    public final AutofitTextView phoneText;
    @NonNull
    public final TagTextView couponTag;
    @NonNull
    public final LinearLayout submitLayout;
    @NonNull
    public final LinearLayout selectedLayout;

    static {
        sViewsWithIds.put(R.id.dis_detail_frame, 28);
        sViewsWithIds.put(R.id.detail_frame, 29);
        sViewsWithIds.put(R.id.rv_discount, 30);
        sViewsWithIds.put(R.id.botm_frame, 31);
    }

    public DiscountOrderDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 32 is the size of the views array: tagged slots 0 to 27 plus the id slots 28 to 31.
        this(component, root, mapBindings(component, root, 32, sIncludes, sViewsWithIds));
    }

    public DiscountOrderDetailBinding(DataBindingComponent component, View root, Object[] views) {
        // 11 matches the local field slots 0 to 10 registered in executeBindings; slots 9, 31, 29,
        // 28, 8 and 30 supply the base class's shared views.
        super(component, root, 11, (RelativeLayout) views[9], (LinearLayout) views[31], (LinearLayout) views[29], (FrameLayout) views[28], (RecyclerView) views[8], (RecyclerView) views[30]);
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.rootContainer = (RelativeLayout) views[0];
        this.rootContainer.setTag(null);
        this.addressFrame = (FrameLayout) views[1];
        this.addressFrame.setTag(null);
        this.addressLayout = (LinearLayout) views[10];
        this.addressLayout.setTag(null);
        this.addressText = (TextView) views[6];
        this.addressText.setTag(null);
        this.actionText = (TextView) views[27];
        this.actionText.setTag(null);
        this.arrowIcon = (ImageView) views[22];
        this.arrowIcon.setTag(null);
        this.badgeImage = (CusImageView) views[13];
        this.badgeImage.setTag(null);
        this.secondaryImage = (CusImageView) views[12];
        this.secondaryImage.setTag(null);
        this.remarkText = (TextView) views[7];
        this.remarkText.setTag(null);
        this.checkIcon = (ImageView) views[17];
        this.checkIcon.setTag(null);
        this.lowerLayout = (LinearLayout) views[14];
        this.lowerLayout.setTag(null);
        this.mainImage = (CusImageView) views[11];
        this.mainImage.setTag(null);
        this.titleText = (TextView) views[18];
        this.titleText.setTag(null);
        this.thumbnail = (CusImageView) views[15];
        this.thumbnail.setTag(null);
        this.thumbnailAlt = (CusImageView) views[16];
        this.thumbnailAlt.setTag(null);
        this.discountTag = (TagTextView) views[21];
        this.discountTag.setTag(null);
        this.feeTag = (TagTextView) views[25];
        this.feeTag.setTag(null);
        this.originalPriceTag = (TagTextView) views[20];
        this.originalPriceTag.setTag(null);
        this.subtitleText = (TextView) views[26];
        this.subtitleText.setTag(null);
        this.userNameText = (TextView) views[3];
        this.userNameText.setTag(null);
        this.couponButton = (TextView) views[5];
        this.couponButton.setTag(null);
        this.priceTag = (TagTextView) views[19];
        this.priceTag.setTag(null);
        this.phoneText = (AutofitTextView) views[4];
        this.phoneText.setTag(null);
        this.couponTag = (TagTextView) views[24];
        this.couponTag.setTag(null);
        this.submitLayout = (LinearLayout) views[23];
        this.submitLayout.setTag(null);
        this.selectedLayout = (LinearLayout) views[2];
        this.selectedLayout.setTag(null);
        this.firstList.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because every guard in executeBindings
            // includes bit 4096, so all blocks run whatever bits were set before.
            this.mDirtyFlags = 4096L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the view model's variable id; any other id changes nothing and returns false.
        if (28 == variableId) {
            this.setViewModel((OrderConfirmViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable OrderConfirmViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new model. Bit 2048 reruns every block in executeBindings, which moves the listeners
        // onto the new model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is the id passed to updateRegistration in executeBindings: 0 address
        // visibility, 1 second image URL, 2 address info, 3 price info, 4 fee text, 5 selected
        // visibility, 6 check visibility, 7 title, 8 coupon text, 9 first image URL, 10 third
        // image URL. The handler for slot n sets bit 1 << n.
        switch(localFieldId) {
        case 0:
            return this.onChangeVisible((ObservableField<Boolean>) object, fieldId);
        case 1:
            return this.onChangeDiscountText((ObservableField<String>) object, fieldId);
        case 2:
            return this.onChangeAddress((ObservableField<NewOrderDetailBean.AddressInfo>) object, fieldId);
        case 3:
            return this.onChangePrice((ObservableField<OrderPriceInfo>) object, fieldId);
        case 4:
            return this.onChangeSubtitle((ObservableField<String>) object, fieldId);
        case 5:
            return this.onChangeSelected((ObservableField<Boolean>) object, fieldId);
        case 6:
            return this.onChangeEnabled((ObservableField<Boolean>) object, fieldId);
        case 7:
            return this.onChangeTitle((ObservableField<String>) object, fieldId);
        case 8:
            return this.onChangeTag((ObservableField<String>) object, fieldId);
        case 9:
            return this.onChangeCoupon((ObservableField<String>) object, fieldId);
        case 10:
            return this.onChangeFee((ObservableField<String>) object, fieldId);
        default:
            return false;
        }
    }

    public final boolean onChangeVisible(ObservableField<Boolean> observable, int id) {
        // Field id 0 is the whole-value notification an ObservableField sends from set. Any other
        // id is ignored and returns false, leaving the flags untouched; the handlers below follow
        // the same pattern with their own bit.
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeDiscountText(ObservableField<String> observable, int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeAddress(ObservableField<NewOrderDetailBean.AddressInfo> observable, int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangePrice(ObservableField<OrderPriceInfo> observable, int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeSubtitle(ObservableField<String> observable, int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeSelected(ObservableField<Boolean> observable, int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeEnabled(ObservableField<Boolean> observable, int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeTitle(ObservableField<String> observable, int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeTag(ObservableField<String> observable, int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeCoupon(ObservableField<String> observable, int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeFee(ObservableField<String> observable, int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    // Bits 0-10 mark the observable fields, bit 11 the view model, bit 12 a full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderConfirmViewModel viewModel = this.viewModel;
        String firstImageUrl = null;
        String thirdImageUrl = null;
        boolean checkVisible = false;
        String title = null;
        SyncClicker actionClicker = null;
        boolean addressVisible = false;
        boolean lowerVisible = false;
        String secondImageUrl = null;
        View.OnClickListener couponClick = null;
        String priceStr = null;
        View.OnClickListener detailClick = null;
        View.OnClickListener submitClick = null;
        View.OnClickListener addressClick = null;
        String fullAddress = null;
        String phone = null;
        String userName = null;
        String feeText = null;
        String couponText = null;
        boolean remarkVisible = false;
        boolean selectedVisible = false;
        String originalPriceStr = null;
        String discountStr = null;
        // 8191 covers all thirteen bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 8191L) != 0L) {
            if ((dirtyFlags & 6145L) != 0L) {
                // With no view model the field is null and updateRegistration drops any listener
                // in slot 0. safeUnbox then turns null into false, so the address layout is hidden
                // and the lower layout is shown.
                ObservableField<Boolean> addressVisibleField = viewModel != null ? viewModel.getAddressVisible() : null;
                this.updateRegistration(0, addressVisibleField);
                addressVisible = ViewDataBinding.safeUnbox(addressVisibleField != null ? addressVisibleField.get() : null);
                // lowerLayout always shows the opposite of addressLayout.
                lowerVisible = ViewDataBinding.safeUnbox(!addressVisible);
            }

            // The listeners come from plain getters, not observables, so they are refetched only
            // when the view model changes or on a full rebind. With no view model they stay null
            // and the views' listeners are cleared.
            if ((dirtyFlags & 6144L) != 0L && viewModel != null) {
                couponClick = viewModel.getCouponClick();
                detailClick = viewModel.getDetailClick();
                actionClicker = viewModel.getActionClicker();
                addressClick = viewModel.getAddressClick();
                submitClick = viewModel.getSubmitClick();
            }

            if ((dirtyFlags & 6146L) != 0L) {
                ObservableField<String> secondImageField = viewModel != null ? viewModel.getSecondImageUrl() : null;
                this.updateRegistration(1, secondImageField);
                if (secondImageField != null) {
                    secondImageUrl = secondImageField.get();
                }
            }

            // Example: if only the address field changed, the snapshot is 4 and 4 & 6148 is
            // nonzero, so only this block and the matching text block below run. The other locals
            // keep their defaults, but their setters are skipped because their masks miss bit 4.
            if ((dirtyFlags & 6148L) != 0L) {
                ObservableField<NewOrderDetailBean.AddressInfo> addressField = viewModel != null ? viewModel.getAddressInfo() : null;
                this.updateRegistration(2, addressField);
                NewOrderDetailBean.AddressInfo addressInfo = addressField != null ? addressField.get() : null;
                if (addressInfo != null) {
                    fullAddress = addressInfo.getFullAddress();
                    phone = addressInfo.getPhone();
                    userName = addressInfo.getUserName();
                }
            }

            if ((dirtyFlags & 6152L) != 0L) {
                ObservableField<OrderPriceInfo> priceField = viewModel != null ? viewModel.getPriceInfo() : null;
                this.updateRegistration(3, priceField);
                OrderPriceInfo priceInfo = priceField != null ? priceField.get() : null;
                // Missing price info leaves all three amounts at 0, and those zeros are still
                // formatted and shown.
                long discount = 0L;
                long price = 0L;
                long originalPrice = 0L;
                if (priceInfo != null) {
                    discount = priceInfo.getDiscount();
                    price = priceInfo.getPrice();
                    originalPrice = priceInfo.getOriginalPrice();
                }

                discountStr = AppCommonUtils.formatCny(discount);
                priceStr = AppCommonUtils.formatCny(price);
                originalPriceStr = AppCommonUtils.formatCny(originalPrice);
            }

            if ((dirtyFlags & 6160L) != 0L) {
                ObservableField<String> feeField = viewModel != null ? viewModel.getFeeText() : null;
                this.updateRegistration(4, feeField);
                feeText = feeField != null ? feeField.get() : null;
            }

            if ((dirtyFlags & 6176L) != 0L) {
                ObservableField<Boolean> selectedField = viewModel != null ? viewModel.getSelectedVisible() : null;
                this.updateRegistration(5, selectedField);
                selectedVisible = ViewDataBinding.safeUnbox(selectedField != null ? selectedField.get() : null);
                // remarkText always shows the opposite of selectedLayout.
                remarkVisible = ViewDataBinding.safeUnbox(!selectedVisible);
            }

            if ((dirtyFlags & 6208L) != 0L) {
                ObservableField<Boolean> checkField = viewModel != null ? viewModel.getCheckVisible() : null;
                this.updateRegistration(6, checkField);
                checkVisible = ViewDataBinding.safeUnbox(checkField != null ? checkField.get() : null);
            }

            if ((dirtyFlags & 6272L) != 0L) {
                ObservableField<String> titleField = viewModel != null ? viewModel.getTitle() : null;
                this.updateRegistration(7, titleField);
                title = titleField != null ? titleField.get() : null;
            }

            if ((dirtyFlags & 6400L) != 0L) {
                ObservableField<String> couponField = viewModel != null ? viewModel.getCouponText() : null;
                this.updateRegistration(8, couponField);
                couponText = couponField != null ? couponField.get() : null;
            }

            if ((dirtyFlags & 6656L) != 0L) {
                ObservableField<String> firstImageField = viewModel != null ? viewModel.getFirstImageUrl() : null;
                this.updateRegistration(9, firstImageField);
                firstImageUrl = firstImageField != null ? firstImageField.get() : null;
            }

            if ((dirtyFlags & 7168L) != 0L) {
                ObservableField<String> thirdImageField = viewModel != null ? viewModel.getThirdImageUrl() : null;
                this.updateRegistration(10, thirdImageField);
                thirdImageUrl = thirdImageField != null ? thirdImageField.get() : null;
            }
        }

        if ((dirtyFlags & 6144L) != 0L) {
            this.rootLayout.setOnClickListener(detailClick);
            this.addressFrame.setOnClickListener(addressClick);
            this.arrowIcon.setOnClickListener(detailClick);
            this.submitLayout.setOnClickListener(submitClick);
            this.actionText.setOnClickListener(actionClicker);
            this.couponButton.setOnClickListener(couponClick);
        }

        if ((dirtyFlags & 6145L) != 0L) {
            BindingAdapters.setVisGone(this.addressLayout, addressVisible);
            BindingAdapters.setVisGone(this.lowerLayout, lowerVisible);
        }

        // One first-image URL feeds both the main image and the thumbnail; the second URL likewise
        // feeds two views below.
        if ((dirtyFlags & 6656L) != 0L) {
            BindingAdapters.setImageUrl(this.mainImage, firstImageUrl, null, null, null);
            BindingAdapters.setImageUrl(this.thumbnail, firstImageUrl, null, null, null);
        }

        if ((dirtyFlags & 6146L) != 0L) {
            BindingAdapters.setImageUrl(this.secondaryImage, secondImageUrl, null, null, null);
            BindingAdapters.setImageUrl(this.thumbnailAlt, secondImageUrl, null, null, null);
        }

        if ((dirtyFlags & 7168L) != 0L) {
            BindingAdapters.setImageUrl(this.badgeImage, thirdImageUrl, null, null, null);
        }

        if ((dirtyFlags & 6208L) != 0L) {
            BindingAdapters.setVisGone(this.checkIcon, checkVisible);
        }

        // The same title string goes to both the title and subtitle views.
        if ((dirtyFlags & 6272L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }

        if ((dirtyFlags & 6152L) != 0L) {
            BindingAdapters.setText(this.priceTag, priceStr);
            BindingAdapters.setText(this.originalPriceTag, originalPriceStr);
            BindingAdapters.setText(this.discountTag, discountStr);
        }

        if ((dirtyFlags & 6176L) != 0L) {
            BindingAdapters.setVisGone(this.selectedLayout, selectedVisible);
            BindingAdapters.setVisGone(this.remarkText, remarkVisible);
        }

        if ((dirtyFlags & 6400L) != 0L) {
            BindingAdapters.setText(this.couponTag, couponText);
        }

        if ((dirtyFlags & 6160L) != 0L) {
            BindingAdapters.setText(this.feeTag, feeText);
        }

        if ((dirtyFlags & 6148L) != 0L) {
            TextViewBindingAdapter.setText(this.userNameText, userName);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.addressText, fullAddress);
        }

        // Only invalidateAll sets bit 4096, so the list spacing is applied at construction and on
        // later full rebinds, never on field changes.
        if ((dirtyFlags & 4096L) != 0L) {
            BindingAdapters.setItemSpacing(this.firstList, "0,0,30,0", 0);
        }
    }
}
