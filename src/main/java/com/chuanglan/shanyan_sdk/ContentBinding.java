/*
 * Binds ten String ObservableFields of an AppearanceDescViewModel to ten TextViews and tracks
 * pending work in a bit mask. Field listeners set bits through onFieldChange and the onChangeSlot
 * methods, setViewModel sets the view-model bit, and invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears the mask, re-reads only the fields whose bits are set,
 * re-registers listeners on them, and writes the matching views. After construction, every change
 * to the mask happens inside synchronized(this).
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContentBinding extends BaseBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // bits 0-9: observable fields, bit 10: view model, bit 11: full rebind
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView shopText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView noteText;
    /**
     * Views with ids but no expression get slots 11 to 13 in the bindings array, after the ten
     * bound TextViews and the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.px_title, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.px_frame, 13);
    }

    /**
     * 14 is the array size mapBindings fills: slot 0 is the root, 1 to 10 are bound TextViews, 11
     * to 13 come from sViewsWithIds.
     */
    public ContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable field slots, matching localFieldId 0 to 9 in
        // onFieldChange; slots 12, 13 and 11 go up as ImageView, GridLayout and TextView in that
        // order.
        super(bindingComponent, root, 10
                , (ImageView) bindings[12]
                , (GridLayout) bindings[13]
                , (TextView) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag((Object) null);
        // priceText comes from slot 10, not 2, and executeBindings fills it from fifthDesc.
        this.priceText = (TextView) bindings[10];
        this.priceText.setTag((Object) null);
        this.stockText = (TextView) bindings[2];
        this.stockText.setTag((Object) null);
        this.shopText = (TextView) bindings[3];
        this.shopText.setTag((Object) null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag((Object) null);
        this.tipText = (TextView) bindings[5];
        this.tipText.setTag((Object) null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag((Object) null);
        this.labelText = (TextView) bindings[7];
        this.labelText.setTag((Object) null);
        this.timeText = (TextView) bindings[8];
        this.timeText.setTag((Object) null);
        this.noteText = (TextView) bindings[9];
        this.noteText.setTag((Object) null);

        // Stores this binding on the root view so the data-binding library can find it from the
        // view later.
        this.setRootTag(root);

        // Runs last so every field is assigned before the first rebind is requested; that first
        // pass fills all ten views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 11 (2048), which is enough because every per-field mask below contains
            // 2048; for example 3073 is 2048 + 1024 + 1.
            this.dirtyFlags = 2048L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so bindings count as pending until the first executeBindings
            // clears them.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 28 is handled; any other id returns false so the caller knows it was not
        // consumed, and an object of the wrong type fails the cast.
        if (28 == variableId) {
            this.setViewModel((AppearanceDescPage.AppearanceDescViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AppearanceDescPage.AppearanceDescViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 10 (1024) appears in all ten field masks, so a new view model re-reads every
            // field and moves every listener to the new instance.
            this.dirtyFlags |= 1024L;
        }

        // Observers of this binding are told first, then a rebind is scheduled to apply the
        // change.
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 firstName, 1 thirdName, 2
        // secondName, 3 fifthName, 4 fourthName, 5 fifthDesc, 6 secondDesc, 7 firstDesc, 8
        // fourthDesc, 9 thirdDesc. Unknown slots return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeSlot0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSlot1((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSlot2((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSlot3((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeSlot4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSlot5((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeSlot6((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeSlot7((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeSlot8((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeSlot9((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onChangeSlotN sets bit N only when fieldId is 0 and then returns true; other field ids
     * change nothing and return false. Slot 3, for example, ORs in 8 = 1 << 3.
     */
    public final boolean onChangeSlot0(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSlot1(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSlot2(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSlot3(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSlot4(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSlot5(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSlot6(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSlot7(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSlot8(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * 512 = 1 << 9 is the highest field bit, just below the view-model bit 1024.
     */
    public final boolean onChangeSlot9(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and gets its own rebind, rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String firstNameD0 = null;
        String thirdNameD1 = null;
        String secondNameD2 = null;
        String fifthNameD3 = null;
        String fourthNameD4 = null;
        String fifthDescD5 = null;
        String secondDescD6 = null;
        String firstDescD7 = null;
        String fourthDescD8 = null;
        String thirdDescD9 = null;
        // The view model is read once so all ten fields come from the same instance even if
        // setViewModel runs during this pass.
        AppearanceDescPage.AppearanceDescViewModel viewModel = this.viewModel;

        // 4095 covers bits 0 to 11, so with a clear mask no field is read at all.
        if ((dirtyFlags & 4095L) != 0) {


            // Example: after only slot 4 changes the mask is 16; 16 & 3073 is 0, so this block is
            // skipped, while 16 & 3088 is 16, so the fourthName block runs.
            if ((dirtyFlags & 3073L) != 0) {
                ObservableField<String> firstName = null;
                if (viewModel != null) {
                    firstName = viewModel.firstName;
                }
                // Registers slot 0's listener on the current field, or passes null when there is
                // no view model; the view then gets null text below.
                updateRegistration(0, firstName);
                if (firstName != null) {
                    firstNameD0 = firstName.get();
                }
            }
            if ((dirtyFlags & 3074L) != 0) {
                ObservableField<String> thirdName = null;
                if (viewModel != null) {
                    thirdName = viewModel.thirdName;
                }
                updateRegistration(1, thirdName);
                if (thirdName != null) {
                    thirdNameD1 = thirdName.get();
                }
            }
            if ((dirtyFlags & 3076L) != 0) {
                ObservableField<String> secondName = null;
                if (viewModel != null) {
                    secondName = viewModel.secondName;
                }
                updateRegistration(2, secondName);
                if (secondName != null) {
                    secondNameD2 = secondName.get();
                }
            }
            if ((dirtyFlags & 3080L) != 0) {
                ObservableField<String> fifthName = null;
                if (viewModel != null) {
                    fifthName = viewModel.fifthName;
                }
                updateRegistration(3, fifthName);
                if (fifthName != null) {
                    fifthNameD3 = fifthName.get();
                }
            }
            if ((dirtyFlags & 3088L) != 0) {
                ObservableField<String> fourthName = null;
                if (viewModel != null) {
                    fourthName = viewModel.fourthName;
                }
                updateRegistration(4, fourthName);
                if (fourthName != null) {
                    fourthNameD4 = fourthName.get();
                }
            }
            if ((dirtyFlags & 3104L) != 0) {
                ObservableField<String> fifthDesc = null;
                if (viewModel != null) {
                    fifthDesc = viewModel.fifthDesc;
                }
                updateRegistration(5, fifthDesc);
                if (fifthDesc != null) {
                    fifthDescD5 = fifthDesc.get();
                }
            }
            if ((dirtyFlags & 3136L) != 0) {
                ObservableField<String> secondDesc = null;
                if (viewModel != null) {
                    secondDesc = viewModel.secondDesc;
                }
                updateRegistration(6, secondDesc);
                if (secondDesc != null) {
                    secondDescD6 = secondDesc.get();
                }
            }
            if ((dirtyFlags & 3200L) != 0) {
                ObservableField<String> firstDesc = null;
                if (viewModel != null) {
                    firstDesc = viewModel.firstDesc;
                }
                updateRegistration(7, firstDesc);
                if (firstDesc != null) {
                    firstDescD7 = firstDesc.get();
                }
            }
            if ((dirtyFlags & 3328L) != 0) {
                ObservableField<String> fourthDesc = null;
                if (viewModel != null) {
                    fourthDesc = viewModel.fourthDesc;
                }
                updateRegistration(8, fourthDesc);
                if (fourthDesc != null) {
                    fourthDescD8 = fourthDesc.get();
                }
            }
            if ((dirtyFlags & 3584L) != 0) {
                ObservableField<String> thirdDesc = null;
                if (viewModel != null) {
                    thirdDesc = viewModel.thirdDesc;
                }
                updateRegistration(9, thirdDesc);
                if (thirdDesc != null) {
                    thirdDescD9 = thirdDesc.get();
                }
            }
        }
        // Each write uses the same mask as the matching read, so a view is written only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 3073L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, firstNameD0);
        }
        if ((dirtyFlags & 3104L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, fifthDescD5);
        }
        if ((dirtyFlags & 3200L) != 0) {
            // stockText shows firstDesc, and shopText below shows secondName.
            TextViewBindingAdapter.setText(this.stockText, firstDescD7);
        }
        if ((dirtyFlags & 3076L) != 0) {
            TextViewBindingAdapter.setText(this.shopText, secondNameD2);
        }
        if ((dirtyFlags & 3136L) != 0) {
            TextViewBindingAdapter.setText(this.countText, secondDescD6);
        }
        if ((dirtyFlags & 3074L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, thirdNameD1);
        }
        // statusText shows thirdDesc; labelText, timeText and noteText below take fourthName,
        // fourthDesc and fifthName.
        if ((dirtyFlags & 3584L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, thirdDescD9);
        }
        if ((dirtyFlags & 3088L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, fourthNameD4);
        }
        if ((dirtyFlags & 3328L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, fourthDescD8);
        }
        if ((dirtyFlags & 3080L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, fifthNameD3);
        }
    }

}
