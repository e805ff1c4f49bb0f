/*
 * Binds a form layout to a CreateMortgageViewModel in both directions. Values in the model's
 * observable fields and LiveData flow into the views, and text typed into four EditTexts flows
 * back into the model. Each of ten observed sources owns one bit of dirtyFlags, bit 1024 marks a
 * new model and bit 2048 marks a full invalidation. onFieldChange and setViewModel set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock and refreshes
 * only the views whose source bit, or either of the two high bits, is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.finance.CreateMortgageViewModel;

public class FinanceFormBinding extends BaseItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block adds one entry, placing R.id.tv_apply_dw at slot 18, which the constructor
     * then hands to the base class as its TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener copies one EditText's text back into the model; each is created in the
     * constructor and attached to its input only during a full rebind.
     */
    public InverseBindingListener mainTextListener;
    public InverseBindingListener secondTextListener;
    public InverseBindingListener thirdTextListener;
    public InverseBindingListener fourthTextListener;
    /**
     * Bits 1 to 512 belong to local fields 0 to 9, 1024 to a new model and 2048 to full
     * invalidation. Every read and write is under synchronized(this) except the constructor's
     * first store.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final LinearLayout submitRow;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView pickFirstIcon;
    @NonNull
    public final ImageView pickSecondIcon;
    @NonNull
    public final LinearLayout ratioLayout;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final RelativeLayout countdownLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView toggleIcon;
    @NonNull
    public final TextView settingsText;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final EditText periodInput;
    @NonNull
    public final EditText remarkInput;

    static {
        sViewsWithIds.put(R.id.tv_apply_dw, 18);
    }

    /**
     * Fills a 19-slot view array from the root with mapBindings; the slot numbers used by the
     * other constructor must match that array.
     */
    public FinanceFormBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    public FinanceFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 13, 10 and 18 go to the base class as its CusImageView, RecyclerView and TextView;
        // 10 is the number of local observed fields, ids 0 to 9 as dispatched by onFieldChange.
        super(component, view, 10, (CusImageView)bindings[13], (RecyclerView)bindings[10], (TextView)bindings[18]);
        // Copies nameInput's current text into the model's goodsName field. The edit is dropped
        // when either the model or that field is null.
        this.mainTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(FinanceFormBinding.this.nameInput);
                CreateMortgageViewModel viewModel = FinanceFormBinding.this.viewModel;
                boolean absent = false;
                boolean present;
                if (viewModel != null) {
                    present = true;
                } else {
                    present = false;
                }

                if (present) {
                    ObservableField<String> field = viewModel.getGoodsName();
                    // Resets present to false so that from here on it reflects only whether the
                    // field is non-null.
                    present = absent;
                    if (field != null) {
                        present = true;
                    }

                    if (present) {
                        field.set(text);
                    }
                }

            }
        };
        // Same pattern as above: amountInput text goes into expectedPrice.
        this.secondTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(FinanceFormBinding.this.amountInput);
                CreateMortgageViewModel viewModel = FinanceFormBinding.this.viewModel;
                boolean absent = false;
                boolean present;
                if (viewModel != null) {
                    present = true;
                } else {
                    present = false;
                }

                if (present) {
                    ObservableField<String> field = viewModel.getExpectedPrice();
                    present = absent;
                    if (field != null) {
                        present = true;
                    }

                    if (present) {
                        field.set(text);
                    }
                }

            }
        };
        // periodInput text goes into the model's attr field.
        this.thirdTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(FinanceFormBinding.this.periodInput);
                CreateMortgageViewModel viewModel = FinanceFormBinding.this.viewModel;
                boolean absent = false;
                boolean present;
                if (viewModel != null) {
                    present = true;
                } else {
                    present = false;
                }

                if (present) {
                    ObservableField<String> field = viewModel.getAttr();
                    present = absent;
                    if (field != null) {
                        present = true;
                    }

                    if (present) {
                        field.set(text);
                    }
                }

            }
        };
        // remarkInput text goes into the model's remark field.
        this.fourthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(FinanceFormBinding.this.remarkInput);
                CreateMortgageViewModel viewModel = FinanceFormBinding.this.viewModel;
                boolean absent = false;
                boolean present;
                if (viewModel != null) {
                    present = true;
                } else {
                    present = false;
                }

                if (present) {
                    ObservableField<String> field = viewModel.getRemark();
                    present = absent;
                    if (field != null) {
                        present = true;
                    }

                    if (present) {
                        field.set(text);
                    }
                }

            }
        };
        // invalidateAll below overwrites this with exactly 2048, so the first executeBindings pass
        // runs every update block.
        this.dirtyFlags = -1L;
        // Clears the tag of each view once it has been stored, including the inherited imageView
        // and recyclerView.
        this.imageView.setTag((Object)null);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.nameInput = (EditText)bindings[1];
        this.nameInput.setTag((Object)null);
        this.submitRow = (LinearLayout)bindings[11];
        this.submitRow.setTag((Object)null);
        this.headerLayout = (ConstraintLayout)bindings[12];
        this.headerLayout.setTag((Object)null);
        this.pickFirstIcon = (ImageView)bindings[14];
        this.pickFirstIcon.setTag((Object)null);
        this.pickSecondIcon = (ImageView)bindings[15];
        this.pickSecondIcon.setTag((Object)null);
        this.ratioLayout = (LinearLayout)bindings[16];
        this.ratioLayout.setTag((Object)null);
        this.confirmText = (TextView)bindings[17];
        this.confirmText.setTag((Object)null);
        this.countdownLayout = (RelativeLayout)bindings[2];
        this.countdownLayout.setTag((Object)null);
        this.actionText = (TextView)bindings[3];
        this.actionText.setTag((Object)null);
        this.toggleIcon = (ImageView)bindings[4];
        this.toggleIcon.setTag((Object)null);
        this.settingsText = (TextView)bindings[5];
        this.settingsText.setTag((Object)null);
        this.clearIcon = (ImageView)bindings[6];
        this.clearIcon.setTag((Object)null);
        this.amountInput = (EditText)bindings[7];
        this.amountInput.setTag((Object)null);
        this.periodInput = (EditText)bindings[8];
        this.periodInput.setTag((Object)null);
        this.remarkInput = (EditText)bindings[9];
        this.remarkInput.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        // Links this binding to its root view before the first rebind is requested.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any pending bits are replaced by 2048. Every update mask in
            // executeBindings includes 2048, so all views refresh and the text watchers are
            // reattached.
            this.dirtyFlags = 2048L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes the bits and resets the field to 0.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 28 is handled. A value that is not a CreateMortgageViewModel throws
        // ClassCastException, while null passes through. Any other id returns false so the caller
        // knows this binding ignored it.
        if (28 == variableId) {
            this.setViewModel((CreateMortgageViewModel)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable CreateMortgageViewModel viewModel) {
        // The model is stored before bit 1024 is raised, so the next pass reads the new instance
        // and re-registers all ten sources on it. Null is allowed; it unbinds every source and
        // clears every value and click listener.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateRegistration calls in executeBindings, not from the
        // handler names: id n sets bit 1 << n. For example, id 5 (getVideoUrl LiveData) sets 32
        // and id 9 (getGoodsName) sets 512. Unlisted ids return false.
        switch(localFieldId) {
        case 0:
            return this.onAmountTextChanged((ObservableField)object, fieldId);
        case 1:
            return this.onSwitchChanged((ObservableField)object, fieldId);
        case 2:
            return this.onLabelChanged((ObservableField)object, fieldId);
        case 3:
            return this.onSubtitleChanged((ObservableField)object, fieldId);
        case 4:
            return this.onTertiaryTextChanged((ObservableField)object, fieldId);
        case 5:
            return this.onDataChanged((androidx.lifecycle.LiveData)object, fieldId);
        case 6:
            return this.onVisibleChanged((ObservableField)object, fieldId);
        case 7:
            return this.onEnabledChanged((ObservableField)object, fieldId);
        case 8:
            return this.onSecondaryTextChanged((ObservableField)object, fieldId);
        case 9:
            return this.onTitleChanged((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Local id 0, getExpectedPrice. Only notifications with fieldId 0 set the bit and return true;
     * any other property id is ignored.
     */
    public final boolean onAmountTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 1, getEditable, bit 2.
     */
    public final boolean onSwitchChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 2, getClassfyName, bit 4.
     */
    public final boolean onLabelChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 3, getLooks, bit 8.
     */
    public final boolean onSubtitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 4, getRemark, bit 16.
     */
    public final boolean onTertiaryTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 5, the getVideoUrl LiveData, bit 32.
     */
    public final boolean onDataChanged(androidx.lifecycle.LiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 6, getHasClassfy, bit 64.
     */
    public final boolean onVisibleChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 7, getVideoEnabled, bit 128.
     */
    public final boolean onEnabledChanged(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 8, getAttr, bit 256.
     */
    public final boolean onSecondaryTextChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 9, getGoodsName, bit 512.
     */
    public final boolean onTitleChanged(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once, so every block in this pass sees the same model even if setViewModel runs
        // meanwhile.
        CreateMortgageViewModel viewModel = this.viewModel;
        String nameText;
        View.OnClickListener actionClick;
        boolean hasImage;
        String periodText;
        View.OnClickListener submitClick;
        String settingsLabel;
        boolean nameEditable;
        String remarkText;
        String imageUrl;
        View.OnClickListener pickFirstClick;
        String amountText;
        SyncClicker confirmClicker;
        String actionLabel;
        View.OnClickListener pickSecondClick;
        boolean imageEmpty;
        View.OnClickListener settingsClick;
        boolean countdownVisible;
        boolean editable;
        // 4095 covers all twelve bits. When none is set, every value keeps its default and no
        // update block below can fire, since each mask is a subset.
        if ((4095L & flags) != 0L) {
            // Each mask is a source's own bit plus 3072 (1024 + 2048). A source is therefore
            // re-read when it changed, when the model was replaced, or on full invalidation: for
            // example, 3073 = 1 + 1024 + 2048.
            if ((flags & 3073L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getExpectedPrice();
                } else {
                    field = null;
                }

                // Moves local id 0's observation to this field, or drops it when null, so fields
                // of a replaced model stop setting bits.
                this.updateRegistration(0, field);
                if (field != null) {
                    amountText = field.get();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }

            if ((flags & 3074L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getEditable();
                } else {
                    field = null;
                }

                this.updateRegistration(1, field);
                // safeUnbox turns a null Boolean, whether from a null model, field or value, into
                // false.
                editable = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                editable = false;
            }

            // Click listeners have no bit of their own. They are read only when the model changes
            // or on full invalidation, and they become null when the model is null.
            if ((flags & 3072L) != 0L && viewModel != null) {
                pickSecondClick = viewModel.getVideoDeleteClickListener();
                actionClick = viewModel.getClassfyClickListener();
                settingsClick = viewModel.getLooksClickListener();
                submitClick = viewModel.getPhotoClickListener();
                confirmClicker = viewModel.getSubmitClicker();
                pickFirstClick = viewModel.getVideoPlayClickListener();
            } else {
                pickSecondClick = null;
                actionClick = null;
                settingsClick = null;
                submitClick = null;
                confirmClicker = null;
                pickFirstClick = null;
            }

            if ((flags & 3076L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getClassfyName();
                } else {
                    field = null;
                }

                this.updateRegistration(2, field);
                if (field != null) {
                    actionLabel = field.get();
                } else {
                    actionLabel = null;
                }
            } else {
                actionLabel = null;
            }

            if ((flags & 3080L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getLooks();
                } else {
                    field = null;
                }

                this.updateRegistration(3, field);
                if (field != null) {
                    settingsLabel = field.get();
                } else {
                    settingsLabel = null;
                }
            } else {
                settingsLabel = null;
            }

            if ((flags & 3088L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getRemark();
                } else {
                    field = null;
                }

                this.updateRegistration(4, field);
                if (field != null) {
                    remarkText = field.get();
                } else {
                    remarkText = null;
                }
            } else {
                remarkText = null;
            }

            if ((flags & 3104L) != 0L) {
                LiveData imageData;
                if (viewModel != null) {
                    imageData = viewModel.getVideoUrl();
                } else {
                    imageData = null;
                }

                // LiveData is registered with updateLiveDataRegistration rather than
                // updateRegistration, under local id 5.
                this.updateLiveDataRegistration(5, imageData);
                if (imageData != null) {
                    imageUrl = (String)imageData.getValue();
                } else {
                    imageUrl = null;
                }

                // imageEmpty is true only for a non-null empty string. "" gives imageEmpty true
                // and hasImage false; null gives imageEmpty false and hasImage true, the same as
                // any non-empty URL.
                if (imageUrl != null) {
                    imageEmpty = imageUrl.isEmpty();
                } else {
                    imageEmpty = false;
                }

                hasImage = !imageEmpty;
            } else {
                imageUrl = null;
                imageEmpty = false;
                hasImage = false;
            }

            if ((flags & 3136L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getHasClassfy();
                } else {
                    field = null;
                }

                this.updateRegistration(6, field);
                countdownVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                countdownVisible = false;
            }

            if ((flags & 3200L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getVideoEnabled();
                } else {
                    field = null;
                }

                this.updateRegistration(7, field);
                nameEditable = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                nameEditable = false;
            }

            if ((flags & 3328L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getAttr();
                } else {
                    field = null;
                }

                this.updateRegistration(8, field);
                if (field != null) {
                    periodText = field.get();
                } else {
                    periodText = null;
                }
            } else {
                periodText = null;
            }

            if ((flags & 3584L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getGoodsName();
                } else {
                    field = null;
                }

                this.updateRegistration(9, field);
                if (field != null) {
                    nameText = field.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
        } else {
            nameText = null;
            submitClick = null;
            hasImage = false;
            confirmClicker = null;
            nameEditable = false;
            imageEmpty = false;
            pickSecondClick = null;
            editable = false;
            imageUrl = null;
            pickFirstClick = null;
            settingsClick = null;
            countdownVisible = false;
            actionClick = null;
            remarkText = null;
            periodText = null;
            amountText = null;
            settingsLabel = null;
            actionLabel = null;
        }

        // submitRow gets imageEmpty and headerLayout gets its negation, so the two always receive
        // opposite values.
        if ((flags & 3104L) != 0L) {
            BindingAdapters.setImageUrl(this.imageView, imageUrl, null, null, null);
            BindingAdapters.setVisGone(this.submitRow, imageEmpty);
            BindingAdapters.setVisGone(this.headerLayout, hasImage);
        }

        // On the first pass this runs before nameInput's watcher is attached below, so the initial
        // fill does not echo back. The amount, period and remark inputs are filled after their
        // watchers are attached, so their setText passes back through the inverse listeners.
        if ((flags & 3584L) != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }

        if ((flags & 3200L) != 0L) {
            // getVideoEnabled alone governs nameInput and toggleIcon; the other inputs follow
            // getEditable instead.
            this.nameInput.setEnabled(nameEditable);
            BindingAdapters.setVisGone(this.toggleIcon, nameEditable);
        }

        // Runs only on full invalidation. Swapping models needs no new watchers, because each
        // inverse listener reads this.viewModel at the moment of the edit.
        if ((flags & 2048L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.mainTextListener);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.periodInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.fourthTextListener);
            BindingAdapters.setGridDivider(this.recyclerView, "0,10,0,16");
        }

        // When the model is null, these calls install null and so remove any earlier click
        // handlers.
        if ((flags & 3072L) != 0L) {
            this.submitRow.setOnClickListener(submitClick);
            this.pickFirstIcon.setOnClickListener(pickFirstClick);
            this.pickSecondIcon.setOnClickListener(pickSecondClick);
            this.confirmText.setOnClickListener(confirmClicker);
            this.actionText.setOnClickListener(actionClick);
            this.settingsText.setOnClickListener(settingsClick);
        }

        if ((flags & 3074L) != 0L) {
            // A single editable flag is passed to eight views; nameInput is not among them.
            BindingAdapters.setVisGone(this.pickSecondIcon, editable);
            BindingAdapters.setVisGone(this.ratioLayout, editable);
            this.actionText.setEnabled(editable);
            this.settingsText.setEnabled(editable);
            BindingAdapters.setVisGone(this.clearIcon, editable);
            this.amountInput.setEnabled(editable);
            this.periodInput.setEnabled(editable);
            this.remarkInput.setEnabled(editable);
        }

        if ((flags & 3136L) != 0L) {
            // countdownLayout follows getHasClassfy (bit 64); a null value counts as false.
            BindingAdapters.setVisGone(this.countdownLayout, countdownVisible);
        }

        if ((flags & 3076L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
        }

        if ((flags & 3080L) != 0L) {
            TextViewBindingAdapter.setText(this.settingsText, settingsLabel);
        }

        // Mask 3073 pairs with local id 0; the text comes from getExpectedPrice.
        if ((flags & 3073L) != 0L) {
            TextViewBindingAdapter.setText(this.amountInput, amountText);
        }

        if ((flags & 3328L) != 0L) {
            TextViewBindingAdapter.setText(this.periodInput, periodText);
        }

        // Bit 16 pairs with local id 4, getRemark.
        if ((flags & 3088L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkInput, remarkText);
        }

    }
}
