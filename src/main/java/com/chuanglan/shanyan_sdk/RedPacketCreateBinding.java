package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_live_hongbao_create (the live room's red-packet form, LiveRedPacketCreateDialog);
 * PayTypeBinding binds it to a RedPacketSendViewModel.
 */
public abstract class RedPacketCreateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ruleIcon;
    @NonNull
    public final EditText countEdit;
    @NonNull
    public final TextView sendButton;
    /** The total to pay, shown under the form. */
    @NonNull
    public final TextView resultText;
    /** The form's hint line; LiveRedPacketCreateDialog shows it for 2 s after each message. */
    @NonNull
    public final TextView messageText;
    @NonNull
    public final RelativeLayout totalLayout;
    @NonNull
    public final EditText amountEdit;
    /** The row of the two packet options. */
    @NonNull
    public final LinearLayout optionRow;
    @NonNull
    public final LinearLayout firstOption;
    @NonNull
    public final LinearLayout secondOption;
    @Bindable
    @Nullable
    public RedPacketSendViewModel viewModel;

    public RedPacketCreateBinding(Object bindingComponent, View root, int localFieldCount, ImageView ruleIcon, EditText countEdit,
                                  TextView sendButton, TextView resultText, TextView messageText, RelativeLayout totalLayout,
                                  EditText amountEdit, LinearLayout optionRow, LinearLayout firstOption, LinearLayout secondOption) {
        super(bindingComponent, root, localFieldCount);
        this.ruleIcon = ruleIcon;
        this.countEdit = countEdit;
        this.sendButton = sendButton;
        this.resultText = resultText;
        this.messageText = messageText;
        this.totalLayout = totalLayout;
        this.amountEdit = amountEdit;
        this.optionRow = optionRow;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }
}
