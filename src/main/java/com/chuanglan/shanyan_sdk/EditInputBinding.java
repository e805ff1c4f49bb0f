/*
 * Binds a layout with an edit field, a title, a word-count text and an action view to a
 * LiveAnnouncementViewModel set as variable 28. A new model, or an observed change to the model's
 * content, wordCount or sendEnabled field, sets bits in mDirtyFlags. executeBindings takes and
 * clears those bits, then re-reads and applies only the groups they select. Text typed into
 * editText flows back into model.content through contentChangedListener, which makes content a
 * two-way binding.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.listener.SyncClicker;

public class EditInputBinding extends AbstractItemBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps three layout ids to binding slots 5 to 7,
     * which the three-argument constructor casts and hands to the super constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.base_frame, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_close, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.edit_frame, 7);
    }

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final EditText editText;

    /**
     * Runs when editText's text changes and copies that text into model.content; if the model or
     * its content field is null, the text is dropped.
     */
    public InverseBindingListener contentChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content.get()
            String modelContentGet = TextViewBindingAdapter.getTextString(editText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.content != null
            boolean modelContentGetJavaLangObjectNull = false;
            // model
            LiveAnnouncementViewModel model = mModel;
            // model.content
            ObservableField<String> modelContent = null;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelContent = model.getContent();
                modelContentGetJavaLangObjectNull = (modelContent) != (null);
                if (modelContentGetJavaLangObjectNull) {
                    modelContent.set(((String) (modelContentGet)));
                }
            }
        }
    };
    @NonNull
    public final TextView titleView2;
    @NonNull
    public final TextView actionView;

    /**
     * mapBindings fills an array of 8 slots from the root view: slots 0 to 4 hold the views whose
     * tags the next constructor clears, and 5 to 7 come from sViewsWithIds.
     */
    public EditInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public static EditText getEditText(EditInputBinding binding) {
        return binding.editText;
    }

    /**
     * The 3 passed up is the number of observed local fields, matching the registration ids 0 to 2
     * used in executeBindings. Slots 5, 1, 6 and 7 go to the super constructor and the rest to
     * this class's fields.
     */
    public EditInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (FrameLayout) bindings[7]
            );
        this.titleView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.editText = (EditText) bindings[2];
        this.editText.setTag(null);
        this.titleView2 = (TextView) bindings[3];
        this.titleView2.setTag(null);
        this.actionView = (TextView) bindings[4];
        this.actionView.setTag(null);
        // invalidateAll comes last, after every view field is assigned, so the first bind pass has
        // all its targets.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, yet every mask tested in executeBindings (0x1f, 0x18, 0x19,
                // 0x1a, 0x1c) contains it, so the next pass rebinds everything; for example, 0x10
                // & 0x19 is non-zero.
                mDirtyFlags = 0x10L;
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
        // Only id 28 is accepted; any other id returns false, so the caller knows the variable was
        // not set here.
        if (28 == variableId) {
            setViewModel((LiveAnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LiveAnnouncementViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 0x8 is in the 0x18, 0x19, 0x1a and 0x1c masks, so a new model refreshes the
            // listeners and all three observed fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls for content, wordCount and
        // sendEnabled; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onContentChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onEnabledChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onContentChange(ObservableField<String> modelContent, int fieldId) {
        // ObservableField.set notifies with field id 0, the only id that marks the field dirty
        // here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, so the next pass re-reads model.wordCount into titleView2.
     */
    public final boolean onTitleChange(ObservableField<String> modelWordCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, so the next pass re-reads model.sendEnabled and updates whether titleView is
     * enabled.
     */
    public final boolean onEnabledChange(ObservableField<Boolean> modelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass sets a fresh bit and is bound on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyncClicker modelAnnounceClicker = null;
        String modelContentGet = null;
        ObservableField<String> modelContent = null;
        TextViewBindingAdapter.AfterTextChanged modelTextWatcher = null;
        SyncClicker modelMessageClicker = null;
        boolean modelSendEnabledGetJavaLangObjectNull = false;
        String modelWordCountGet = null;
        boolean modelSendEnabledGetBoolean = false;
        ObservableField<String> modelWordCount = null;
        Boolean modelSendEnabledGet = null;
        ObservableField<Boolean> modelSendEnabled = null;
        LiveAnnouncementViewModel model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Listeners are read only for a new model or a full invalidation. With a null
                // model they stay null, and the block at the end then sets null listeners on the
                // views.
                if ((dirtyFlags & 0x18L) != 0 && model != null) {
                    // read model.announceClicker
                    modelAnnounceClicker = model.getAnnounceClicker();
                    // read model.textWatcher
                    modelTextWatcher = model.getTextWatcher();
                    // read model.messageClicker
                    modelMessageClicker = model.getMessageClicker();
                }

                if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    // Registration runs even for a null field, so switching models moves the
                    // observer from the old content field to the new one, or drops it.
                    updateRegistration(0, modelContent);

                    if (modelContent != null) {
                        // read model.content.get()
                        modelContentGet = modelContent.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.wordCount
                        modelWordCount = model.getWordCount();
                    }
                    updateRegistration(1, modelWordCount);

                    if (modelWordCount != null) {
                        // read model.wordCount.get()
                        modelWordCountGet = modelWordCount.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.sendEnabled
                        modelSendEnabled = model.getSendEnabled();
                    }
                    updateRegistration(2, modelSendEnabled);

                    if (modelSendEnabled != null) {
                        // read model.sendEnabled.get()
                        modelSendEnabledGet = modelSendEnabled.get();
                    }

                    // A null Boolean leaves the flag false, so titleView is disabled instead of
                    // unboxing null.
                    modelSendEnabledGetJavaLangObjectNull = (modelSendEnabledGet) != (null);
                    if (modelSendEnabledGetJavaLangObjectNull) {

                        modelSendEnabledGetBoolean = modelSendEnabledGet;
                    }
                }
        }
        // Applies the model's three listeners. The text watcher is installed together with
        // contentChangedListener, which carries edits back to model.content.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleView.setOnClickListener(modelAnnounceClicker);
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)modelTextWatcher, contentChangedListener);
            this.actionView.setOnClickListener(modelMessageClicker);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.titleView.setEnabled(modelSendEnabledGetBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what editText already shows, so
            // content that came from the user's own edit is not written back into the field.
            TextViewBindingAdapter.setText(this.editText, modelContentGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleView2, modelWordCountGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model.wordCount
        flag 2 (0x4L): model.sendEnabled
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
