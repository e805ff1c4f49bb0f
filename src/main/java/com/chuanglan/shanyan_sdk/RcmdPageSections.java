package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zentarex.yj.R;
import com.zentarex.yj.rcmd.GuessLikeFragment;
import com.zentarex.yj.rcmd.IRcmdPage;
import com.zentarex.yj.rcmd.RecommendFragment;
import com.zentarex.yj.rcmd.SimpleRcmdFragment;

/**
 * The shared bodies of IRcmdPage's methods: each adds a recommendation section (a fragment) at the
 * end of the page's rcmd_container, through the page's fragment manager (an activity's own, a
 * fragment's child manager). A page without that container, or a fragment page without its view,
 * gets no section; a section already added under the same tag is not added again.
 */
public final class RcmdPageSections {

    /** 类似商品: the books similar to the given one. */
    public static void addSimilarBooks(IRcmdPage page, int bookId) {
        add(page, SimpleRcmdFragment.Companion.newInstance(bookId), "rcmd_book_" + bookId);
    }

    /** The recommended goods for the page named by args' "type" (and its AuctionListBean "data"). */
    public static void addRecommendedGoods(IRcmdPage page, Bundle args) {
        add(page, RecommendFragment.Companion.newInstance(args), "rcmd_" + args.getString("type"));
    }

    /** The recommended goods for the named page. */
    public static void addRecommendedGoodsForPage(IRcmdPage page, String pageName) {
        Bundle args = new Bundle();
        args.putString("type", pageName);
        page.addRcmdFragment(args);
    }

    /** 猜你喜欢: the goods recommended to the user. */
    public static void addGuessLike(IRcmdPage page) {
        add(page, GuessLikeFragment.Companion.newInstance(), "rcmd_guess_like");
    }

    private static void add(IRcmdPage page, Fragment section, String tag) {
        FragmentManager manager;
        View root;
        if (page instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) page;
            manager = activity.getSupportFragmentManager();
            root = activity.findViewById(android.R.id.content);
        } else if (page instanceof Fragment) {
            Fragment fragment = (Fragment) page;
            manager = fragment.getChildFragmentManager();
            root = fragment.getView();
        } else {
            return;
        }
        if (root == null || manager.findFragmentByTag(tag) != null) {
            return;
        }
        ViewGroup container = root.findViewById(R.id.rcmd_container);
        if (container == null) {
            return;
        }
        FrameLayout slot = new FrameLayout(container.getContext());
        slot.setId(View.generateViewId());
        container.addView(slot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        manager.beginTransaction().add(slot.getId(), section, tag).commitAllowingStateLoss();
    }
}
