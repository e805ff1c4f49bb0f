package com.zentarex.yj.tab1.mvp.home;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.zentarex.yj.circle.publish.PostUGCTest;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.AppreciateNewActivity;
import com.zentarex.yj.tab1.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The expert team as the web page's jump opens it: one tab a served category, each tab lists that category's experts. */
@RunWith(RobolectricTestRunner.class)
public class ExpertActivityTest {
    /**
     * An instance field started and stopped around each test, so answers from one test never reach
     * another here.
     */
    BackendStandIn backend;

    @Before
    public void start() throws Exception { backend = Screens.startBackend(); }

    @After
    public void stop() { Screens.stopBackend(backend); }

    /**
     * Two categories are served. The expert list is answered alike for any category, so only the
     * request body shows which tab loaded it.
     */
    @Test
    public void tabsAreTheServedCategoriesAndTheFirstListsItsExperts() throws Exception {
        backend.answer("system/getAllClassfy",
                "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":3,\"name\":\"瓷器\"},{\"id\":4,\"name\":\"玉器\"}]}");
        backend.answer("export/unauth/getExpertsByClassfyId",
                "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":9,\"realName\":\"王鉴\",\"slogan\":\"三十年瓷器鉴定\"}]}");
        // Opened through the launcher's intent with the arguments 0 and null.
        ExpertActivity screen = Screens.open(h -> h.startActivity(ExpertActivity.Launcher.createIntent(0, null)));
        List<String> shown = Screens.shownWhen(screen, s -> s.contains("王鉴"));
        assertTrue(shown.toString(), shown.containsAll(List.of("行家团", "瓷器", "玉器", "王鉴", "三十年瓷器鉴定")));
        // The first tab's list request must carry the first served category's id, 3, in its JSON
        // body.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("export/unauth/getExpertsByClassfyId")
                && r.body.contains("\"classfyId\":3")));
    }

    /** An expert of the list opens the expert's page, which shows the served expert, course and appraisals; its 申请鉴定 opens the labelled appraisal form. */
    @Test
    public void anExpertOfTheListOpensTheExpertPage() throws Exception {
        backend.answer("system/getAllClassfy", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":3,\"name\":\"瓷器\"},{\"id\":4,\"name\":\"玉器\"}]}");
        backend.answer("export/unauth/getExpertsByClassfyId", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"id\":9,\"expertId\":9,\"realName\":\"王鉴\",\"slogan\":\"三十年瓷器鉴定\"},{\"id\":10,\"expertId\":10,\"realName\":\"李鉴\",\"slogan\":\"玉器行家\"}]}");
        // appraisalCost 5000 is expected to show as 50元/次, the amount divided by 100.
        backend.answer("export/unauth/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":9,\"expertId\":9,\"realName\":\"王鉴\",\"slogan\":\"三十年瓷器鉴定\",\"goodFiled\":\"明清瓷器\",\"followResult\":1,\"appraisalCost\":5000}}");
        backend.answer("appraisal/getByExpertId", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":1,\"goodsName\":\"青花盘\",\"replyText\":\"真品，清中期\",\"expertId\":9},"
                + "{\"id\":2,\"goodsName\":\"白玉佩\",\"replyText\":\"新仿\",\"expertId\":9}]}");
        backend.answer("course/getListByExpertId", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"courseId\":5,\"courseName\":\"青花瓷鉴赏入门\"},{\"courseId\":6,\"courseName\":\"玉器入门\"}]}");
        ExpertActivity list = Screens.open(h -> h.startActivity(ExpertActivity.Launcher.createIntent(0, null)));
        // Waits for the second expert, so that both rows are bound before one is looked up and
        // clicked.
        Screens.shownWhen(list, s -> s.contains("李鉴"));
        // Climbs from the view with the expert's name to the first ancestor with a click listener,
        // which is the row that opens the page.
        android.view.View row = com.zentarex.yj.auction.detail.ResaleDetailTest.find(list.getWindow().getDecorView(), "王鉴");
        while (!row.hasOnClickListeners()) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        android.app.Activity page = org.robolectric.Robolectric.buildActivity(com.zentarex.yj.usercenter.ExpertDetailActivity.class, opened).setup().get();
        List<String> served = List.of("王鉴", "明清瓷器", "青花瓷鉴赏入门", "真品，清中期", "新仿", "50元/次");
        List<String> shown = Screens.shownWhen(page, s -> s.containsAll(served)); // three answers, in any order
        // The page asks for the clicked expert, id 9, in the detail request's query string.
        assertTrue(backend.last("export/unauth/v1/detail").query.contains("expertId=9"));
        assertTrue(shown.toString(), shown.containsAll(served));

        // 申请鉴定 opens the expert's appraisal form, whose picture control, description and agreement say what they are.
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":7}", PersonalInfo.class));
        try {
            // The tap needs the login set just above, and only records the intent that the form is
            // then built from.
            assertTrue(LaunchPath.tap(page.getWindow().getDecorView(), "申请鉴定"));
            android.app.Activity form = org.robolectric.Robolectric.buildActivity(AppreciateNewActivity.class, org.robolectric.Shadows.shadowOf(page).getNextStartedActivity()).setup().get();
            shown = Screens.shownWhen(form, s -> s.contains("添加图片"));
            assertTrue(shown.toString(), shown.containsAll(List.of("王鉴", "添加图片", "我已阅读并同意", "《鉴定服务协议》")));
            // The description field is found by its hint text. A null result would mean no such
            // field is shown.
            assertTrue(PostUGCTest.hinted(form.getWindow().getDecorView(), "请描述藏品的来源、尺寸、品相等信息") != null);
            // Tapping 添加图片 is expected to open a dialog for choosing pictures, so the latest
            // dialog must be showing.
            assertTrue(LaunchPath.tap(form.getWindow().getDecorView(), "添加图片") && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Clears the login, so the next test starts logged out.
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }
}
