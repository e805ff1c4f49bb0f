/*
 * Checks the expert's appraisal reply screen. It is started through ReplyActivity.start from a
 * plain activity and built from the intent that call started. The ages come from the backend and
 * are picked in AgeChooseDialog by drilling through dynasty, period and reign. The first test
 * submits a full reply and inspects the body sent. The second checks that changing the period
 * after picking a reign asks for a reign again.
 */
package com.zentarex.yj.tab4.mvp.replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.AgeChooseDialog;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An expert's reply to an appraisal: the served ages are picked from, the verdict chosen, the reply sent once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ReplyActivityTest {
    BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = Served.start();
        Served.signIn(7, "13900001111");
    }

    @After
    public void stop() {
        Served.stop(backend);
    }

    @Test
    public void theReplyIsSentWithThePickedAgeAndVerdict() throws Exception {
        backend.answer("auction/goods/ages", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"ageName\":\"清\",\"children\":"
                + "[{\"ageName\":\"清中期\",\"children\":[{\"ageName\":\"乾隆\",\"isOld\":1}]}]}]}");
        backend.answer("appraisal/reply", "{\"retn\":0,\"desc\":\"回复成功\"}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the reply for appraisal 42 with a question text and no further argument. The
        // screen is built from the intent this call started.
        ReplyActivity.start(from, 42, "请帮忙看看", null);
        ReplyActivity screen = Robolectric.buildActivity(ReplyActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(Served.waitFor(screen, "请帮忙看看").contains("请帮忙看看"));
        ((EditText) screen.findViewById(R.id.id_replyGoodsName_et)).setText("青花瓷瓶");
        ((EditText) screen.findViewById(R.id.id_replyText_et)).setText("胎质细腻，釉面莹润，青花发色纯正，画工流畅，为乾隆时期官窑风格。");
        View page = screen.getWindow().getDecorView();
        assertTrue(LaunchPath.tap(page, "提交"));
        // Submitting before an age is chosen is refused with this toast.
        assertEquals("请选择朝代与时期", ShadowToast.getTextOfLatestToast());

        assertTrue(LaunchPath.tap(page, "朝代与时期"));
        // The age dialog may open only after the ages answer arrives, so this settles up to 30
        // times until it is the latest dialog.
        for (int i = 0; i < 30 && !(ShadowDialog.getLatestDialog() instanceof AgeChooseDialog); i++) {
            Served.settle();
        }
        View ages = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("the periods of 清 are listed", LaunchPath.tap(ages, "清中期"));
        // Picking the reign 乾隆 under 清 and then 清中期 is what fills the age field.
        assertTrue("the reigns of 清中期 are listed", LaunchPath.tap(ages, "乾隆"));
        assertTrue(LaunchPath.tap(ages, "确定"));
        assertEquals("乾隆", ((TextView) screen.findViewById(R.id.id_goodsAge_tv)).getText().toString());

        assertTrue(LaunchPath.tap(page, "真品"));
        assertTrue(LaunchPath.tap(page, "提交"));
        // Submitting asks for confirmation first, and the reply is sent only after 确认无误.
        assertTrue(LaunchPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认无误"));
        for (int i = 0; i < 30 && !screen.isFinishing(); i++) {
            Served.settle();
        }
        String sent = backend.last("appraisal/reply").body;
        assertTrue(sent, sent.contains("\"id\":\"42\"") && sent.contains("\"result\":\"authentic\"")
                && sent.contains("\"replyGoodsAge\":\"乾隆\"") && sent.contains("\"isOld\":\"1\""));
        assertTrue("a reply the server took closes the screen", screen.isFinishing());
    }

    @Test
    public void aPeriodPickedAfterAReignAsksForAReignOfThatPeriod() throws Exception {
        // Clears the cached ages so the screen fetches this answer instead of reusing ages cached
        // by an earlier test.
        UserCache.getInstance().setAllAgesBean(null);
        backend.answer("auction/goods/ages", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"ageName\":\"清\",\"children\":"
                + "[{\"ageName\":\"清中期\",\"children\":[{\"ageName\":\"乾隆\",\"isOld\":1}]},"
                + "{\"ageName\":\"清晚期\",\"children\":[{\"ageName\":\"光绪\",\"isOld\":1}]}]}]}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ReplyActivity.start(from, 42, "请帮忙看看", null);
        ReplyActivity screen = Robolectric.buildActivity(ReplyActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(Served.waitFor(screen, "请帮忙看看").contains("请帮忙看看"));
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "朝代与时期"));
        for (int i = 0; i < 30 && !(ShadowDialog.getLatestDialog() instanceof AgeChooseDialog); i++) {
            Served.settle();
        }
        View ages = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(LaunchPath.tap(ages, "清中期"));
        assertTrue(LaunchPath.tap(ages, "乾隆"));
        // Switching to 清晚期 replaces the listed reigns, but 乾隆 stays the earlier pick.
        assertTrue("the reigns of 清晚期 replace those of 清中期", LaunchPath.tap(ages, "清晚期"));
        assertTrue(LaunchPath.tap(ages, "确定"));
        // Since 乾隆 is not a reign of 清晚期, confirming is refused until a reign of that period is
        // chosen.
        assertEquals("乾隆 belongs to the period left, so a reign is asked for", "请选择具体时期", ShadowToast.getTextOfLatestToast());
        assertTrue(LaunchPath.tap(ages, "光绪"));
        assertTrue(LaunchPath.tap(ages, "确定"));
        assertEquals("光绪", ((TextView) screen.findViewById(R.id.id_goodsAge_tv)).getText().toString());
    }
}
