/*
 * Data-binding class that fills a catalog list item from a CurrentLiveCatalogBean.CatalogBean.
 * setCatalog or setVariable(12, ...) stores the bean, marks a dirty bit and requests a rebind, and
 * executeBindings later reads the bean and pushes its image URL and three texts into the inherited
 * views. The dirty bits are shared state guarded by synchronized(this), so setters and the binding
 * pass do not lose updates. The second constructor wires view references from the array built by
 * mapBindings and ends with invalidateAll so the first pass binds everything.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;

import me.grantland.widget.AutofitTextView;

public class CatalogItemBinding extends LiveCatalogItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout container;

    // bit 0: catalog, bit 1: invalidate all
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(com.zentarex.yj.R.id.photo_frame, 5);
        viewsWithIds.put(com.zentarex.yj.R.id.tv_bidding, 6);
        viewsWithIds.put(com.zentarex.yj.R.id.tv_biddingdone, 7);
        viewsWithIds.put(com.zentarex.yj.R.id.bn_auction, 8);
    }

    public CatalogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count: slots 0 to 4 are tagged bound views and slots 5 to 8 come
        // from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    /**
     * Sets the catalog item.
     *
     * @param catalog The new value.
     */
    public void setCatalog(@Nullable CurrentLiveCatalogBean.CatalogBean catalog) {
        this.mCatalog = catalog;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Id 12 is the same id setVariable accepts for the catalog; the rebind itself is deferred,
        // so several setter calls before the next frame collapse into one executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The local field count passed to the parent is 0, so no observable is registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CurrentLiveCatalogBean.CatalogBean catalog = mCatalog;
        String catalogGoodsImg = null;
        // "编号：" + catalog.theNo
        String catalogTheNoCatalogGoodsAgeCatalogGoodsName = null;
        // "断代：" + catalog.goodsAge
        String catalogTheNoCatalogGoodsAge = null;
        String catalogTheNo = null;
        String catalogGoodsAge = null;
        String catalogGoodsName = null;

        // 0x3 is the catalog bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null catalog all four values stay null: the image gets a null URL, priceView
            // gets null text, and through string concatenation the two prefixed texts read as the
            // prefix followed by "null".
            if (catalog != null) {
                // read catalog.theNo
                catalogTheNo = catalog.getTheNo();
                // read catalog.goodsAge
                catalogGoodsAge = catalog.getGoodsAge();
                // read catalog.goodsImg
                catalogGoodsImg = catalog.getGoodsImg();
                // read catalog.goodsName
                catalogGoodsName = catalog.getGoodsName();
            }


            catalogTheNoCatalogGoodsAgeCatalogGoodsName = ("编号：") + (catalogTheNo);
            catalogTheNoCatalogGoodsAge = ("断代：") + (catalogGoodsAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.coverView, catalogGoodsImg, null, null, null);
            // Views and values do not pair by name: autofitView shows the age text, priceView the
            // goods name and statusView the numbered text.
            TextViewBindingAdapter.setText(this.autofitView, catalogTheNoCatalogGoodsAge);
            TextViewBindingAdapter.setText(this.priceView, catalogGoodsName);
            TextViewBindingAdapter.setText(this.statusView, catalogTheNoCatalogGoodsAgeCatalogGoodsName);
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
            // Assigning instead of OR-ing is enough, because bit 1 alone already matches the 0x3
            // mask in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (12 == variableId) {
            setCatalog((CurrentLiveCatalogBean.CatalogBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public CatalogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow the tags resolved by mapBindings, and the order here must match the
        // parent constructor's parameter order, e.g. slot 8 (bn_auction) comes first.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (CusImageView) bindings[1]
            , (CardView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (AutofitTextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        // Clears the layout tags that mapBindings used to locate views; the views stay referenced
        // through the fields.
        this.coverView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.autofitView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
