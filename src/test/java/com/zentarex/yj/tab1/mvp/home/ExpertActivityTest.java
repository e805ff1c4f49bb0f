package com.zentarex.yj.tab1.mvp.home;

import static org.junit.Assert.assertTrue;

import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The expert team as the web page's jump opens it: one tab a served category, each tab lists that category's experts. */
@RunWith(RobolectricTestRunner.class)
public class ExpertActivityTest {
    BackendStandIn backend;

    @Before
    public void start() throws Exception { backend = Screens.startBackend(); }

    @After
    public void stop() { Screens.stopBackend(backend); }

    @Test
    public void tabsAreTheServedCategoriesAndTheFirstListsItsExperts() throws Exception {
        backend.answer("system/getAllClassfy",
                "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":3,\"name\":\"瓷器\"},{\"id\":4,\"name\":\"玉器\"}]}");
        backend.answer("export/unauth/getExpertsByClassfyId",
                "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":9,\"realName\":\"王鉴\",\"slogan\":\"三十年瓷器鉴定\"}]}");
        ExpertActivity screen = Screens.open(h -> h.startActivity(ExpertActivity.Launcher.createIntent(0, null)));
        List<String> shown = Screens.shownWhen(screen, s -> s.contains("王鉴"));
        assertTrue(shown.toString(), shown.containsAll(List.of("行家团", "瓷器", "玉器", "王鉴", "三十年瓷器鉴定")));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("export/unauth/getExpertsByClassfyId")
                && r.body.contains("\"classfyId\":3")));
    }
}
