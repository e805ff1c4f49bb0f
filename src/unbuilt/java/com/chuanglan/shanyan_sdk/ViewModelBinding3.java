/*
 * Data-binding implementation that keeps an AddCardCbgViewModel's show flag, title, description
 * and click handlers in sync with a layout's views. Observer callbacks and setters record changes
 * as bits in dirtyFlags, and executeBindings later applies only the view updates whose bits are
 * set. The description is two-way: edits in descriptionEdit flow back into the model's description
 * MutableLiveData.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.common.listener.SyncClicker;

public class ViewModelBinding3 extends AddCardCbgBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   public static final SparseIntArray viewIds = new SparseIntArray();
   @NonNull
   public final FrameLayout frameRoot;
   @NonNull
   public final LinearLayout containerLayout;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   public InverseBindingListener textInverseListener;
   /**
    * Bits: 1 show flag, 2 title, 4 description, 8 new view model, 16 full rebind. For example,
    * 0x19 = 16|8|1 selects the visibility updates.
    */
   public long dirtyFlags;

   static {
      viewIds.put(com.zentarex.yj.R.id.base_frame, 6);
      viewIds.put(com.zentarex.yj.R.id.bn_close, 7);
   }

   public ViewModelBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills an 8-slot array from the root's views, and the second constructor casts
      // each slot to its view type.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
   }

   public ViewModelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 6, 7, 3 and 1 go to the superclass; slots 0, 2, 4 and 5 are stored in this class's
      // own fields below.
      super(bindingComponent, root, 3, (LinearLayout)bindings[6], (ImageView)bindings[7], (EditText)bindings[3], (RecyclerView)bindings[1]);
      // This is the inverse half of the two-way description binding. It reads the edit text and
      // writes it into the model's description live data, skipping when the model or that live
      // data is null.
      this.textInverseListener = new InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ViewModelBinding3.this.descriptionEdit);
            AddCardCbgViewModel model = ViewModelBinding3.this.viewModel;
            if (model != null) {
               androidx.lifecycle.MutableLiveData<String> description = model.getDescriptionLive();
               if (description != null) {
                  description.setValue(text);
               }
            }

         }
      };
      // -1 sets every bit, but invalidateAll at the end replaces it with 16.
      this.dirtyFlags = -1L;
      this.descriptionEdit.setTag((Object)null);
      this.frameRoot = (FrameLayout)bindings[0];
      this.frameRoot.setTag((Object)null);
      this.containerLayout = (LinearLayout)bindings[2];
      this.containerLayout.setTag((Object)null);
      this.titleText = (TextView)bindings[4];
      this.titleText.setTag((Object)null);
      this.subtitleText = (TextView)bindings[5];
      this.subtitleText.setTag((Object)null);
      this.recyclerView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public final boolean onBooleanFieldChange(ObservableField<Boolean> field, int fieldId) {
      // Only a whole-object change marks bit 1; any other field id reports false.
      if (fieldId == com.zentarex.yj.BR._all) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onLiveDataFieldChange(LiveData<String> data, int fieldId) {
      if (fieldId == com.zentarex.yj.BR._all) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   public final boolean onStringFieldChange(androidx.lifecycle.MutableLiveData<String> value, int fieldId) {
      if (fieldId == com.zentarex.yj.BR._all) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         // Snapshots and clears the flags under the lock, so changes arriving during this pass set
         // bits again for another pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      AddCardCbgViewModel model = this.viewModel;
      boolean showContainer = false;
      String title;
      String description;
      SyncClicker clicker;
      View.OnClickListener listener;
      boolean showList;
      // 0x1f covers every bit; with none set, all values stay null or false.
      if ((dirty & 0x1fL) != 0L) {
         boolean shown;
         boolean hidden = false;
         if ((dirty & 0x19L) != 0L) {
            ObservableField<Boolean> showField;
            if (model != null) {
               showField = model.getShowContainer();
            } else {
               showField = null;
            }
            // Re-registers local field 0 on the current model's field so later changes reach
            // onFieldChange; safeUnbox turns a null Boolean into false.
            this.updateRegistration(0, showField);
            shown = ViewDataBinding.safeUnbox(showField != null ? showField.get() : null);
            // The list is shown exactly when the container is hidden: a null show flag gives shown
            // false, container hidden and list visible.
            hidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!shown));
         } else {
            shown = false;
         }
         if ((dirty & 0x1aL) != 0L) {
            LiveData<String> titleData;
            if (model != null) {
               titleData = model.getTitleLive();
            } else {
               titleData = null;
            }
            this.updateLiveDataRegistration(1, titleData);
            if (titleData != null) {
               title = titleData.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }
         if ((dirty & 0x1cL) != 0L) {
            LiveData<String> descriptionData;
            if (model != null) {
               descriptionData = model.getDescriptionLive();
            } else {
               descriptionData = null;
            }
            this.updateLiveDataRegistration(2, descriptionData);
            if (descriptionData != null) {
               description = descriptionData.getValue();
            } else {
               description = null;
            }
         } else {
            description = null;
         }
         // Listeners are refreshed only on a full rebind or a new model, and a null model clears
         // them.
         if ((dirty & 0x18L) != 0L && model != null) {
            clicker = model.getConfirmClicker();
            listener = model.getContainerClickListener();
         } else {
            listener = null;
            clicker = null;
         }
         showList = hidden;
         showContainer = shown;
      } else {
         listener = null;
         title = null;
         description = null;
         clicker = null;
         showList = false;
      }
      if ((dirty & 0x1cL) != 0L) {
         TextViewBindingAdapter.setText(this.descriptionEdit, description);
      }
      // Bit 16 alone runs one-time setup: the text watcher that feeds textInverseListener, and the
      // list spacing.
      if ((dirty & 0x10L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, this.textInverseListener);
         BindingAdapters.setSpacing(this.recyclerView, "16,10,0,0");
      }
      if ((dirty & 0x19L) != 0L) {
         BindingAdapters.setVisible(this.containerLayout, showContainer);
         BindingAdapters.setVisible(this.recyclerView, showList);
      }
      if ((dirty & 0x18L) != 0L) {
         this.containerLayout.setOnClickListener(listener);
         this.subtitleText.setOnClickListener(clicker);
      }
      if ((dirty & 0x1aL) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigning 16 rather than OR-ing is enough, since bit 16 is in every mask
         // executeBindings checks.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids match the registrations in executeBindings: 0 show flag, 1 title, 2
      // description.
      switch(localFieldId) {
      case 0:
         return this.onBooleanFieldChange((ObservableField)object, fieldId);
      case 1:
         return this.onLiveDataFieldChange((LiveData)object, fieldId);
      case 2:
         return this.onStringFieldChange((androidx.lifecycle.MutableLiveData)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Variable id 28 is routed to setViewModel; any other id is rejected with false.
      if (28 == variableId) {
         this.setViewModel((AddCardCbgViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

   public void setViewModel(@Nullable AddCardCbgViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 8 makes the next pass re-read every model-derived value and re-register its
         // observers.
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(28);
      super.requestRebind();
   }
}
