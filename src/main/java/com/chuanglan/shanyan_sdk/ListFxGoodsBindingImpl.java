/*
 * Binds one AuctionListBean to a list_fx_goods row. The constructor looks up the parent's views by
 * id and hands them to the superclass, finds four more views of its own, and requests a first
 * bind. setVariable and setItem store the item and mark bit 0x1, while invalidateAll marks bit
 * 0x2. executeBindings takes the flags under the lock and, when either bit is set, reads four item
 * properties and pushes them into the image and three text views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zentarex.yj.widget.SwipeMenuLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.zentarex.yj.R;

/**
 * Binding of list_fx_goods: its views are found by id; the row's AuctionListBean item shows its
 * picture, name and price in the goods card (layout_action) and its seller's name in the bottom bar
 * (layout_bottom); the adapter wires the buttons.
 */
public class ListFxGoodsBindingImpl extends com.zentarex.yj.databinding.ListFxGoodsBinding {
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final TextView sellerName;
    @Nullable
    public com.zentarex.yj.common.bean.AuctionListBean mItem;
    /**
     * Bit 0x1 marks a changed item and bit 0x2 a full rebind; the constructor replaces the initial
     * all-ones value.
     */
    public long mDirtyFlags = -1L;

    public ListFxGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view with id bn_chat is stored in the parent's shapeButtonFirst field, and the
        // divider id fills dividerView; the argument order follows the parent constructor's
        // parameters.
        super(bindingComponent, root, 0, root.<SwipeMenuLayout>findViewById(R.id.swipe_menu), root.<View>findViewById(R.id.frame_root), root.<View>findViewById(R.id.constraint_root), root.<ImageView>findViewById(R.id.iv_icon), root.<View>findViewById(R.id.divider), root.<View>findViewById(R.id.layout_menu_content), root.<ImageView>findViewById(R.id.iv_arrow), root.<View>findViewById(R.id.bn_up_shelve), root.<View>findViewById(R.id.on_shelve), root.<View>findViewById(R.id.layout_bottom), root.<TextView>findViewById(R.id.tv_title), root.<View>findViewById(R.id.layout_action), root.<TextView>findViewById(R.id.tv_price), root.<View>findViewById(R.id.bn_chat));
        this.goodsImage = root.findViewById(R.id.iv_goods);
        this.goodsName = root.findViewById(R.id.tv_goods_name);
        this.goodsPrice = root.findViewById(R.id.tv_goods_price);
        this.sellerName = root.findViewById(R.id.tv_seller_name);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending item bit is dropped; bit 0x2 alone
            // still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false, and a non-null value of another type for BR.item throws
        // ClassCastException at the cast.
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((com.zentarex.yj.common.bean.AuctionListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.zentarex.yj.common.bean.AuctionListBean item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps a pending 0x2 bit. Right after construction the flags go from 0x2 to 0x3,
            // and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGoodsImg = null;
        java.lang.CharSequence itemStyledGoodsName = null;
        java.lang.String itemPriceStr = null;
        java.lang.String itemUsername = null;
        com.zentarex.yj.common.bean.AuctionListBean item = mItem;

        // Either bit triggers the reads. With a null item all four locals stay null, and the views
        // below are set from those nulls.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.goodsImg
                itemGoodsImg = item.getGoodsImg();
                // read item.styledGoodsName
                itemStyledGoodsName = item.getStyledGoodsName();
                // read item.priceStr
                itemPriceStr = item.getPriceStr();
                // read item.username
                itemUsername = item.getUsername();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.goodsImage, itemGoodsImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, itemStyledGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPrice, itemPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerName, itemUsername);
        }
    }
}
