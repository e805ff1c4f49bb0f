/*
 * Binds a chat screen layout to a ChatViewModel. The constructor takes its views from an 18-slot
 * array built from binding tags, view ids and the included chat_menu layout. setViewModel and each
 * observed field change set bits in dirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits, reads only the view-model values whose bits are set, and re-registers
 * observers on them. It pushes text, hints, visibility flags and click listeners into the views,
 * while edits in etInput flow back through inputListener into the view model's input text. Each
 * pass ends by running the included menu binding and any inflated stub bindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.MarqueeLayout;
import com.zentarex.yj.R;
import com.zentarex.yj.im.feature.ChatViewModel;

public class ChatWindowBinding extends BaseChatWindowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Eighteen is the size of the bindings array; slot 9 holds the include tagged chat_menu,
        // whose binding lands in slot 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(9, new String[]{"chat_menu"}, new int[]{10}, new int[]{R.layout.chat_menu});
        // Views found by id rather than by binding tag, mapped to slots 11 to 17, which the
        // constructor casts to the five stubs, the RecyclerView and the edit frame.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.forbid_stub, 11);
        VIEWS_WITH_IDS.put(R.id.order_stub, 12);
        VIEWS_WITH_IDS.put(R.id.goods_stub, 13);
        VIEWS_WITH_IDS.put(R.id.ugc_stub, 14);
        VIEWS_WITH_IDS.put(R.id.rv_chat, 15);
        VIEWS_WITH_IDS.put(R.id.goods_float_stub, 16);
        VIEWS_WITH_IDS.put(R.id.edit_frame, 17);
    }

    // views
    @Nullable
    public final BaseChatActionsBinding chatMenuBinding;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MarqueeLayout marqueeLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView sendText;
    @NonNull
    public final TextView cancelText;
    // Inverse Binding Event Handlers

    public InverseBindingListener inputListener = new InverseBindingListener() {
        // Runs when etInput's text changes and copies that text into viewModel.getInputText(); if
        // the view model or its LiveData is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // read the edited text back
            String inputTextGet = TextViewBindingAdapter.getTextString(etInput);
            // viewModel.inputText.setData((java.lang.String) callbackArg_0)
            ChatViewModel viewModelInputText = viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModelInputText) != (null);
            // viewModel.inputText != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel.inputText
            androidx.lifecycle.MutableLiveData<String> viewModelInputText1 = null;
            if (viewModelJavaLangObjectNull) {


                viewModelInputText1 = viewModelInputText.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText1) != (null);
                if (viewModelInputTextJavaLangObjectNull) {


                    // When this LiveData is the one registered in slot 3, the change reaches
                    // onTitleChanged, sets bit 0x8, and the next pass writes the text back into
                    // etInput.
                    viewModelInputText1.setValue((java.lang.String) inputTextGet);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 noticeText, 0x2 distributeFlag, 0x4 sendEnabled, 0x8 inputText, 0x10
     * orderHint, 0x20 a new view model, 0x40 full invalidation; the constructor's invalidateAll
     * replaces the starting -1 with 0x40.
     */
    public long dirtyFlags = -1;

    public ChatWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 18-slot array using INCLUDES and VIEWS_WITH_IDS,
        // then hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    public ChatWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching slots 0 to 4 in onFieldChange;
        // slots 6 to 17 become the base class's views and stubs.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.EditText) bindings[6]
                , new ViewStubProxy((android.view.ViewStub) bindings[11])
                , new ViewStubProxy((android.view.ViewStub) bindings[16])
                , new ViewStubProxy((android.view.ViewStub) bindings[13])
                , (com.norvonor.widget.StrechView) bindings[9]
                , new ViewStubProxy((android.view.ViewStub) bindings[12])
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , new ViewStubProxy((android.view.ViewStub) bindings[14])
        );
        // Clears the tags that were used to locate views during mapping.
        this.ivAction.setTag(null);
        this.tvSend.setTag(null);
        this.etInput.setTag(null);
        // Each stub is told its owning binding, so a binding later inflated from it is linked to
        // this one and run at the end of every pass.
        this.forbidStub.setContainingBinding(this);
        this.goodsFloatStub.setContainingBinding(this);
        this.goodsStub.setContainingBinding(this);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.marqueeLayout = (com.norvonor.widget.MarqueeLayout) bindings[2];
        this.marqueeLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.sendText = (android.widget.TextView) bindings[4];
        this.sendText.setTag(null);

        this.cancelText = (android.widget.TextView) bindings[5];
        this.cancelText.setTag(null);
        // Links the included menu binding as a child, so invalidation, lifecycle owner and pending
        // checks reach it.
        this.chatMenuBinding = (BaseChatActionsBinding) bindings[10];
        setContainedBinding(this.chatMenuBinding);
        this.menuLayout.setTag(null);
        this.orderStub.setContainingBinding(this);
        this.ugcStub.setContainingBinding(this);
        setRootTag(root);
        // Starts with every group dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask tested in executeBindings (0x60, 0x61, 0x62, 0x64, 0x68,
            // 0x70), so the next pass rereads and rewrites everything.
            dirtyFlags = 0x40L;
        }
        chatMenuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports work if this binding has dirty bits or the included menu has pending
            // bindings; stub bindings are not checked here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (chatMenuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted, as the view model; any other id returns false and
        // changes nothing.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.im.feature.ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.im.feature.ChatViewModel viewModel) {
        // Bit 0x20 is inside every mask, so the next pass rereads each view-model value and
        // rebinds all listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the menu so its LiveData observers follow the same owner; LiveData
        // registered here update the views only while a lifecycle owner is set.
        chatMenuBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot N to the handler that sets the matching dirty bit;
        // for example slot 3 (inputText) goes to onTitleChanged and sets 0x8. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its bit only for fieldId 0 and then returns true to ask for a rebind; any
     * other fieldId returns false and leaves the flags alone.
     */
    public final boolean onBooleanChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelDistributeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, which executeBindings registers to viewModel.getInputText(), not to a title.
     */
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> viewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, the order hint that becomes etInput's hint.
     */
    public final boolean onHintChanged(androidx.lifecycle.MutableLiveData<String> viewModelOrderHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, the notice text shown in titleText.
     */
    public final boolean onTextChanged(ObservableField<String> viewModelNoticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the flag that switches between ivAction and tvSend.
     */
    public final boolean onEnabledChanged(ObservableField<Boolean> viewModelSendEnabled, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value below stays null or false when the view model is null, which clears text and
        // listeners in the views.
        ChatViewModel viewModel = this.viewModel;
        java.lang.String viewModelNoticeTextJavaLangObjectNull1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoticeText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSendEnabled = null;
        java.lang.Boolean viewModelSendEnabledValue = null;
        java.lang.String viewModelOrderHintValue = null;
        java.lang.String viewModelInputText1 = null;
        android.view.View.OnClickListener viewModelScrollToEndClickListener = null;
        LiveData<java.lang.Boolean> viewModelDistributeFlag = null;
        LiveData<java.lang.String> viewModelOrderHint = null;
        LiveData<java.lang.String> viewModelInputText = null;
        android.view.View.OnClickListener viewModelDingServiceClickListener = null;
        android.view.View.OnClickListener viewModelMenuClickListener = null;
        boolean viewModelSendEnabledGet = false;
        boolean notViewModelSendEnabledGet = false;
        boolean viewModelNoticeTextJavaLangObjectNull4 = false;
        boolean viewModelDistributeFlagGetValue = false;
        java.lang.Boolean viewModelNoticeTextJavaLangObjectNull5 = null;
        android.view.View.OnClickListener viewModelShowMoreClickListener = null;
        android.view.View.OnClickListener viewModelSendClickListener = null;
        TextViewBindingAdapter.OnTextChanged viewModelInputTextWatcher = null;

        // 0x7f covers all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Listeners are reread only when the view model changed or everything was invalidated,
            // never on a field change alone.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showMoreClickListener
                    viewModelShowMoreClickListener = viewModel.getShowMoreClickListener();
                    // read viewModel.sendClickListener
                    viewModelSendClickListener = viewModel.getSendPendingClickListener();
                    // read viewModel.scrollToEndClickListener
                    viewModelScrollToEndClickListener = viewModel.getScrollToEndClickListener();
                    // read viewModel.inputTextWatcher
                    viewModelInputTextWatcher = viewModel.getInputTextWatcher();
                    // read viewModel.dingServiceClickListener
                    viewModelDingServiceClickListener = viewModel.getDingServiceClickListener();
                    // read viewModel.menuClickListener
                    viewModelMenuClickListener = viewModel.getSettingClickListener();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noticeText
                    viewModelNoticeText = viewModel.getNoticeText();
                }
                // Moves observer slot 0 onto the current noticeText, dropping any one registered
                // for an earlier view model.
                updateRegistration(0, viewModelNoticeText);


                if (viewModelNoticeText != null) {
                    // read viewModel.noticeText.get()
                    viewModelNoticeTextJavaLangObjectNull1 = viewModelNoticeText.get();
                }


                // read (viewModel.noticeText.get()) != (null)
                boolean viewModelNoticeTextJavaLangObjectNull2 = (viewModelNoticeTextJavaLangObjectNull1) != (null);
                // shown unless the notice text is empty
                viewModelNoticeTextJavaLangObjectNull4 = true;
                // Worked values: null text keeps true, "" gives false, and "Hi" gives true.
                if (viewModelNoticeTextJavaLangObjectNull2) {
                    viewModelNoticeTextJavaLangObjectNull4 = !(viewModelNoticeTextJavaLangObjectNull1).isEmpty();
                }


            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.distributeFlag
                    viewModelDistributeFlag = viewModel.getDistributeFlag();
                }
                updateLiveDataRegistration(1, viewModelDistributeFlag);


                // safeUnbox turns a null LiveData or a null value into false, so a missing flag
                // passes false for cancelText.
                if (viewModelDistributeFlag != null) {
                    // read viewModel.distributeFlag.getValue()
                    viewModelNoticeTextJavaLangObjectNull5 = viewModelDistributeFlag.getValue();
                }


                // read safeUnbox(viewModel.distributeFlag.getValue())
                viewModelDistributeFlagGetValue = ViewDataBinding.safeUnbox(viewModelNoticeTextJavaLangObjectNull5);


            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sendEnabled
                    viewModelSendEnabled = viewModel.getSendEnabled();
                }
                updateRegistration(2, viewModelSendEnabled);


                // With sendEnabled null or false, viewModelSendEnabledGet is false and its
                // negation is true, so the two values always disagree.
                if (viewModelSendEnabled != null) {
                    // read viewModel.sendEnabled.get()
                    viewModelSendEnabledValue = viewModelSendEnabled.get();
                }


                // read safeUnbox(viewModel.sendEnabled.get())
                viewModelSendEnabledGet = ViewDataBinding.safeUnbox(viewModelSendEnabledValue);
                // read !safeUnbox(viewModel.sendEnabled.get())
                notViewModelSendEnabledGet = ViewDataBinding.safeUnbox(!viewModelSendEnabledGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                // Slot 3 observes inputText; its value becomes etInput's text, and inputListener
                // writes edits back to the same LiveData.
                updateLiveDataRegistration(3, viewModelInputText);


                if (viewModelInputText != null) {
                    // read viewModel.inputText.getValue()
                    viewModelInputText1 = viewModelInputText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.orderHint
                    viewModelOrderHint = viewModel.getOrderHint();
                }
                // Slot 4's value becomes etInput's hint; a null LiveData or a null value gives a
                // null hint.
                updateLiveDataRegistration(4, viewModelOrderHint);


                if (viewModelOrderHint != null) {
                    // read viewModel.orderHint.getValue()
                    viewModelOrderHintValue = viewModelOrderHint.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // ivAction gets the negation and tvSend the value; for example sendEnabled true passes
            // false to ivAction and true to tvSend.
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.ivAction, notViewModelSendEnabledGet);
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.tvSend, viewModelSendEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivAction.setOnClickListener(viewModelScrollToEndClickListener);
            this.tvSend.setOnClickListener(viewModelSendClickListener);
            // Installs the view model's OnTextChanged watcher together with inputListener, so each
            // edit reaches the watcher and is also written back to inputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) viewModelInputTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inputListener);
            this.imageView.setOnClickListener(viewModelMenuClickListener);
            this.sendText.setOnClickListener(viewModelDingServiceClickListener);
            this.cancelText.setOnClickListener(viewModelShowMoreClickListener);

            // The menu always gets the same view model as this binding, null included.
            this.chatMenuBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelInputText1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.etInput.setHint(viewModelOrderHintValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.marqueeLayout, viewModelNoticeTextJavaLangObjectNull4);
            // titleText shows the raw notice text, while marqueeLayout gets the non-empty result
            // computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNoticeTextJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.cancelText, viewModelDistributeFlagGetValue);
        }
        // The menu binding runs on every pass; each stub binding runs only after its stub has been
        // inflated and getBinding returns it.
        executeBindingsOn(chatMenuBinding);
        if (forbidStub.getBinding() != null) {
            executeBindingsOn(forbidStub.getBinding());
        }
        if (goodsFloatStub.getBinding() != null) {
            executeBindingsOn(goodsFloatStub.getBinding());
        }
        if (goodsStub.getBinding() != null) {
            executeBindingsOn(goodsStub.getBinding());
        }
        if (orderStub.getBinding() != null) {
            executeBindingsOn(orderStub.getBinding());
        }
        if (ugcStub.getBinding() != null) {
            executeBindingsOn(ugcStub.getBinding());
        }
    }

}
