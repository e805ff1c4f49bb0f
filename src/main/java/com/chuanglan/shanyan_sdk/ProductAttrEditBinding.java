/*
 * Two-way binds a product attribute edit form to a PublishGoodsViewModel. Nine observable fields
 * of the view model are tracked as local fields 0 to 8, and each owns one bit of dirtyFlags; bit
 * 0x200 marks a new view model and bit 0x400 marks a full invalidation. Change callbacks only set
 * bits. executeBindings later snapshots and clears the bits, re-reads the fields whose bits are
 * set and pushes their values into the views. Six inverse listeners carry edits the other way,
 * copying text or the switch state back into the matching field.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.R;

public class ProductAttrEditBinding extends ProductAttrEditBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listeners, one for each editable view, are created in the constructor and attached
     * in executeBindings. Each one reads this.viewModel when it fires, so it keeps working after
     * setViewModel swaps the model.
     */
    public InverseBindingListener editOneListener;
    public InverseBindingListener editTwoListener;
    public InverseBindingListener editThreeListener;
    public InverseBindingListener switchListener;
    public InverseBindingListener editFourListener;
    public InverseBindingListener editFiveListener;
    /**
     * View references are filled from binding slots 0 to 11 in the constructor and are assigned
     * exactly once. Slot 3 is the exception and goes to the superclass.
     */
    @NonNull
    public final EditText etAttrThree;
    @NonNull
    public final EditText etAttrFour;
    @NonNull
    public final EditText etAttrOne;
    @NonNull
    public final EditText etAttrFive;
    @NonNull
    public final EditText etAttrTwo;
    @NonNull
    public final ShapeText btnConfirm;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SwitchCompat switchEnable;
    @NonNull
    public final TextView tvExpand;
    @NonNull
    public final TextView tvTitle;
    // Dirty Notifier
    public long dirtyFlags = -1;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that carry an id but no binding expression are placed in binding slots 12 to 18.
        // The constructor casts each of these seven slots and passes it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc, 12);
        sViewsWithIds.put(R.id.rv_attr1, 13);
        sViewsWithIds.put(R.id.etc, 14);
        sViewsWithIds.put(R.id.bn_expand, 15);
        sViewsWithIds.put(R.id.iv_tri, 16);
        sViewsWithIds.put(R.id.rv_attr2, 17);
        sViewsWithIds.put(R.id.botm_frame, 18);
    }

    /**
     * Routes a change from local field n to its handler. n is the id given to updateRegistration
     * in executeBindings. The casts follow that registration order: fields 7 and 8 hold Boolean,
     * and the rest hold String. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onField0Changed((ObservableField<String>) object, fieldId);
            case 1:
                return onField1Changed((ObservableField<String>) object, fieldId);
            case 2:
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3:
                return onField3Changed((ObservableField<String>) object, fieldId);
            case 4:
                return onField4Changed((ObservableField<String>) object, fieldId);
            case 5:
                return onField5Changed((ObservableField<String>) object, fieldId);
            case 6:
                return onField6Changed((ObservableField<String>) object, fieldId);
            case 7:
                return onField7Changed((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onField8Changed((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is the title. A fieldId of 0 sets bit 0x1 and returns true, and any other fieldId
     * returns false without touching the flags. Handlers 1 to 8 follow the same pattern with bits
     * 0x2 through 0x100, for promotionPrice, marketPrice, productDesc, the category name,
     * quantity, productName, freePostage and isCreating.
     */
    public final boolean onField0Changed(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            // executeBindings holds the same lock when it snapshots and clears dirtyFlags. A bit
            // set here is therefore either seen by that snapshot or kept for the next one, and
            // never lost.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField1Changed(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField2Changed(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField3Changed(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField4Changed(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField5Changed(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField6Changed(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass re-read freePostage and set switchEnable's checked state again.
     */
    public final boolean onField7Changed(ObservableField<Boolean> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds only the 0x700 group, which controls btnConfirm's visibility.
     */
    public final boolean onField8Changed(ObservableField<Boolean> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, which still rebinds everything. 0x400 is part of
                // every group mask in executeBindings (0x601, 0x602, 0x600 ... 0x700), so every
                // group runs. It is also the only bit that attaches the text watchers, the switch
                // listener and the grid divider.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true for the initial value of -1 and for any bit set since the last
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ProductAttrEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array, indices 0 to 18. Tagged views take slots 0 to 11, and
        // the id-only views listed in sViewsWithIds take slots 12 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ProductAttrEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local fields and matches ids 0 to 8 used by onFieldChange and
        // updateRegistration. Slot 3 and the id-only slots are handed to the superclass here.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[15]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[14]
            , (ImageView) bindings[16]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[17]
            , (ScrollView) bindings[12]
            );
        // Takes etAttrOne's current text. The edit is dropped when the view model is null or
        // returns a null productDesc field.
        this.editOneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of i.productDesc.get()
                //         is i.productDesc.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etAttrOne);
                // localize variables for thread safety
                // i
                PublishGoodsViewModel i = ProductAttrEditBinding.this.viewModel;
                // i != null
                boolean iJavaLangObjectNull = false;
                // i.productDesc != null
                boolean iProductDescJavaLangObjectNull = false;
                // i.productDesc
                androidx.databinding.ObservableField<java.lang.String> iProductDesc = null;



                // The view model is read once into i, so a concurrent setViewModel cannot swap it
                // between the null check and the write.
                iJavaLangObjectNull = (i) != (null);
                if (iJavaLangObjectNull) {



                    iProductDesc = i.getProductDesc();

                    iProductDescJavaLangObjectNull = (iProductDesc) != (null);
                    if (iProductDescJavaLangObjectNull) {




                        iProductDesc.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Same steps for etAttrTwo. A null view model or a null promotionPrice field drops the
        // edit.
        this.editTwoListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of i.promotionPrice.get()
                //         is i.promotionPrice.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etAttrTwo);
                // localize variables for thread safety
                // i.promotionPrice != null
                boolean iPromotionPriceJavaLangObjectNull = false;
                // i
                PublishGoodsViewModel i = ProductAttrEditBinding.this.viewModel;
                // i != null
                boolean iJavaLangObjectNull = false;
                // i.promotionPrice
                androidx.databinding.ObservableField<java.lang.String> iPromotionPrice = null;



                iJavaLangObjectNull = (i) != (null);
                if (iJavaLangObjectNull) {



                    iPromotionPrice = i.getPromotionPrice();

                    iPromotionPriceJavaLangObjectNull = (iPromotionPrice) != (null);
                    if (iPromotionPriceJavaLangObjectNull) {




                        iPromotionPrice.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Same steps for etAttrThree. A null view model or a null marketPrice field drops the
        // edit.
        this.editThreeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of i.marketPrice.get()
                //         is i.marketPrice.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etAttrThree);
                // localize variables for thread safety
                // i.marketPrice != null
                boolean iMarketPriceJavaLangObjectNull = false;
                // i
                PublishGoodsViewModel i = ProductAttrEditBinding.this.viewModel;
                // i != null
                boolean iJavaLangObjectNull = false;
                // i.marketPrice
                androidx.databinding.ObservableField<java.lang.String> iMarketPrice = null;



                iJavaLangObjectNull = (i) != (null);
                if (iJavaLangObjectNull) {



                    iMarketPrice = i.getMarketPrice();

                    iMarketPriceJavaLangObjectNull = (iMarketPrice) != (null);
                    if (iMarketPriceJavaLangObjectNull) {




                        iMarketPrice.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // The switch yields a primitive boolean, so freePostage always receives a boxed true or
        // false and never null. A missing view model or field still drops the change.
        this.switchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of i.freePostage.get()
                //         is i.freePostage.set((java.lang.Boolean) callbackArg_0)
                boolean callbackArg_0 = switchEnable.isChecked();
                // localize variables for thread safety
                // i.freePostage
                androidx.databinding.ObservableField<java.lang.Boolean> iFreePostage = null;
                // i.freePostage != null
                boolean iFreePostageJavaLangObjectNull = false;
                // i
                PublishGoodsViewModel i = ProductAttrEditBinding.this.viewModel;
                // i != null
                boolean iJavaLangObjectNull = false;



                iJavaLangObjectNull = (i) != (null);
                if (iJavaLangObjectNull) {



                    iFreePostage = i.getFreePostage();

                    iFreePostageJavaLangObjectNull = (iFreePostage) != (null);
                    if (iFreePostageJavaLangObjectNull) {




                        // Autoboxing turns the primitive into the Boolean the field holds.
                        iFreePostage.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        };
        // Same steps for etAttrFour. A null view model or a null productName field drops the edit.
        this.editFourListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of i.productName.get()
                //         is i.productName.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etAttrFour);
                // localize variables for thread safety
                // i.productName != null
                boolean iProductNameJavaLangObjectNull = false;
                // i
                PublishGoodsViewModel i = ProductAttrEditBinding.this.viewModel;
                // i != null
                boolean iJavaLangObjectNull = false;
                // i.productName
                androidx.databinding.ObservableField<java.lang.String> iProductName = null;



                iJavaLangObjectNull = (i) != (null);
                if (iJavaLangObjectNull) {



                    iProductName = i.getProductName();

                    iProductNameJavaLangObjectNull = (iProductName) != (null);
                    if (iProductNameJavaLangObjectNull) {




                        iProductName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Same steps for etAttrFive. A null view model or a null quantity field drops the edit.
        this.editFiveListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of i.quantity.get()
                //         is i.quantity.set((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(etAttrFive);
                // localize variables for thread safety
                // i
                PublishGoodsViewModel i = ProductAttrEditBinding.this.viewModel;
                // i != null
                boolean iJavaLangObjectNull = false;
                // i.quantity != null
                boolean iQuantityJavaLangObjectNull = false;
                // i.quantity
                androidx.databinding.ObservableField<java.lang.String> iQuantity = null;



                iJavaLangObjectNull = (i) != (null);
                if (iJavaLangObjectNull) {



                    iQuantity = i.getQuantity();

                    iQuantityJavaLangObjectNull = (iQuantity) != (null);
                    if (iQuantityJavaLangObjectNull) {




                        iQuantity.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        final Object[] bindings_cast = bindings;
        this.etAttrThree = (EditText) bindings_cast[5];
        // The tag of each view taken from slots 0 to 11 is cleared once the view is held in a
        // field.
        this.etAttrThree.setTag(null);
        this.etAttrFour = (EditText) bindings_cast[7];
        this.etAttrFour.setTag(null);
        this.etAttrOne = (EditText) bindings_cast[10];
        this.etAttrOne.setTag(null);
        this.etAttrFive = (EditText) bindings_cast[9];
        this.etAttrFive.setTag(null);
        this.etAttrTwo = (EditText) bindings_cast[4];
        this.etAttrTwo.setTag(null);
        this.btnConfirm = (ShapeText) bindings_cast[2];
        this.btnConfirm.setTag(null);
        this.tvSubmit = (TextView) bindings_cast[11];
        this.tvSubmit.setTag(null);
        this.rootLayout = (LinearLayout) bindings_cast[0];
        this.rootLayout.setTag(null);
        this.switchEnable = (SwitchCompat) bindings_cast[6];
        this.switchEnable.setTag(null);
        // rvGrid is not assigned in this class; only its tag is cleared here.
        this.rvGrid.setTag(null);
        this.tvExpand = (TextView) bindings_cast[8];
        this.tvExpand.setTag(null);
        this.tvTitle = (TextView) bindings_cast[1];
        this.tvTitle.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Sets 0x400 and requests the first rebind, so that pass fills every view and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and routed to setViewModel. Any other id returns false
        // and changes nothing.
        if (28 == variableId) {
            setViewModel((PublishGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks 0x200 and asks for a rebind. 0x200 appears in every group mask
     * except the listener-only 0x400 check, so all fields are re-read and re-registered against
     * the new model. The existing watchers stay in place.
     */
    public void setViewModel(@Nullable PublishGoodsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        // Observers of this binding are told that variable 28 changed, in addition to the rebind
        // below.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the flags under the same lock the change handlers use. Bits
        // set after this point wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // i
        PublishGoodsViewModel i = this.viewModel;
        // i.promotionPrice
        androidx.databinding.ObservableField<java.lang.String> iPromotionPrice = null;
        // i.productName
        androidx.databinding.ObservableField<java.lang.String> iProductName = null;
        // i.productDesc!=null
        boolean iProductDescJavaLangObjectNull = false;
        // i.productDesc.get()
        java.lang.String iProductDescGet = null;
        // i.promotionPrice.get()
        java.lang.String iPromotionPriceGet = null;
        // i.freePostage.get()
        boolean iFreePostageGet = false;
        // i.productName.get()
        java.lang.String iProductNameGet = null;
        // i.freePostage!=null
        boolean iFreePostageJavaLangObjectNull1 = false;
        // i.freePostage
        androidx.databinding.ObservableField<java.lang.Boolean> iFreePostage = null;
        // i.marketPrice!=null
        boolean iMarketPriceJavaLangObjectNull = false;
        // i.bookSubmitClicker
        com.zentarex.yj.common.listener.SyncClicker iBookSubmitClicker = null;
        // i.title!=null
        boolean iTitleJavaLangObjectNull = false;
        // i.categoryName2.get()
        java.lang.String iCategoryName2Get = null;
        // i.isCreating.get()
        boolean iIsCreatingGet = false;
        // i.productName!=null
        boolean iProductNameJavaLangObjectNull = false;
        // i.marketPrice.get()
        java.lang.String iMarketPriceGet = null;
        // i.title
        androidx.databinding.ObservableField<java.lang.String> iTitle = null;
        // i.marketPrice
        androidx.databinding.ObservableField<java.lang.String> iMarketPrice = null;
        // i.categoryName2
        androidx.databinding.ObservableField<java.lang.String> iCategoryName2 = null;
        // i.isCreating
        androidx.databinding.ObservableField<java.lang.Boolean> iIsCreating = null;
        // i.promotionPrice!=null
        boolean iPromotionPriceJavaLangObjectNull = false;
        // i.title.get()
        java.lang.String iTitleGet = null;
        // i.categoryClickListener
        android.view.View.OnClickListener iCategoryClickListener = null;
        // i.quantity.get()
        java.lang.String iQuantityGet = null;
        // i.productDesc
        androidx.databinding.ObservableField<java.lang.String> iProductDesc1 = null;
        // i.saveDraftListener
        android.view.View.OnClickListener iSaveDraftListener = null;
        // i.quantity
        androidx.databinding.ObservableField<java.lang.String> iQuantity = null;

        // 0x7ff covers all eleven bits. When none are set, no field is read, and every view update
        // below is skipped too.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Title group: it runs on bit 0x1, on a new view model (0x200) or on a full
            // invalidation (0x400). Example: when only the title changed, the flags are 0x1. Then
            // 0x1 & 0x601 is nonzero and 0x1 & 0x602 is zero, so only tvTitle is refreshed.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read i.title
                    iTitle = null;
                if ((dirtyFlags & 0x601L) != 0) {
                    // i != null
                    iTitleJavaLangObjectNull = (i) != (null);
                    if (iTitleJavaLangObjectNull) {




                        iTitle = i.getTitle();
                    }
                    // Points local field 0 at the current title object so that onField0Changed
                    // hears its changes. The object is null when the view model is null.
                    updateRegistration(0, iTitle);
                }


                // A null field leaves iTitleGet null, and tvTitle is then given that null.
                if (iTitle != null) {
                    // read i.title.get()
                    iTitleGet = iTitle.get();
                }
            }
            // promotionPrice is local field 1 (bit 0x2) and is shown in etAttrTwo.
            if ((dirtyFlags & 0x602L) != 0) {

                    // read i.promotionPrice
                    iPromotionPrice = null;
                if ((dirtyFlags & 0x602L) != 0) {
                    // i != null
                    iPromotionPriceJavaLangObjectNull = (i) != (null);
                    if (iPromotionPriceJavaLangObjectNull) {




                        iPromotionPrice = i.getPromotionPrice();
                    }
                    updateRegistration(1, iPromotionPrice);
                }


                if (iPromotionPrice != null) {
                    // read i.promotionPrice.get()
                    iPromotionPriceGet = iPromotionPrice.get();
                }
            }
            // Click listeners have no observable field and no bit of their own. They are re-read
            // only for a new view model or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    // read i.categoryClickListener
                    iCategoryClickListener = null;
                    // read i.saveDraftListener
                    iSaveDraftListener = null;
                    // read i.bookSubmitClicker
                    iBookSubmitClicker = null;
                if ((dirtyFlags & 0x600L) != 0) {
                    // i != null
                    boolean iJavaLangObjectNull = (i) != (null);
                    if (iJavaLangObjectNull) {


                        // read i.categoryClickListener
                        iCategoryClickListener = i.getCategoryClickListener();
                        // read i.saveDraftListener
                        iSaveDraftListener = i.getSaveDraftListener();
                        // read i.bookSubmitClicker
                        iBookSubmitClicker = i.getBookSubmitClicker();
                    }
                }
            }
            // marketPrice is local field 2 (bit 0x4) and is shown in etAttrThree.
            if ((dirtyFlags & 0x604L) != 0) {

                    // read i.marketPrice
                    iMarketPrice = null;
                if ((dirtyFlags & 0x604L) != 0) {
                    // i != null
                    iMarketPriceJavaLangObjectNull = (i) != (null);
                    if (iMarketPriceJavaLangObjectNull) {




                        iMarketPrice = i.getMarketPrice();
                    }
                    updateRegistration(2, iMarketPrice);
                }


                if (iMarketPrice != null) {
                    // read i.marketPrice.get()
                    iMarketPriceGet = iMarketPrice.get();
                }
            }
            // productDesc is local field 3 (bit 0x8) and is shown in etAttrOne.
            if ((dirtyFlags & 0x608L) != 0) {

                    // read i.productDesc
                    iProductDesc1 = null;
                if ((dirtyFlags & 0x608L) != 0) {
                    // i != null
                    iProductDescJavaLangObjectNull = (i) != (null);
                    if (iProductDescJavaLangObjectNull) {




                        iProductDesc1 = i.getProductDesc();
                    }
                    updateRegistration(3, iProductDesc1);
                }


                if (iProductDesc1 != null) {
                    // read i.productDesc.get()
                    iProductDescGet = iProductDesc1.get();
                }
            }
            // The category name from getCategoryName is local field 4 (bit 0x10) and is shown in
            // tvExpand.
            if ((dirtyFlags & 0x610L) != 0) {

                    // read i.categoryName2
                    iCategoryName2 = null;
                if ((dirtyFlags & 0x610L) != 0) {
                    // i != null
                    boolean iJavaLangObjectNull = (i) != (null);
                    if (iJavaLangObjectNull) {




                        iCategoryName2 = i.getCategoryName();
                    }
                    updateRegistration(4, iCategoryName2);
                }


                if (iCategoryName2 != null) {
                    // read i.categoryName2.get()
                    iCategoryName2Get = iCategoryName2.get();
                }
            }
            // quantity is local field 5 (bit 0x20) and is shown in etAttrFive.
            if ((dirtyFlags & 0x620L) != 0) {

                    // read i.quantity
                    iQuantity = null;
                if ((dirtyFlags & 0x620L) != 0) {
                    // i != null
                    boolean iJavaLangObjectNull = (i) != (null);
                    if (iJavaLangObjectNull) {




                        iQuantity = i.getQuantity();
                    }
                    updateRegistration(5, iQuantity);
                }


                if (iQuantity != null) {
                    // read i.quantity.get()
                    iQuantityGet = iQuantity.get();
                }
            }
            // productName is local field 6 (bit 0x40) and is shown in etAttrFour.
            if ((dirtyFlags & 0x640L) != 0) {

                    // read i.productName
                    iProductName = null;
                if ((dirtyFlags & 0x640L) != 0) {
                    // i != null
                    iProductNameJavaLangObjectNull = (i) != (null);
                    if (iProductNameJavaLangObjectNull) {




                        iProductName = i.getProductName();
                    }
                    updateRegistration(6, iProductName);
                }


                if (iProductName != null) {
                    // read i.productName.get()
                    iProductNameGet = iProductName.get();
                }
            }
            // freePostage is local field 7 (bit 0x80) and drives switchEnable.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read i.freePostage
                    iFreePostage = null;
                if ((dirtyFlags & 0x680L) != 0) {
                    // i != null
                    iFreePostageJavaLangObjectNull1 = (i) != (null);
                    if (iFreePostageJavaLangObjectNull1) {




                        iFreePostage = i.getFreePostage();
                    }
                    updateRegistration(7, iFreePostage);
                }


                // safeUnbox turns a null Boolean into false, so a field holding null unchecks the
                // switch.
                if (iFreePostage != null) {
                    // read i.freePostage.get()
                    iFreePostageGet = ViewDataBinding.safeUnbox(iFreePostage.get());
                }
            }
            // isCreating is local field 8. The mask 0x700 is 0x400 | 0x200 | 0x100.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read i.isCreating
                    iIsCreating = null;
                if ((dirtyFlags & 0x700L) != 0) {
                    // i != null
                    boolean iJavaLangObjectNull = (i) != (null);
                    if (iJavaLangObjectNull) {




                        iIsCreating = i.isCreating();
                    }
                    updateRegistration(8, iIsCreating);
                }


                if (iIsCreating != null) {
                    // read i.isCreating.get()
                    iIsCreatingGet = ViewDataBinding.safeUnbox(iIsCreating.get());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, iTitleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.etAttrOne, iProductDescGet);
        }
        // Only a full invalidation attaches the five text watchers and the switch listener, so
        // they are installed once per invalidateAll rather than on every field change.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAttrOne, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editOneListener);
            TextViewBindingAdapter.setTextWatcher(this.etAttrTwo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTwoListener);
            TextViewBindingAdapter.setTextWatcher(this.etAttrThree, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editThreeListener);

            CompoundButtonBindingAdapter.setListeners(this.switchEnable, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListener);

            TextViewBindingAdapter.setTextWatcher(this.etAttrFour, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editFourListener);
            TextViewBindingAdapter.setTextWatcher(this.etAttrFive, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editFiveListener);

            // rvGrid gets its divider in the same full-invalidation-only step as the listeners.
            BindingAdapters.setGridDivider(this.rvGrid, "16,10,0,18");
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // A null view model leaves all three references null, which clears any earlier click
            // listeners.
            this.tvSubmit.setOnClickListener(iBookSubmitClicker);
            this.btnConfirm.setOnClickListener(iSaveDraftListener);
            this.tvExpand.setOnClickListener(iCategoryClickListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Takes the unboxed isCreating value, which is false when the view model, the field or
            // its value is null.
            BindingAdapters.setVisGone(this.btnConfirm, iIsCreatingGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.etAttrTwo, iPromotionPriceGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.etAttrThree, iMarketPriceGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchEnable, iFreePostageGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.etAttrFour, iProductNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.tvExpand, iCategoryName2Get);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.etAttrFive, iQuantityGet);
        }
    }
}
