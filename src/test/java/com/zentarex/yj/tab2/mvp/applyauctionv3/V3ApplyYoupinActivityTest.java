/*
 * Tests the older youpin apply screens against a class-wide backend, with AppraisalDetailBean
 * built in code instead of served. The first form turns a whole price into one hundred times its
 * value for the next step, and a non-whole price stops it there. The next step sends the
 * application only when the bean has six pictures. The remaining step screens must each open and
 * show their 申请优品 title.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zentarex.yj.R;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.common.bean.AppraisalDetailBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The older apply-youpin screens: the rule steps, the form's hand-over and the application sent. */
@RunWith(RobolectricTestRunner.class)
public class V3ApplyYoupinActivityTest {
    /**
     * Shared by every test in the class; started once before them all and stopped after the last.
     */
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception { backend = Screens.startBackend(); }

    @AfterClass
    public static void stop() { Screens.stopBackend(backend); }

    /**
     * Builds a bean with id 9 and an empty looks field; with pictures 2 it holds 0.jpg and 1.jpg
     * on a local port nothing listens on.
     */
    static AppraisalDetailBean detail(int pictures) {
        AppraisalDetailBean bean = new AppraisalDetailBean();
        bean.setId(9);
        bean.setReplyGoodsName("青花盘");
        bean.setLooks("");
        bean.setAttrInfo("直径20cm");
        bean.setReplyGoodsAge("清");
        bean.setReplyText("完整");
        List<PicBean> imgs = new ArrayList<>();
        for (int i = 0; i < pictures; i++) imgs.add(new PicBean("http://127.0.0.1:1/" + i + ".jpg"));
        bean.setImgList(imgs);
        return bean;
    }

    @Test
    public void formAsksForTheRuleStepsAndHandsThePriceOnInFen() throws Exception {
        // Serves two rule steps; the form is expected to request them when it opens.
        backend.answer("youpin/apply/rule", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"title\":\"填写信息\",\"desc\":\"\"},{\"title\":\"专家评审\",\"desc\":\"\"}]}");
        V3ApplyYoupinActivity screen = Screens.open(h -> V3ApplyYoupinActivity.start(h, detail(0)));
        Screens.await(() -> backend.last("youpin/apply/rule") != null);
        assertTrue(backend.last("youpin/apply/rule") != null);
        screen.nameEdit.setText("张三");
        screen.phoneEdit.setText("13800138000");
        // A price of 12 must reach the next step as reservePrice 1200, one hundred times the typed
        // number.
        screen.priceEdit.setText("12");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "下一步"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(V3ApplyYoupinNextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1200, next.getIntExtra("reservePrice", 0));
    }

    @Test
    public void aPriceThatIsNoWholeNumberIsAskedForAgainNotHandedOnAsZero() throws Exception {
        V3ApplyYoupinActivity screen = Screens.open(h -> V3ApplyYoupinActivity.start(h, detail(0)));
        screen.nameEdit.setText("张三");
        screen.phoneEdit.setText("13800138000");
        // 12.5 is not a whole number, so the tap is taken but no next step starts.
        screen.priceEdit.setText("12.5");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "下一步"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void nextSendsTheApplicationOnlyWithSixPictures() throws Exception {
        // With five pictures the submit tap is taken but must send nothing; the same steps with
        // six must send.
        V3ApplyYoupinNextActivity few = Screens.open(h -> V3ApplyYoupinNextActivity.start(h, detail(5), "张三", "13800138000", 1200));
        few.looksText.setText("全品");
        assertTrue(LaunchPath.tap(few.getWindow().getDecorView(), "提交申请"));
        V3ApplyYoupinNextActivity screen = Screens.open(h -> V3ApplyYoupinNextActivity.start(h, detail(6), "张三", "13800138000", 1200));
        screen.looksText.setText("全品");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "提交申请"));
        Screens.await(() -> backend.last("youpin/apply/add") != null);
        String sent = backend.last("youpin/apply/add").body;
        // Exactly one apply request reached this class's shared backend, so the five-picture
        // attempt sent none.
        assertEquals(1, backend.received().stream().filter(r -> r.path.equals("youpin/apply/add")).count());
        // The price passed in as 1200 is sent unchanged, and taskId is the bean's id 9.
        assertTrue(sent, sent.contains("\"reservePrice\":1200") && sent.contains("\"taskId\":9") && sent.contains("\"applyType\":\"youpin\""));
    }

    @Test
    public void theOtherStepsOpen() throws Exception {
        // Failures are collected, not asserted at once, so one run reports every step screen that
        // did not show its title.
        List<String> failed = new ArrayList<>();
        // Three step screens, each started the way it expects: a start helper, a plain intent with
        // the bean under "AppraisalDetailBean", and newIntent.
        Screens.Starter[] starters = {
                h -> V3ApplyYoupinFirstActivity.start(h, detail(0), 5),
                h -> h.startActivity(new Intent(h, V3ApplyYoupinSecondActivity.class).putExtra("AppraisalDetailBean", detail(0))),
                h -> h.startActivity(V3ApplyYoupinNextSecondActivity.newIntent(detail(1), 5)),
        };
        for (Screens.Starter starter : starters) {
            Activity screen = Screens.open(starter);
            // Waits for the title text; if it never shows, the texts seen are recorded with the
            // screen's name.
            List<String> shown = Screens.shownWhen(screen, s -> s.contains("申请优品"));
            if (!shown.contains("申请优品")) failed.add(screen.getClass().getSimpleName() + " shows " + shown);
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
