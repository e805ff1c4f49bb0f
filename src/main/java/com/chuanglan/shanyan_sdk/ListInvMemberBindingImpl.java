package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListInvMemberBindingImpl extends ListInvMemberBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts q = null;

  /**
   * These views are found only by id, at slots 10 to 13, so they must not reuse slots 0 to 9.
   */
  @Nullable
  public static final SparseIntArray r = new SparseIntArray();
  static {
    r.put(com.zentarex.yj.R.id.top, 10);
    r.put(com.zentarex.yj.R.id.btm, 11);
    r.put(com.zentarex.yj.R.id.dy_frame, 12);
    r.put(com.zentarex.yj.R.id.div, 13);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout g;
  @NonNull
  public final android.widget.TextView h;
  @NonNull
  public final android.widget.TextView i;
  @NonNull
  public final android.widget.LinearLayout j;
  @NonNull
  public final android.widget.TextView k;
  @NonNull
  public final android.widget.TextView l;
  @NonNull
  public final android.widget.LinearLayout m;
  @NonNull
  public final android.widget.TextView n;
  @NonNull
  public final android.widget.TextView o;

  public ListInvMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 14 slots. Slots 0 to 9 are tagged by the layout, and slots 10 to 13 are the views
    // listed in r.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, q, r));
  }
  public ListInvMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the parent constructor. Each index must match that view's
    // slot.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[13]
        , (android.widget.FrameLayout) bindings[12]
        , (com.norvonor.widget.CusImageView) bindings[1]
        , (android.view.View) bindings[10]
        );
    // d is the image view taken from slot 1.
    this.d.setTag(null);
    this.g = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.g.setTag(null);
    this.h = (android.widget.TextView) bindings[2];
    this.h.setTag(null);
    this.i = (android.widget.TextView) bindings[3];
    this.i.setTag(null);
    this.j = (android.widget.LinearLayout) bindings[4];
    this.j.setTag(null);
    this.k = (android.widget.TextView) bindings[5];
    this.k.setTag(null);
    this.l = (android.widget.TextView) bindings[6];
    this.l.setTag(null);
    this.m = (android.widget.LinearLayout) bindings[7];
    this.m.setTag(null);
    this.n = (android.widget.TextView) bindings[8];
    this.n.setTag(null);
    this.o = (android.widget.TextView) bindings[9];
    this.o.setTag(null);
    setRootTag(root);
    // The first bind happens even while the member is null, so the texts start cleared and the two
    // rows get opposite flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces earlier flags. Either bit set causes a rebind.
        p = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (p != 0) {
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
      a((com.zentarex.yj.common.bean.fenxiao.FxMemberBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void a(@Nullable com.zentarex.yj.common.bean.fenxiao.FxMemberBean Member) {
    this.f = Member;
    synchronized(this) {
      // The flag is OR-ed in so a pending invalidate-all bit is kept.
      p |= 0x1L;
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
      dirtyFlags = p;
      p = 0;
    }
    java.lang.String mMemberLevelNameCn = null;
    java.lang.String mTimeStr = null;
    java.lang.String mPurchaseOrderAmountStr = null;
    java.lang.String mLeftAmountStr = null;
    java.lang.String mUserImg = null;
    java.lang.String mLeftDays = null;
    java.lang.String mUsername = null;
    com.zentarex.yj.common.bean.fenxiao.FxLevelBean mMemberLevel = null;
    com.zentarex.yj.common.bean.fenxiao.FxMemberBean member = this.f;
    boolean mHasBind = false;
    boolean mHasNoBind = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null member every string stays null and mHasBind stays false. mHasNoBind
                // then becomes true.
                if (member != null) {
                    // read member.timeStr
                    mTimeStr = member.getTimeStr();
                    // read member.purchaseOrderAmountStr
                    mPurchaseOrderAmountStr = member.getPurchaseOrderAmountStr();
                    // read member.LeftAmountStr
                    mLeftAmountStr = member.getLeftAmountStr();
                    // read member.UserImg
                    mUserImg = member.getUserImg();
                    // read member.HasBind
                    mHasBind = member.getHasBind();
                    // read member.MemberLevel
                    mMemberLevel = member.getMemberLevel();
                    // read member.username
                    mUsername = member.getUsername();
                    // read member.LeftDays
                    mLeftDays = member.getLeftDays();
                }
            // read !member.HasBind
            mHasNoBind = !mHasBind;


        // The level name is read only when the member has a non-null level. Otherwise the level
        // text is bound to null.
        if((dirtyFlags & 0x3L) != 0) {
            if(mMemberLevel != null) {
                // read member.MemberLevel.NameCn
                mMemberLevelNameCn = mMemberLevel.getNameCn();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.d, mUserImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.h, mUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.i, mTimeStr);
            // j receives mHasBind and m receives its negation, so the two always get opposite
            // values.
            BindingAdapters.setVisGone(this.j, mHasBind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.k, mMemberLevelNameCn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.l, mPurchaseOrderAmountStr);
            BindingAdapters.setVisGone(this.m, mHasNoBind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.n, mLeftDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.o, mLeftAmountStr);
    }
  }
  // dirty flag
  public  long p = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): f
      flag 1 (0x2L): null
    flag mapping end*/
}
