package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListFxRuleBindingImpl extends ListFxRuleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts h = null;

  @Nullable
  public static final SparseIntArray i = new SparseIntArray();
  static {
    // v_cover has no binding expression and is located by id only, at slot 4.
    i.put(com.zentarex.yj.R.id.v_cover, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout e;
  @NonNull
  public final android.widget.TextView f;

  public ListFxRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots. Slots 0 to 3 are tagged by the layout, and slot 4 is v_cover, found by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, h, i));
  }
  public ListFxRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parent constructor. Slot 4 must agree with the entry in i.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.e = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.e.setTag(null);
    this.f = (android.widget.TextView) bindings[3];
    this.f.setTag(null);
    this.a.setTag(null);
    this.b.setTag(null);
    setRootTag(root);
    // The first bind happens even while the rule is null, so all three texts start cleared.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces earlier flags. executeBindings rebinds when either bit is set.
        g = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (g != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 12 is the BR id of this binding's variable
    if (12 == variableId) {
      // Any non-null object of another type fails this cast with ClassCastException.
      a((com.zentarex.yj.common.bean.fenxiao.FxRuleInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void a(@Nullable com.zentarex.yj.common.bean.fenxiao.FxRuleInfo Rule) {
    this.d = Rule;
    synchronized(this) {
      // The flag is OR-ed in so a pending invalidate-all bit is kept.
      g |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change made during binding triggers another
      // pass.
      dirtyFlags = g;
      g = 0;
    }
    java.lang.String rTitle = null;
    java.lang.String rDesc = null;
    java.lang.String rIdStr = null;
    com.zentarex.yj.common.bean.fenxiao.FxRuleInfo rule = this.d;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null rule leaves title, desc and id all null, and the texts are set from those
                // values.
                if (rule != null) {
                    // read rule.title
                    rTitle = rule.getTitle();
                    // read rule.desc
                    rDesc = rule.getDesc();
                    // read rule.IdStr
                    rIdStr = rule.getIdStr();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.f, rDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.a, rIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.b, rTitle);
    }
  }
  // dirty flag
  public  long g = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): d
      flag 1 (0x2L): null
    flag mapping end*/
}
