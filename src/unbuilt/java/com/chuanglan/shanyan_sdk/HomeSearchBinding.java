/*
 * Data-binding class for the home search screen. It gets a SearchVM through the SearchHost handler
 * and watches three observable fields: empty state, keyword and history visibility. From these it
 * sets view visibility, the search text and the listeners. The keyword binds both ways:
 * executeBindings writes it into the edit box, and editTextWatcher writes edits back to it. Dirty
 * bits are 0x1 empty state, 0x2 keyword, 0x4 history visible, 0x8 handler and 0x10 full rebind.
 * executeBindings takes and clears the bits under a lock and runs only the blocks whose masks
 * overlap them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;
import com.zentarex.yj.search.SearchVM;
import com.zentarex.yj.widget.labelLayout.LabelLayoutHomeSearch;

public class HomeSearchBinding extends BaseSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Views mapped without binding expressions, at slots 8 to 10 of the bindings array.
        viewIdMap.put(R.id.search_frame, 8);
        viewIdMap.put(R.id.bn_close, 9);
        viewIdMap.put(R.id.histroy_frame, 10);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FrameLayout historyFrame;
    @NonNull
    public final ImageView closeIcon;
    // Writes the edited text back into the view model's keyword field
    public InverseBindingListener editTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String editTextString = TextViewBindingAdapter.getTextString(searchEdit);

            SearchHost handler = searchHost;

            if (handler != null) {
                SearchVM vm = handler.getSearchVM();

                if (vm != null) {

                    ObservableField<String> keyword = vm.getKeyword();
                    if (keyword != null) {
                        keyword.set(editTextString);
                    }
                }
            }
        }
    };

    public HomeSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public HomeSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching registration slots 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
                , (ImageView) bindings[9]
                , (EditText) bindings[1]
                , (LabelLayoutHomeSearch) bindings[10]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[8]
                , (SwipeRefreshLayout) bindings[6]
        );
        this.searchEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearIcon = (ImageView) bindings[2];
        this.clearIcon.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.historyFrame = (FrameLayout) bindings[4];
        this.historyFrame.setTag(null);
        this.closeIcon = (ImageView) bindings[5];
        this.closeIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, which also runs the one-time divider
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, so pending field bits are replaced. 0x10 alone
                    // still satisfies every mask checked in executeBindings.
                    dirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable (int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the variable id of the handler. Any other id is rejected with false.
        if (28 == variableId) {
            setHandler((SearchHost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable SearchHost Handler) {
        this.searchHost = Handler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 is empty state, 1 is
        // keyword and 2 is history visibility.
        switch (localFieldId) {
            case 0 :
                return onEmptyStateChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onKeywordChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onHistoryVisibleChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyStateChanged(ObservableField<Boolean> EmptyState, int fieldId) {
        // ObservableField.set notifies with field id 0. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onKeywordChanged(ObservableField<String> Keyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHistoryVisibleChanged(ObservableField<Boolean> HistoryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean vmEmptyStateGet = false;
        String vmKeywordGet = null;
        SearchHost handler = searchHost;
        boolean vmHistoryVisibleGet = false;
        TextView.OnEditorActionListener vmEditorActionListener = null;
        TextViewBindingAdapter.AfterTextChanged vmAfterTextChanged = null;
        SearchVM vm = null;
        View.OnClickListener vmCloseClickListener = null;
        View.OnClickListener vmClearClickListener = null;
        boolean vmKeywordNotEmpty = false;
        boolean notVmEmptyStateGet = false;

        // 0x1f matches any of the five bits. The view model is read from the handler once per pass
        // and shared by every block below.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (handler != null) {
                vm = handler.getSearchVM();
            }

            // 0x18 is a handler change or a full rebind. The listeners depend only on which view
            // model is present, not on its fields.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        vmAfterTextChanged = vm.getAfterTextChanged();
                        vmEditorActionListener = vm.getEditorActionListener();
                        vmCloseClickListener = vm.getCloseClickListener();
                        vmClearClickListener = vm.getClearClickListener();
                    }
            }
            // 0x19 also includes the empty-state bit. For example, an empty-state change alone
            // (0x1) reruns this block but leaves the listeners untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                        ObservableField<Boolean> vmEmptyState = null;
                        if (vm != null) {
                            vmEmptyState = vm.getEmptyState();
                        }
                        // Moves the observer in slot 0 to the current field, or drops it when the
                        // field is null, so a replaced view model's field no longer triggers
                        // rebinds.
                        updateRegistration(0, vmEmptyState);
                        // safeUnbox turns a missing field or a null value into false.
                        vmEmptyStateGet = ViewDataBinding.safeUnbox(vmEmptyState != null ? vmEmptyState.get() : null);
                        notVmEmptyStateGet = ViewDataBinding.safeUnbox(!vmEmptyStateGet);
            }
            // 0x1a is the keyword bit plus the handler and full-rebind bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    ObservableField<String> vmKeyword = null;
                    if (vm != null) {
                        vmKeyword = vm.getKeyword();
                    }
                    updateRegistration(1, vmKeyword);
                    if (vmKeyword != null) {
                        vmKeywordGet = vmKeyword.get();
                    }
                    // A null keyword gives true, because the ternary yields false for null. ""
                    // gives false and "abc" gives true.
                    vmKeywordNotEmpty = !(vmKeywordGet != null ? vmKeywordGet.isEmpty() : false);
            }
            // 0x1c is the history bit plus the handler and full-rebind bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    ObservableField<Boolean> vmHistoryVisible = null;
                    if (vm != null) {
                        vmHistoryVisible = vm.getHistoryVisible();
                    }
                    updateRegistration(2, vmHistoryVisible);
                    vmHistoryVisibleGet = ViewDataBinding.safeUnbox(vmHistoryVisible != null ? vmHistoryVisible.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The scroll view gets the negation of the flag passed for the refresh layout.
            CommonBindingAdapters.setVisGone(this.scrollView, notVmEmptyStateGet);
            CommonBindingAdapters.setVisGone(this.refreshLayout, vmEmptyStateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind (bit 0x10), so the divider is set once and not on field
            // changes.
            CommonBindingAdapters.setLineDivider(this.recyclerView, "16,16,25", 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            CommonBindingAdapters.setVisGone(this.historyFrame, vmHistoryVisibleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.searchEdit.setOnEditorActionListener(vmEditorActionListener);
            // editTextWatcher is installed as the inverse listener, so each edit flows back into
            // the keyword field alongside the view model's after-text callback.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,
                    vmAfterTextChanged, editTextWatcher);
            this.clearIcon.setOnClickListener(vmClearClickListener);
            this.closeIcon.setOnClickListener(vmCloseClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The binding adapter's setText does not reset text equal to the current content, so
            // the two-way loop with editTextWatcher settles after one round.
            TextViewBindingAdapter.setText(this.searchEdit, vmKeywordGet);
            CommonBindingAdapters.setVisInv(this.clearIcon, vmKeywordNotEmpty);
        }
    }
}
