/*
 * Binds a title-and-tab layout. The constructor resolves five views from the root, hands the back
 * button, pager, tab indicator and title to the parent, keeps the root LinearLayout and calls
 * invalidateAll. Variable id 28 stores an ActivityHost in the inherited viewModel field but sets
 * no dirty bit and requests no rebind. executeBindings only clears the dirty word, so a binding
 * pass changes no view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TitleTabBinding extends MagicTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 4 are filled by view ID; slot 0 is the root LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zentarex.yj.R.id.bn_back, 1);
        viewsWithIds.put(com.zentarex.yj.R.id.tv_title, 2);
        viewsWithIds.put(com.zentarex.yj.R.id.tab, 3);
        viewsWithIds.put(com.zentarex.yj.R.id.pager, 4);
    }
    @NonNull
    public final LinearLayout rootLayout7;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    public TitleTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five entries, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public TitleTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ViewPager) bindings[4]
            , (MagicIndicator) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout7 = (LinearLayout) bindings[0];
        this.rootLayout7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2 before requesting a rebind; the pass that
                // follows just clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the only variable accepted; any other id returns false.
        if (28 == variableId) {
            setPresenter((ActivityHost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ActivityHost Presenter) {
        // Only assigns the field. The dirty word and hasPendingBindings stay unchanged, and no
        // rebind is scheduled.
        this.viewModel = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets a bit again.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
