/*
 * Fills a help-cut record list row from a HelpCutRecord, putting the assist time and amount
 * strings into title and subtitle and the nickname into nicknameView. The record is a plain
 * variable and nothing is observed, so setHelpCutRecord or invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then re-reads the record and sets all three texts in one
 * block.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class HelpCutItemBinding2 extends HelpCutItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 4 is located by view id rather than a binding tag; it is passed to the superclass
        // constructor but no value is bound to it.
        sViewsWithIds.put(R.id.img, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView nicknameView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public HelpCutItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bindings: indexes 0 to 3 from binding tags plus index 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HelpCutItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zentarex.yj.widget.view.CircleImageView) bindings[4]
            );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[1];
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass sets every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, cast to HelpCutRecord; other ids return false.
        if (12 == variableId) {
            setHelpCutRecord((com.zentarex.yj.common.bean.HelpCutRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setHelpCutRecord(@Nullable com.zentarex.yj.common.bean.HelpCutRecord HelpCutRecord) {
        this.mBean = HelpCutRecord;
        synchronized(this) {
            // 0x1 also passes the 0x3 mask, so a new record redoes all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed sources, so no field change can ever arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.HelpCutRecord HelpCutRecord = mBean;
        java.lang.String HelpCutRecordAssistTimeStr = null;
        java.lang.String HelpCutRecordNickname = null;
        java.lang.String HelpCutRecordAssistAmountStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // nickname is read as a public field, not through a getter; a null record leaves
                // all three strings null and clears the texts.
                if (HelpCutRecord != null) {
                    // read HelpCutRecord.assistTimeStr
                    HelpCutRecordAssistTimeStr = HelpCutRecord.getAssistTimeStr();
                    // read HelpCutRecord.assistAmountStr
                    HelpCutRecordAssistAmountStr = HelpCutRecord.getAssistAmountStr();
                    // read HelpCutRecord.nickname
                    HelpCutRecordNickname = HelpCutRecord.nickname;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, HelpCutRecordAssistTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, HelpCutRecordAssistAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, HelpCutRecordNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpCutRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
