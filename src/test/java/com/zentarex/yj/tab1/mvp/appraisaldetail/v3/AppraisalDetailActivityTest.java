package com.zentarex.yj.tab1.mvp.appraisaldetail.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.chuanglan.shanyan_sdk.EntityAppraisalDetailFragment;
import com.zentarex.yj.R;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An appraisal opened by its id alone (from a collection or an auction): the served type picks what shows. */
@RunWith(RobolectricTestRunner.class)
public class AppraisalDetailActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception { backend = Screens.startBackend(); }

    @AfterClass
    public static void stop() { Screens.stopBackend(backend); }

    static AppraisalDetailActivity openWithType(String answer) throws Exception {
        backend.answer("appraisal/v1/detail", answer);
        return Screens.open(h -> h.startActivity(AppraisalDetailActivity.createIntent(21)));
    }

    @Test
    public void anEntityAppraisalShowsTheEntityDetail() throws Exception {
        AppraisalDetailActivity screen = openWithType("{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":21,\"appraisalType\":3}}");
        Screens.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.activity_container) != null);
        assertTrue(backend.last("appraisal/v1/detail").toString().contains("21"));
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.activity_container)
                instanceof EntityAppraisalDetailFragment);
    }

    @Test
    public void aVideoAppraisalHandsOverToTheObjectDetail() throws Exception {
        AppraisalDetailActivity screen = openWithType("{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":21,\"appraisalType\":4}}");
        Screens.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(V3AppraisalObjectDetailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadClosesTheScreen() throws Exception {
        AppraisalDetailActivity screen = openWithType("{\"retn\":1,\"desc\":\"不存在\"}");
        Screens.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }
}
