/*
 * Builds two dialogs with AlertDialogBuilder's chained setters: one with title, message, cancel
 * and OK actions, and one with only a message. Clicking OK runs the listener once and closes the
 * dialog. A dialog given no buttons still gets an OK button labelled 确定 and hides its cancel row.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zentarex.yj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogBuilderTest {

    @Test
    public void confirmRunsTheActionAndClosesAndAButtonlessDialogGetsAnOk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] confirmed = {0};
        AlertDialogBuilder prompt = new AlertDialogBuilder(activity).create().setTitle("操作提示")
                .setMessage("您尚未设置支付密码").setCancelButton("取消", null)
                .setOkButton("确认", v -> confirmed[0]++);
        prompt.show();
        assertTrue(prompt.dialog.isShowing());
        // A null listener on the cancel button still leaves the cancel row visible.
        assertEquals(View.VISIBLE, prompt.cancelLayout.getVisibility());
        prompt.okButton.performClick();
        // confirmed counts listener runs, so one click gives exactly 1, and the dialog closes
        // without the test dismissing it.
        assertEquals(1, confirmed[0]);
        assertFalse(prompt.dialog.isShowing());

        AlertDialogBuilder notice = new AlertDialogBuilder(activity).create().setMessage("已提交");
        notice.show();
        TextView ok = notice.dialog.findViewById(R.id.id_btn_ok);
        assertEquals("确定", ok.getText().toString());
        // With no cancel button set, the cancel row is GONE rather than merely invisible.
        assertEquals(View.GONE, notice.cancelLayout.getVisibility());
        ok.performClick();
        assertFalse(notice.dialog.isShowing());
    }
}
