package com.zentarex.yj.tab4.mvp.my;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The my tab, for a signed-in user: it asks for the user's info and shows the nickname served. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void showsTheUserInfoTheBackendServed() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("user/qryuserinfo",
                    "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":7,\"nickname\":\"藏友丙\",\"buyerRank\":3}}");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
            List<String> shown = Served.waitFor(host, "藏友丙");
            assertTrue(shown.toString(), shown.contains("藏友丙"));
            assertTrue(backend.last("user/qryuserinfo").body.contains("7"));
        } finally {
            Served.stop(backend);
        }
    }
}
