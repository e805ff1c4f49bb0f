package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds thirty views from the root, holds one variable (id 28) and watches eight ObservableFields,
 * each with its own dirty bit in F.
 */
public class FragSellerAuthBindingImpl extends FragSellerAuthBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts G;
    @Nullable
    public static final android.util.SparseIntArray H;
    static {
        // No included layouts are bound.
        G = null;
        // Views with no binding expression are found by id; the values are their slots in the
        // bindings array.
        H = new android.util.SparseIntArray();
        H.put(com.zentarex.yj.R.id.iv_right2, 28);
        H.put(com.zentarex.yj.R.id.rv_level, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout g;
    @NonNull
    public final android.widget.TextView h;
    @NonNull
    public final com.norvonor.widget.ShapeText i;
    @NonNull
    public final com.norvonor.widget.ShapeText j;
    @NonNull
    public final android.widget.TextView k;
    @NonNull
    public final android.widget.LinearLayout l;
    @NonNull
    public final android.widget.TextView m;
    @NonNull
    public final android.widget.LinearLayout n;
    @NonNull
    public final android.widget.TextView o;
    @NonNull
    public final com.norvonor.widget.ShapeText p;
    @NonNull
    public final com.norvonor.widget.ShapeText q;
    @NonNull
    public final android.widget.LinearLayout r;
    @NonNull
    public final android.widget.LinearLayout s;
    @NonNull
    public final android.widget.LinearLayout t;
    @NonNull
    public final android.widget.TextView u;
    @NonNull
    public final android.widget.TextView v;
    @NonNull
    public final android.view.View w;
    @NonNull
    public final android.widget.TextView x;
    @NonNull
    public final com.norvonor.widget.ShapeText y;
    @NonNull
    public final com.norvonor.widget.ShapeText z;
    @NonNull
    public final android.widget.LinearLayout A;
    @NonNull
    public final android.widget.TextView B;
    @NonNull
    public final android.widget.TextView C;
    @NonNull
    public final android.widget.LinearLayout D;
    @NonNull
    public final android.widget.TextView E;

    // Dirty bits: 0x1-0x80 observable fields, 0x100 view model, 0x200 invalidate all
    public long F = -1L;

    public FragSellerAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size, so every index from 0 to 29 used below must be within it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, G, H));
    }

    public FragSellerAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields; it must match registration slots 0 to 7 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (com.norvonor.widget.ShapeText) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.norvonor.widget.ShapeText) bindings[22]
            );
        // Clearing the tags mapBindings read stops those views from being treated as bound again.
        this.a.setTag(null);
        this.c.setTag(null);
        this.g = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.g.setTag(null);
        this.h = (android.widget.TextView) bindings[1];
        this.h.setTag(null);
        this.i = (com.norvonor.widget.ShapeText) bindings[10];
        this.i.setTag(null);
        this.j = (com.norvonor.widget.ShapeText) bindings[11];
        this.j.setTag(null);
        this.k = (android.widget.TextView) bindings[12];
        this.k.setTag(null);
        this.l = (android.widget.LinearLayout) bindings[13];
        this.l.setTag(null);
        this.m = (android.widget.TextView) bindings[14];
        this.m.setTag(null);
        this.n = (android.widget.LinearLayout) bindings[15];
        this.n.setTag(null);
        this.o = (android.widget.TextView) bindings[16];
        this.o.setTag(null);
        this.p = (com.norvonor.widget.ShapeText) bindings[17];
        this.p.setTag(null);
        this.q = (com.norvonor.widget.ShapeText) bindings[18];
        this.q.setTag(null);
        this.r = (android.widget.LinearLayout) bindings[19];
        this.r.setTag(null);
        this.s = (android.widget.LinearLayout) bindings[2];
        this.s.setTag(null);
        this.t = (android.widget.LinearLayout) bindings[20];
        this.t.setTag(null);
        this.u = (android.widget.TextView) bindings[23];
        this.u.setTag(null);
        this.v = (android.widget.TextView) bindings[24];
        this.v.setTag(null);
        this.w = (android.view.View) bindings[25];
        this.w.setTag(null);
        this.x = (android.widget.TextView) bindings[27];
        this.x.setTag(null);
        this.y = (com.norvonor.widget.ShapeText) bindings[3];
        this.y.setTag(null);
        this.z = (com.norvonor.widget.ShapeText) bindings[4];
        this.z.setTag(null);
        this.A = (android.widget.LinearLayout) bindings[5];
        this.A.setTag(null);
        this.B = (android.widget.TextView) bindings[6];
        this.B.setTag(null);
        this.C = (android.widget.TextView) bindings[7];
        this.C.setTag(null);
        this.D = (android.widget.LinearLayout) bindings[8];
        this.D.setTag(null);
        this.E = (android.widget.TextView) bindings[9];
        this.E.setTag(null);
        this.e.setTag(null);
        setRootTag(root);
        // Forces a full first pass. Before this line F is -1, so every bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x200, so
                // every section runs anyway.
                F = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears F.
            if (F != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted. Any other id returns false and changes nothing.
        if (28 == variableId) {
            i((SellerAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void i(@Nullable SellerAuthViewModel viewModel) {
        // Stored before the bit is set, so the pass this requests reads the new view model. Null
        // is allowed; every read below then falls back to null or false.
        this.f = viewModel;
        synchronized(this) {
            F |= 0x100L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so case n must stay paired with bit 1
     * << n.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return e((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return f((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return d((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return h((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return b((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return a((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.auction.SellerAuthStatus>) object, fieldId);
            case 6 :
                return c((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return g((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean e(androidx.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        // ObservableField.set reports with fieldId 0. Any other id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    F |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean f(androidx.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    F |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean d(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    F |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean h(androidx.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    F |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean b(androidx.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    F |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean a(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.auction.SellerAuthStatus> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    F |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean c(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    F |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean g(androidx.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    F |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // F is read and cleared under the lock. A change that arrives during the pass sets
            // fresh bits, which the next pass picks up.
            dirtyFlags = F;
            F = 0;
        }
        SellerAuthViewModel viewModel = this.f;
        boolean frameVisible = false;
        boolean commercialVisible = false;
        java.lang.String subtitle = null;
        android.view.View.OnClickListener depositClick = null;
        android.view.View.OnClickListener entryClick = null;
        android.view.View.OnClickListener rightsClick = null;
        com.zentarex.yj.common.listener.SyncClicker syncClicker = null;
        android.view.View.OnClickListener realNameAuthClick = null;
        boolean sectionVisible = false;
        boolean enabled = false;
        java.lang.String commercialAuthStr = null;
        boolean commercialAuthed = false;
        java.lang.String realNameStatusStr = null;
        java.lang.String ruleText = null;
        boolean realNamePassed = false;
        boolean hasPaidDeposit = false;
        java.lang.String title = null;
        boolean certifiedVisible = false;

        // 0x3ff covers all ten bits, so a call with nothing dirty does no work.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is field bit 0x1, plus the view-model bit, plus the invalidate bit. Swapping
            // the view model or invalidating re-reads every field, not only the one that changed.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> realNameStatusField = null;
                if (viewModel != null) {
                    realNameStatusField = viewModel.getShowAction();
                }
                // Called even when the field is null, so a watcher left on an old view model's
                // field is moved or dropped.
                updateRegistration(0, realNameStatusField);
                // safeUnbox turns a null field or a null value into false.
                frameVisible = androidx.databinding.ViewDataBinding.safeUnbox(realNameStatusField != null ? realNameStatusField.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> commercialField = null;
                if (viewModel != null) {
                    commercialField = viewModel.getPersonalSelected();
                }
                updateRegistration(1, commercialField);
                commercialVisible = androidx.databinding.ViewDataBinding.safeUnbox(commercialField != null ? commercialField.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> subtitleField = null;
                if (viewModel != null) {
                    subtitleField = viewModel.getC2cDepositText();
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
            // Listeners have no field bit, so they are read again only when the view model changes
            // or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                depositClick = viewModel.getBondClickListener();
                entryClick = viewModel.getLicenceClickListener();
                rightsClick = viewModel.getRightsClickListener();
                syncClicker = viewModel.getSyncClicker();
                realNameAuthClick = viewModel.getRealNameClickListener();
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> sectionField = null;
                if (viewModel != null) {
                    sectionField = viewModel.getShopSelected();
                }
                updateRegistration(3, sectionField);
                sectionVisible = androidx.databinding.ViewDataBinding.safeUnbox(sectionField != null ? sectionField.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> enabledField = null;
                if (viewModel != null) {
                    enabledField = viewModel.getSubmitEnabled();
                }
                updateRegistration(4, enabledField);
                enabled = androidx.databinding.ViewDataBinding.safeUnbox(enabledField != null ? enabledField.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<com.zentarex.yj.common.bean.auction.SellerAuthStatus> authStatusField = null;
                if (viewModel != null) {
                    authStatusField = viewModel.getSellerAuthStatus();
                }
                updateRegistration(5, authStatusField);
                com.zentarex.yj.common.bean.auction.SellerAuthStatus authStatus = null;
                if (authStatusField != null) {
                    authStatus = authStatusField.get();
                }
                // With no status, the strings stay null and every flag stays false, so the views
                // below get false and the negated views get true.
                if (authStatus != null) {
                    commercialAuthStr = authStatus.getCommercialAuthStr();
                    commercialAuthed = authStatus.isCommercialAuthed();
                    realNameStatusStr = authStatus.realNameStatusStr();
                    ruleText = authStatus.C2CRuleText;
                    realNamePassed = authStatus.isRealNamePassed();
                    hasPaidDeposit = authStatus.hasPaidDeposit();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.getDepositText();
                }
                updateRegistration(6, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> certifiedField = null;
                if (viewModel != null) {
                    certifiedField = viewModel.getExpertSelected();
                }
                updateRegistration(7, certifiedField);
                certifiedVisible = androidx.databinding.ViewDataBinding.safeUnbox(certifiedField != null ? certifiedField.get() : null);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
                BindingAdapters.setVisGone(this.a, frameVisible);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                BindingAdapters.setVisGone(this.c, commercialAuthed);
                // Each pair passes the flag and then its negation, so exactly one view of the pair
                // receives true.
                BindingAdapters.setVisGone(this.i, hasPaidDeposit);
                BindingAdapters.setVisGone(this.j, !hasPaidDeposit);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.k, ruleText);
                BindingAdapters.setVisGone(this.p, hasPaidDeposit);
                BindingAdapters.setVisGone(this.q, !hasPaidDeposit);
                BindingAdapters.setVisGone(this.y, realNamePassed);
                BindingAdapters.setVisGone(this.z, !realNamePassed);
                // z gets both the negated realNamePassed flag and the status text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.z, realNameStatusStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e, commercialAuthStr);
                BindingAdapters.setVisGone(this.e, !commercialAuthed);
        }
        if ((dirtyFlags & 0x302L) != 0) {
                BindingAdapters.setVisGone(this.h, commercialVisible);
                BindingAdapters.setVisGone(this.l, commercialVisible);
                BindingAdapters.setVisGone(this.w, commercialVisible);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.m, title);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v, title);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.C, title);
        }
        // A null view model gives null listeners here, which clears the handlers on these views.
        if ((dirtyFlags & 0x300L) != 0) {
                this.n.setOnClickListener(depositClick);
                this.s.setOnClickListener(entryClick);
                this.t.setOnClickListener(realNameAuthClick);
                this.u.setOnClickListener(rightsClick);
                this.x.setOnClickListener(syncClicker);
                // u and B share rightsClick, and n and D share depositClick.
                this.B.setOnClickListener(rightsClick);
                this.D.setOnClickListener(depositClick);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.o, subtitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.E, subtitle);
        }
        if ((dirtyFlags & 0x308L) != 0) {
                BindingAdapters.setVisGone(this.r, sectionVisible);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                // x is the same view whose click listener is set above. Its enabled state follows
                // a separate field (bit 0x10).
                this.x.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x380L) != 0) {
                BindingAdapters.setVisGone(this.A, certifiedVisible);
        }
    }
}
