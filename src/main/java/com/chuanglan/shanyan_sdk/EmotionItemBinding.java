/*
 * Data-binding class for one emoticon item that binds an EmotionBean and a CommentInputViewModel
 * onto a single ImageView. The setters mark bits in dirtyFlags (0x1 for the view model, 0x2 for
 * the emotion), and invalidateAll sets 0x4. executeBindings takes and clears those bits under a
 * lock, then reapplies only what changed: the click handler when any bit is set, and the image URL
 * when the emotion bit or the full-invalidate bit is set. setVariable maps variable ids 28 and 12
 * to the two setters.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonor.recycler.ClickAction;
import com.zentarex.yj.common.bean.ugc.EmotionBean;

public class EmotionItemBinding extends EmotionItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseIntArray = null;
    @NonNull
    public final ImageView emoticonImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The bits are read and written only inside synchronized(this), so a setter running during
     * executeBindings is never lost.
     */
    public long dirtyFlags;

    public EmotionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views. The next constructor expects index 0 to be the root
        // ConstraintLayout and index 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }

    public EmotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // invalidateAll at the end of this constructor overwrites this value and leaves 0x4.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views, now that they are stored in
        // fields.
        this.rootLayout.setTag(null);
        this.emoticonImage = (ImageView) bindings[1];
        this.emoticonImage.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The field is assigned before the flag is set and the rebind is requested, so the pending
     * binding reads the new emotion. 12 is the same id that setVariable uses for this property.
     */
    public void setEmotion(@Nullable EmotionBean emotion) {
        this.emotion = emotion;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CommentInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Flags are copied and zeroed in one locked step, so any change made afterwards sets new bits
     * and triggers another pass. For example, after setEmotion alone (0x2), 0x2&0x7 refreshes the
     * click binding with the current view model's action, and 0x2&0x6 reloads the image. After
     * setViewModel alone (0x1), only the click binding runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String emotionEmoticonText = null;
        CommentInputViewModel viewModel = this.viewModel;
        EmotionBean emotion = this.emotion;
        ClickAction viewModelEmotionAction = null;

        if (((dirtyFlags & 0x7L) != 0)) {

            // The view model is read whenever any bit is set, because the click binding needs both
            // its action and the emotion. A null view model leaves the action null.
            if (viewModel != null) {
                // read viewModel.emotionAction
                viewModelEmotionAction = viewModel.getEmotionAction();
            }
            if (((dirtyFlags & 0x6L) != 0)) {

                if (emotion != null) {
                    // read emotion.emoticonText
                    emotionEmoticonText = emotion.emoticonText;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setOnClickItem(this.emoticonImage, viewModelEmotionAction, emotion);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageUrl(this.emoticonImage, emotionEmoticonText, null, null, null);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable local fields are registered (the count passed up is 0), so no field change
     * ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Unknown ids return false. A variable of the wrong type for id 28 or 12 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((CommentInputViewModel) variable);
        } else if (12 == variableId) {
            setEmotion((EmotionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
