/*
 * Checks that PagerAdapter2 builds each page through its factory only when the pager asks for it
 * and takes titles from the array. Also checks that getFragment returns null for pages not yet
 * built.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagerAdapter2Test {

    @Test
    public void pagesAreMadeByTheFactoryWhenShownAndGetFragmentGivesThem() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Fragment> made = new ArrayList<>();
        PagerAdapter2 adapter = new PagerAdapter2(activity.getSupportFragmentManager(),
                new CharSequence[]{"商品", "店铺", "拍品"}, position -> {
                    Fragment fragment = new Fragment();
                    made.add(fragment);
                    return fragment;
                });
        assertNull(adapter.getFragment(0));
        ViewPager pager = new ViewPager(activity);
        // The pager gets a view id so fragment pages can be attached to it.
        pager.setId(android.R.id.list);
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        ShadowLooper.idleMainLooper();
        assertEquals("店铺", adapter.getPageTitle(1));
        // ViewPager keeps one page beyond the current one by default, so showing page 0 builds
        // pages 0 and 1 and leaves page 2 unbuilt.
        assertEquals(2, made.size());
        assertSame(made.get(0), adapter.getFragment(0));
        assertNull(adapter.getFragment(2));
    }
}
