package com.zentarex.yj.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.CategoryFragment;
import com.chuanglan.shanyan_sdk.CircleTabFragment;
import com.chuanglan.shanyan_sdk.PageTabBinding;
import com.chuanglan.shanyan_sdk.SearchListFragment;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.google.gson.Gson;
import com.zentarex.yj.circle.publish.PostUGCActivity;
import com.zentarex.yj.search.SearchXActivity;
import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.circle.detail.UGCDetailActivity;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** The circle tab of MainActivity (藏友圈): the hot topics and the first category's posts that the backend served
 *  (item_circle's texts are bound by rk3), a post opens its detail; the header's buttons. */
@RunWith(RobolectricTestRunner.class)
public class CircleTabTest {
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    @Test
    public void showsTheHotTopicsAndTheCategorysPosts() throws Exception {
        UserCache.getInstance().setUserLoginInfo(null);
        backend.answer("social/classfy/list/bySquare", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":3,\"name\":\"瓷器\"},{\"id\":4,\"name\":\"玉器\"}]}");
        backend.answer("social/topic/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"topicId\":21,\"topicTitle\":\"晒晒青花\"},{\"topicId\":22,\"topicTitle\":\"古玉鉴赏\"}]}");
        backend.answer("social/index/square/ugc/list/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":31,\"nickName\":\"藏友甲\",\"title\":\"青花盘\"},{\"id\":32,\"nickName\":\"藏友乙\",\"title\":\"白玉璧\"}]}}");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        main.tabBar.k(3);
        View decor = main.getWindow().getDecorView();
        RecyclerView posts = null;
        List<String> shown = List.of();
        for (int i = 0; i < 50 && (posts == null || posts.getChildCount() < 2 || !shown.contains("#古玉鉴赏")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            posts = firstCategoryList(main);
            shown = LaunchPath.visibleTexts(decor);
        }
        assertTrue(backend.received().toString(), backend.received().stream()
                .anyMatch(r -> r.path.endsWith("social/index/square/ugc/list/v1") && r.query.contains("classfyId=3")));
        assertTrue(shown.toString(), shown.containsAll(List.of("瓷器", "玉器", "#晒晒青花", "#古玉鉴赏")));
        assertEquals(2, posts.getAdapter().getItemCount());
        posts.getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(UGCDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(32, opened.getIntExtra("id", 0));
    }

    @Test
    public void theHeadersButtonsOpenTheSearchAndThePostForm() {
        UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":7}", PersonalInfo.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tabBar.k(3);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main).getNextStartedActivity() != null) { }
        PageTabBinding header = (PageTabBinding) ((CircleTabFragment) main.obtainFragment(3)).binding;
        header.prevButton.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        header.nextButton.performClick();
        Intent post = shadowOf(main).getNextStartedActivity();
        UserCache.getInstance().setUserLoginInfo(null);
        assertEquals(SearchXActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(SearchListFragment.class.getName(), search.getStringExtra("type"));
        assertEquals(PostUGCActivity.class.getName(), post.getComponent().getClassName());
    }

    static RecyclerView firstCategoryList(MainActivity main) {
        Fragment tab = main.obtainFragment(3);
        for (Fragment pager : tab.getChildFragmentManager().getFragments()) {
            for (Fragment f : pager.getChildFragmentManager().getFragments()) {
                if (f instanceof CategoryFragment && ((CategoryFragment) f).getCategoryId() == 3 && f.getView() != null) {
                    return ((CategoryFragment) f).binding.recyclerView;
                }
            }
        }
        return null;
    }
}
