package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.config.BackendStandInTest;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** A classify page of "all appraisals" asks for that classify's tasks and lists what was served. */
@RunWith(RobolectricTestRunner.class)
public class ListPresenterTest {

    @Test
    public void classifyPageListsItsServedAppraisals() throws Exception {
        BackendStandIn standIn = BackendStandInTest.STAND_IN;
        standIn.answer("appraisal/getAuthenticTasks",
                "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":5,\"replyText\":\"真品\"}]}");
        ListPresenter presenter = new ListPresenter();

        presenter.setCategoryId(7);
        for (int i = 0; i < 250 && presenter.getAdapter().getItems().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<AuthenticTasksBean> items = presenter.getAdapter().getItems();

        assertEquals(1, items.size());
        assertEquals(5, items.get(0).getId());
        assertTrue(standIn.last("appraisal/getAuthenticTasks").query.contains("classfyId=7"));
    }
}
