/*
 * Shows a price entry sheet for a lot. The arguments carry the current price and a lot code, and a
 * NumberKeyboard feeds digits into the input. Each text change re-parses bidAmount and refreshes
 * the digit and converted-amount labels. Tapping the title then checks bidAmount against
 * currentPrice and hands the scaled bid to the parent before dismissing.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;

/**
 * Bid entry sheet with a numeric keyboard. The bid reaches the parent only when the parent is the
 * live auction room's chat fragment (AuctionLiveChatFragment).
 */
public class BidDialogFragment extends BaseDialogFragment<AdapterItems, PasswordInputBinding> {
    public long currentPrice; // 当前拍品价格
    public long bidAmount; // 出价金额
    public NumberKeyboard priceWatcher;
    public final ChineseNumberConverter priceFormatter = new ChineseNumberConverter();

    /**
     * The keys "amount" and "code" must match those read back in onPageCreate; a missing amount
     * reads as 0.
     */
    public static BidDialogFragment newInstance(long amount, String paiNo) {
        Bundle bundle = new Bundle();
        bundle.putLong("amount", amount);
        bundle.putString("code", paiNo);
        BidDialogFragment bidDialogFragment = new BidDialogFragment();
        bidDialogFragment.setArguments(bundle);
        return bidDialogFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_free_bid;
    }

    @Override
    public int getStyle() {
        return R.style.CompatDialog_FreeBid;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        currentPrice = getArguments().getLong("amount", 0);
        final String code = getArguments().getString("code");
        mView.leftText.setText(code);
        priceWatcher = new NumberKeyboard(getContext(), mView.keyboardView);
        priceWatcher.registerEditText(mView.passwordInput);
        mView.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs on every change, so bidAmount always mirrors the current text. Empty
                // text yields 0, which fails the greater-than check whenever currentPrice is zero
                // or more.
                final String priceText = mView.passwordInput.getPureText();
                if (priceText.length() > 0) {
                    bidAmount = Long.parseLong(priceText);
                } else {
                    bidAmount = 0;
                }
                final String convert = priceFormatter.convertNumber(priceText);
                mView.rightText.setText(priceText);
                String transformText = convert;
                // Drops one trailing 元, so a converter result "X元" shows as "(X)". An empty result
                // clears the label instead of showing "()".
                if (transformText.endsWith("元")) {
                    transformText = transformText.substring(0, transformText.length() - 1);
                }
                if (transformText.isEmpty()) {
                    mView.amountText.setText("");
                } else {
                    mView.amountText.setText("(" + transformText + ")");
                }
            }
        });
        mView.titleText.setOnClickListener(v -> {
            if (getParentFragment() instanceof AuctionLiveChatFragment) {
                // Equal bids are rejected too. With currentPrice 1200, typing 1200 shows the
                // toast, while typing 1500 passes and placeBid receives 150000.
                if (bidAmount <= currentPrice) {
                    ShortToastHelper.show("出价必须大于当前价");
                    return;
                }
                ((AuctionLiveChatFragment) getParentFragment()).placeBid(bidAmount * 100);
                dismiss();
            }
        });
    }
}
