/*
 * Binds a FidelityCardBean to a card layout made of a title, an image and three text views.
 * Setting the card or invalidating sets dirty bits under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits, reads every card field once and writes them
 * all to the views. No observable fields are registered, so only setFidelityCard or invalidateAll
 * can start an update.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.auction.FidelityCardBean;

public class FidelityCardBinding3 extends FidelityCardBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView dateText;
    /**
     * Bit 0x1 means the card was replaced and bit 0x2 means a full refresh; the starting value of
     * -1 sets every bit, so a binding is pending even before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public FidelityCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six view slots, 0 to 5, from tags in the layout; no included layouts or id-only
        // views are used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    public FidelityCardBinding3(DataBindingComponent vdc, View root, Object[] bindings) {
        // Zero local fields are registered, which matches onFieldChange always returning false;
        // slot 5 is the title text and slot 1 the card image.
        super(vdc, root, 0
                , (TextView) bindings[5], (CusImageView) bindings[1]
        );
        this.titleText.setTag(null);
        this.cardImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.numberText = (TextView) bindings[3];
        this.numberText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, and it lies within the 0x3 mask, so the next executeBindings
            // rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is the only variable accepted; any other id returns false so the caller knows it
        // was not set.
        if (12 == variableId) {
            setFidelityCard((FidelityCardBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFidelityCard(@Nullable FidelityCardBean fidelityCard) {
        this.fidelityCard = fidelityCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int AdapterChapterBookLocalFieldId, Object AdapterChapterBookObj, int AdapterChapterBookFieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long AdapterChapterBookDirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // the view updates sets fresh bits for another pass instead of being lost.
            AdapterChapterBookDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String aStatusGet = null;
        boolean aIsNeedPhotoGet = false;
        String aGoodsImgGet = null;
        String aFidelityNoGet = null;
        FidelityCardBean aFidelityCard = this.fidelityCard;
        String aDateStrGet = null;
        String aNameGet = null;

        // The change bit 0x1 and the refresh bit 0x2 both fall within 0x3, so either one rereads
        // the card; with a null card every value stays null or false.
        if ((AdapterChapterBookDirtyFlags & 0x3L) != 0) {
            if (aFidelityCard != null) {
                // read a.status
                aStatusGet = aFidelityCard.getStatusStr();
                // read a.goodsImg
                aGoodsImgGet = aFidelityCard.goodsImg;
                // read a.getDateStr()
                aDateStrGet = aFidelityCard.getDateStr();
                // read a.fidelityNo
                aFidelityNoGet = aFidelityCard.fidelityNo;
                // read a.name
                aNameGet = aFidelityCard.name;
                // read a.isNeedPhoto
                aIsNeedPhotoGet = aFidelityCard.isNeedPhoto();
            }

        }

        if ((AdapterChapterBookDirtyFlags & 0x3L) != 0) {
            aFidelityNoGet = "保真编号" + aFidelityNoGet;
        }

        if ((AdapterChapterBookDirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, aStatusGet);
            // The title is enabled only when the card reports that it needs a photo.
            this.titleText.setEnabled(aIsNeedPhotoGet);
            BindingAdapters.setImageUrl(this.cardImage, aGoodsImgGet,null, null,null);
            TextViewBindingAdapter.setText(this.nameText, aNameGet);
            TextViewBindingAdapter.setText(this.numberText, aFidelityNoGet);
            TextViewBindingAdapter.setText(this.dateText, aDateStrGet);
        }
    }
}
