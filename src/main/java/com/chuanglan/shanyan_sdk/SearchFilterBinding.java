/*
 * Binds a form layout to an AppealViewModel: it maps the inflated views, watches four observable
 * fields of the model and pushes their values into the views. Changes are recorded as bits in
 * mDirtyFlags (1 refused, 2 content count, 4 empty, 8 content, 16 view model, 32 full invalidate);
 * executeBindings takes and clears those bits under one lock, then reruns only the groups whose
 * mask matches. Text typed into the input flows back through contentAttrChanged into the model's
 * content field, so the content binding runs both ways.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.DynamicRadioView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;

public class SearchFilterBinding extends FormBinding {
   /**
    * No included layouts, so mapBindings only resolves tagged views and the ids below.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView refusedView;
   @NonNull
   public final TextView contentCountView;
   @NonNull
   public final LinearLayout countLayout;
   @NonNull
   public final TextView submitView;
   // 输入框内容变化时写回 viewModel 的 content
   public InverseBindingListener contentAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         // Reads the current input text; it is written back only when a view model is set and its
         // content field exists, otherwise the edit is dropped. Setting content then marks bit 8
         // through onChangeContent.
         String text = TextViewBindingAdapter.getTextString(SearchFilterBinding.this.inputEdit);
         AppealViewModel model = SearchFilterBinding.this.viewModel;
         boolean hasContent = false;
         boolean hasModel;
         if (model != null) {
            hasModel = true;
         } else {
            hasModel = false;
         }

         if (hasModel) {
            ObservableField<String> content = model.getContent();
            if (content != null) {
               hasContent = true;
            }

            if (hasContent) {
               content.set(text);
            }
         }

      }
   };
   /**
    * Starts with every bit set; the constructor's invalidateAll then replaces it with 32.
    */
   public long mDirtyFlags = -1L;

   static {
      // Untagged views found by id, placed in slots 7 to 9 of the bindings array after the tagged
      // views in slots 0 to 6.
      sViewsWithIds.put(R.id.default_frame, 7);
      sViewsWithIds.put(R.id.radio_group, 8);
      sViewsWithIds.put(R.id.bn_close, 9);
   }

   /**
    * Inflation entry point: mapBindings fills 10 view slots from binding tags and sViewsWithIds,
    * then the array constructor takes over.
    */
   public SearchFilterBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
   }

   public SearchFilterBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Four observable slots, 0 to 3, match the registrations made in executeBindings; the
      // superclass receives the views from slots 9, 6, 7, 2 and 8.
      super(component, view, 4, (TextView) bindings[9], (ImageView) bindings[6], (LinearLayout) bindings[7], (EditText) bindings[2], (DynamicRadioView) bindings[8]);
      this.iconImage.setTag((Object) null);
      this.inputEdit.setTag((Object) null);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag((Object) null);
      this.refusedView = (TextView) bindings[1];
      this.refusedView.setTag((Object) null);
      this.contentCountView = (TextView) bindings[3];
      this.contentCountView.setTag((Object) null);
      this.countLayout = (LinearLayout) bindings[4];
      this.countLayout.setTag((Object) null);
      this.submitView = (TextView) bindings[5];
      this.submitView.setTag((Object) null);
      // invalidateAll sets bit 32, which every mask in executeBindings includes, so the first pass
      // binds all views and registers all four fields.
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 sets bit 1 and returns true; any other id leaves the flags alone and returns
    * false. The lock pairs with the one in executeBindings so a bit set during the read-and-clear
    * is not lost.
    */
   public final boolean onChangeRefused(ObservableField<Boolean> field, int fieldId) {
      boolean handled = true;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1;
         }
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Same pattern for the content count field in slot 1, setting bit 2.
    */
   public final boolean onChangeContentCount(ObservableField<String> field, int fieldId) {
      boolean handled = true;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2;
         }
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Same pattern for the empty field in slot 2, setting bit 4.
    */
   public final boolean onChangeEmpty(ObservableField<Boolean> field, int fieldId) {
      boolean handled = true;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4;
         }
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Same pattern for the content field in slot 3, setting bit 8.
    */
   public final boolean onChangeContent(ObservableField<String> field, int fieldId) {
      boolean handled = true;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8;
         }
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Sets bit 16, notifies id 28 (the id setVariable accepts) and schedules a rebind; a null model
    * is allowed and makes every bound value null or false on the next pass.
    */
   public void setViewModel(@Nullable AppealViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         this.mDirtyFlags |= 16;
      }

      this.notifyPropertyChanged(28);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Copy and clear under the lock, so changes arriving while binding runs set fresh bits for
      // the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }

      AppealViewModel model = this.viewModel;
      String contentCount;
      TextViewBindingAdapter.OnTextChanged textWatcher;
      boolean empty;
      String content;
      boolean refused;
      boolean notEmpty;
      SyncClicker submitClicker;
      View.OnClickListener cancelListener;
      // 63 covers all six bits; with none set, every local stays null or false and each later
      // block is skipped by its own mask.
      if ((dirtyFlags & 63) != 0) {
         // 49 = 32|16|1: refused is reread on a full invalidate, a new model or a refused-field
         // change. updateRegistration moves the slot 0 listener to the current field, or drops it
         // when the field is null.
         if ((dirtyFlags & 49) != 0) {
            ObservableField<Boolean> refusedField;
            if (model != null) {
               refusedField = model.getRefused();
            } else {
               refusedField = null;
            }

            this.updateRegistration(0, refusedField);
            // safeUnbox turns a null Boolean into false.
            refused = ViewDataBinding.safeUnbox(refusedField != null ? refusedField.get() : null);
         } else {
            refused = false;
         }

         // 50 = 32|16|2, the count field's group.
         if ((dirtyFlags & 50) != 0) {
            ObservableField<String> countField;
            if (model != null) {
               countField = model.getContentCount();
            } else {
               countField = null;
            }

            this.updateRegistration(1, countField);
            if (countField != null) {
               contentCount = countField.get();
            } else {
               contentCount = null;
            }
         } else {
            contentCount = null;
         }

         // 48 = 32|16: the listeners depend only on the model object, so field changes never
         // reattach them.
         if ((dirtyFlags & 48) != 0 && model != null) {
            textWatcher = model.getTextWatcher();
            submitClicker = model.getSubmitClicker();
            cancelListener = model.getCancelClickListener();
         } else {
            textWatcher = null;
            submitClicker = null;
            cancelListener = null;
         }

         // 52 = 32|16|4; notEmpty is the negation of empty, so a null empty field gives empty
         // false and notEmpty true.
         if ((dirtyFlags & 52) != 0) {
            ObservableField<Boolean> emptyField;
            if (model != null) {
               emptyField = model.getEmpty();
            } else {
               emptyField = null;
            }

            this.updateRegistration(2, emptyField);
            empty = ViewDataBinding.safeUnbox(emptyField != null ? emptyField.get() : null);
            notEmpty = ViewDataBinding.safeUnbox(Boolean.valueOf(!empty));
         } else {
            empty = false;
            notEmpty = false;
         }

         // 56 = 32|16|8, the content field's group.
         if ((dirtyFlags & 56) != 0) {
            ObservableField<String> contentField;
            if (model != null) {
               contentField = model.getContent();
            } else {
               contentField = null;
            }

            this.updateRegistration(3, contentField);
            if (contentField != null) {
               content = contentField.get();
            } else {
               content = null;
            }
         } else {
            content = null;
         }
      } else {
         content = null;
         contentCount = null;
         textWatcher = null;
         submitClicker = null;
         cancelListener = null;
         notEmpty = false;
         empty = false;
         refused = false;
      }

      if ((dirtyFlags & 48) != 0) {
         this.iconImage.setOnClickListener(cancelListener);
         // Installs the model's text watcher together with contentAttrChanged, so each edit
         // reaches both the watcher and the content field.
         TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, textWatcher, null, this.contentAttrChanged);
         this.submitView.setOnClickListener(submitClicker);
      }

      // The icon gets notEmpty, while the input's enabled state and both count views get empty.
      if ((dirtyFlags & 52) != 0) {
         BindingAdapters.setVisGone(this.iconImage, notEmpty);
         this.inputEdit.setEnabled(empty);
         BindingAdapters.setVisGone(this.contentCountView, empty);
         BindingAdapters.setVisGone(this.countLayout, empty);
      }

      // Runs on bit 8 too, so content set from typing is pushed back into the input.
      if ((56 & dirtyFlags) != 0) {
         TextViewBindingAdapter.setText(this.inputEdit, content);
      }

      if ((49 & dirtyFlags) != 0) {
         BindingAdapters.setVisGone(this.refusedView, refused);
      }

      if ((dirtyFlags & 50) != 0) {
         TextViewBindingAdapter.setText(this.contentCountView, contentCount);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True while any dirty bit is set.
         return this.mDirtyFlags != 0;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, replacing any other bits with 32, which every mask covers.
         this.mDirtyFlags = 32;
      }

      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateRegistration; an unknown slot returns false.
      switch (localFieldId) {
         case 0:
            return this.onChangeRefused((ObservableField<Boolean>) object, fieldId);
         case 1:
            return this.onChangeContentCount((ObservableField<String>) object, fieldId);
         case 2:
            return this.onChangeEmpty((ObservableField<Boolean>) object, fieldId);
         case 3:
            return this.onChangeContent((ObservableField<String>) object, fieldId);
         default:
            return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled = true;
      // 28 is the only variable id accepted; any other id is reported unhandled and ignored.
      if (28 == variableId) {
         this.setViewModel((AppealViewModel) variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
