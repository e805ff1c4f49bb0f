package com.chuanglan.shanyan_sdk;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;


/**
 * Help sheet of the shop info page (ShopInfoActivity's help button): points the seller to the
 * level rules page.
 */
public class ShopInfoHelpDialog extends DialogFragment {

    public static ShopInfoHelpDialog newInstance() {
        return new ShopInfoHelpDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle("帮助")
                .setMessage("店铺等级、经验值与违约规则")
                .setPositiveButton("查看规则", (d, w) -> ShopInfoViewModel.openRules(null))
                .setNegativeButton("知道了", null)
                .create();
    }
}
