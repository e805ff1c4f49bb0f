/*
 * Shows a dialog for typing a live-room chat message and passes the trimmed text to an
 * OnTextSendListener. The constructor inflates the layout and sets up each way of sending: the
 * confirm button, the confirm area, the keyboard's Enter/Done action and taps on hot-word items.
 * Each of these calls onTextSend with the flag false, hides the soft keyboard and dismisses the
 * dialog. The listener has to be set through setmOnTextSendListener before the user can send,
 * because the handlers call it with no null check. updateHotWords fills the hot-word list from
 * outside, and dismiss resets inputState to 0.
 */
package com.zentarex.yj.live;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.BaseAdapter2;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.live.HotWordsInfo;

import java.util.List;

/**
 * 聊天输入弹窗
 */
public class TextMsgInputDialog extends Dialog {
    private InputMethodManager inputMethodManager;
    private  TextView confirmButton;//确认按钮
    private  EditText messageInput;//输入的内容
    private  LinearLayout confirmArea; //点击区
    /**
     * Written only by dismiss here, which always sets it back to 0.
     */
    private int inputState;//输入状态，关闭弹窗时重置为0
    private RelativeLayout outsideView;
    private final boolean enabled = false;
    private RecyclerView hotWordsView;
    private BaseAdapter2<HotWordsInfo.HotWordsBean> hotWordsAdapter;
    private OnTextSendListener onTextSendListener;

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.onTextSendListener = onTextSendListener;
    }

    /**
     * Made visible by updateHotWords when there are no hot words to show.
     */
    private final View tokenView;
    /**
     * Stays empty unless the three-argument constructor is used; only the value "c2cLive" turns on
     * the 300-character limit.
     */
    private String liveType = "";
    private final Context context;

    public interface OnTextSendListener {
        //文本发送按钮被点击
        void onTextSend(String msg, boolean tanmuOpen);
    }

    /**
     * Delegates first so all views and handlers exist, then stores liveType. The handlers read
     * liveType at click time, so setting it after they are wired still works.
     */
    public TextMsgInputDialog(Context context, int theme, String liveType) {
        this(context, theme);
        this.liveType = liveType;
    }

    public TextMsgInputDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;
        setContentView(R.layout.dialog_input_text);
        tokenView = findViewById(R.id.v_token);
        messageInput = findViewById(R.id.et_input_message);
        confirmButton =  findViewById(R.id.confrim_btn);
        // Shared by the handlers below to hide or show the soft keyboard for messageInput.
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = messageInput.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    // The limit counts trimmed characters and applies only to "c2cLive". For
                    // example, 301 characters in a c2cLive room show a toast and return early.
                    // That return skips the clearing below, so the user keeps the text and can
                    // shorten it.
                    if (trim.length() > 300 && "c2cLive".equals(liveType)) {
                        ShortToastHelper.show(R.string.MSG_TOO_LONG);
                        return;
                    }
                    onTextSendListener.onTextSend(trim, false);
                    //隐藏软键盘
                    inputMethodManager.hideSoftInputFromWindow(messageInput
                            .getWindowToken(), 0);
                    messageInput.setText("");
                    //隐藏对话框
                    dismiss();
                } else { //无内容
                    // Whitespace-only input trims to "", so it lands here as well.
                    Toast.makeText(context, "请输入内容!", Toast.LENGTH_LONG).show();
                }
                // Runs in both branches, so rejected blank input is also cleared from the field.
                messageInput.setText(null);
            }
        });
        //发送消息
        messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Turns a hardware Enter key-down into the Done action, so physical keyboards send
                // the same way as the soft keyboard's Done key.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    actionId = EditorInfo.IME_ACTION_DONE;
                }
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    // This label also matches an actionId equal to KeyEvent.KEYCODE_ENTER.
                    case KeyEvent.KEYCODE_ENTER:
                        // This check uses the raw length, so whitespace-only text passes here.
                        // performClick then trims it to empty and shows the "no content" toast.
                        if (messageInput.getText().length() > 0) {
                            confirmButton.performClick();
                        } else { //无内容
                            Toast.makeText(context, "请输入内容!", Toast.LENGTH_LONG).show();
                        }
                        // Returns true to consume the action, so the keyboard does not do its
                        // default handling as well.
                        return true;
                    case EditorInfo.IME_ACTION_SEND:
                        // The Send action closes the dialog without sending, and false lets the
                        // default handling go on.
                        dismiss();
                        break;

                }
                return false;
            }
        });
        confirmArea = (LinearLayout) findViewById(R.id.confirm_area);

        confirmArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = messageInput.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    // Does the same as the confirm button but without the c2cLive length check, so
                    // long text sent from this area is not rejected.
                    onTextSendListener.onTextSend(trim, false);
                    //显示软键盘
                    inputMethodManager.showSoftInput(messageInput, InputMethodManager.SHOW_FORCED);
                    //隐藏软键盘
                    inputMethodManager.hideSoftInputFromWindow(messageInput
                            .getWindowToken(), 0);
                    messageInput.setText("");
                    //隐藏对话框
                    dismiss();
                } else { //无内容
                    Toast.makeText(context, "请输入内容!", Toast.LENGTH_LONG).show();
                }
                messageInput.setText(null);
            }
        });

        messageInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d("My test", "onKey " + event.getCharacters());
                // Returns false so every key still reaches the EditText; the listener only logs.
                return false;
            }
        });

        outsideView = (RelativeLayout) findViewById(R.id.rl_outside_view);
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the dialog goes away, so it does not stay open over
                // the screen behind.
                AppCommonUtils.hideSoftInput(context, messageInput);
                int vId = v.getId();
                if (vId != R.id.rl_inputdlg_view) {
                    dismiss();
                }
            }
        });
        ((RelativeLayout) findViewById(R.id.rl_inputdlg_view)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the input container also closes the dialog, after hiding the keyboard
                // through the window token.
                inputMethodManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                dismiss();
            }
        });
        hotWordsView = findViewById(R.id.rv_hot_words);
        hotWordsAdapter = new BaseAdapter2<HotWordsInfo.HotWordsBean>(R.layout.list_hot_chat) {
            @Override
            public void bindItem(BindingViewHolder helper, int position) {
                helper.getView(R.id.bn_chat);
                helper.setOnClickListener(R.id.bn_chat, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the tapped phrase directly; it never goes through messageInput, so
                        // the length check does not apply.
                        onTextSendListener.onTextSend(getItem2(position).phrase, false);
                        AppCommonUtils.hideSoftInput(context, messageInput);
                        dismiss();
                    }
                });
            }
        };
        hotWordsView.setAdapter(hotWordsAdapter);
        // Focuses the input during construction so the cursor is ready when the dialog is shown.
        messageInput.requestFocus();
    }

    @Override
    public void dismiss() {
        // The parent dismiss runs first; then the input state is reset so the next showing starts
        // from 0.
        super.dismiss();
        inputState = 0;
    }

    //输入框hint更新
    public void setInputHint(boolean fansViewEntering) {
        // true selects the fans hint and false selects the hint for chatting with the anchor.
        messageInput.setHint(fansViewEntering ? "跟粉丝互动一下~" : "跟主播聊点什么吧~");
    }

    /**
     * When the AppCommonUtils.isListNotEmpty check fails, the hot-word list is hidden and the token view is shown. The
     * token view is never hidden again here.
     */
    public void updateHotWords(List<HotWordsInfo.HotWordsBean> hotWordsBeans) {
        if (AppCommonUtils.isListNotEmpty(hotWordsBeans)) {
            hotWordsView.setVisibility(View.VISIBLE);
            // Clears the adapter's selection before loading the new list, then
            // notifyDataSetChanged redraws every row.
            hotWordsAdapter.clearSelection();
            hotWordsAdapter.setLoadedData(hotWordsBeans, false);
            hotWordsAdapter.notifyDataSetChanged();
        } else {
            hotWordsView.setVisibility(View.GONE);
            tokenView.setVisibility(View.VISIBLE);
        }
    }
}
