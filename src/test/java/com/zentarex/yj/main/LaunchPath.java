package com.zentarex.yj.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.XBanner;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Goes the way a user goes from the launcher: starts the activity that the manifest declares as
 * launcher, agrees to the privacy dialog when one shows, lets the screen's timers run, and follows
 * the activity that the app starts next, until the target activity is on screen. A guide that waits
 * for a tap on its last page gets that tap. Used by the start command and by the start's test.
 */
public final class LaunchPath {
    public final List<String> visited = new ArrayList<>();
    public Activity current;
    public org.robolectric.android.controller.ActivityController<? extends Activity> controller; // current's, to close it

    /** The class name of the activity that the manifest declares for MAIN / LAUNCHER. */
    public static String launcherName(Context context) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        return found.isEmpty() ? null : found.get(0).activityInfo.name;
    }

    /** Goes from the launcher to the activity named target; returns it, or null when it ends elsewhere. */
    @SuppressWarnings("unchecked")
    public Activity run(Context context, String target, int maxScreens) throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launcherName(context));
        for (int i = 0; i < maxScreens && screen != null; i++) {
            controller = Robolectric.buildActivity(screen, intent).setup();
            current = controller.get();
            visited.add(screen.getName());
            if (screen.getName().equals(target)) {
                return current;
            }
            agreeToDialog(context);
            idle();
            Intent next = nextStarted(target);
            if (next == null && tapLastBannerPage(current.getWindow().getDecorView())) {
                idle();
                next = nextStarted(target);
            }
            if (next == null) {
                return null;
            }
            intent = next;
            screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        }
        return null;
    }

    /**
     * Texts of the TextViews that are shown under root with room in the window and no other shown
     * text over them, in layout order.
     */
    public static List<String> visibleTexts(View root) {
        List<TextView> window = collect(root.getRootView(), new ArrayList<>());
        List<String> texts = new ArrayList<>();
        for (TextView view : collect(root, new ArrayList<>())) {
            if (uncovered(view, window)) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** Whether no other of the window's shown texts overlaps the view: rectangles that meet, neither holding the other. */
    private static boolean uncovered(TextView view, List<TextView> window) {
        Rect own = new Rect();
        view.getGlobalVisibleRect(own);
        for (TextView other : window) {
            Rect theirs = new Rect();
            other.getGlobalVisibleRect(theirs);
            if (other != view && Rect.intersects(own, theirs) && !own.contains(theirs) && !theirs.contains(own)) {
                return false;
            }
        }
        return true;
    }

    /** Whether a user sees the view: shown, with width and height above 0 and a part inside the window. */
    public static boolean hasRoom(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Taps what a user taps to reach the word (a TextView's text or a view's content description)
     * under root: the view with room that shows it (a text that no other text overlaps), or its nearest clickable parent. False when no
     * view with room shows the word.
     */
    public static boolean tap(View root, String word) {
        View found = find(root, word);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return true;
            }
        }
        return false;
    }

    /**
     * The first view with room under root that shows the word as its text (one that no other text
     * overlaps) or content description.
     */
    public static View find(View root, String word) {
        if (!root.isShown()) {
            return null;
        }
        boolean says = root instanceof TextView ? word.contentEquals(((TextView) root).getText())
                : word.contentEquals(root.getContentDescription() == null ? "" : root.getContentDescription());
        if (says && hasRoom(root) && (!(root instanceof TextView)
                || uncovered((TextView) root, collect(root.getRootView(), new ArrayList<>())))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds the TextViews under view that show a text and have room, in layout order; returns texts. */
    private static List<TextView> collect(View view, List<TextView> texts) {
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && hasRoom(view)) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Taps the confirm button (id_btn_ok) of a privacy dialog that the screen shows. */
    private void agreeToDialog(Context context) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int ok = context.getResources().getIdentifier("id_btn_ok", "id", context.getPackageName());
        if (dialog != null && dialog.isShowing() && ok != 0 && dialog.findViewById(ok) != null) {
            visited.add("dialog " + visibleTexts(dialog.getWindow().getDecorView()));
            dialog.findViewById(ok).performClick();
        }
    }

    /** Of the activities started since the last look, the target if among them, else the first. */
    private Intent nextStarted(String target) {
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(current).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        for (Intent next : started) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(target)) {
                return next;
            }
        }
        return started.isEmpty() ? null : started.get(0);
    }

    /** Pages a banner under root to its last page and taps it; false when there is no banner. */
    private static boolean tapLastBannerPage(View root) {
        if (root instanceof XBanner) {
            ViewPager pager = ((XBanner) root).getViewPager();
            int last = pager.getAdapter() == null ? -1 : pager.getAdapter().getCount() - 1;
            if (last < 0) {
                return false;
            }
            pager.setCurrentItem(last, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (page.getLeft() == pager.getScrollX()) {
                    return page.performClick();
                }
            }
            return false;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapLastBannerPage(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Drags the pull-to-refresh layout down as a finger does, and ends its spinner's move-in as a
     * drawn frame does (Robolectric draws no frame, so the layout's own animation end, which calls
     * its refresh listener, never comes by itself).
     */
    public static void pullDown(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) throws Exception {
        float x = swipe.getWidth() / 2f, y = swipe.getHeight() / 4f;
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y + step * 60, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + 600, 0));
        java.lang.reflect.Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) { // the spinner
                animationEnd.invoke(swipe.getChildAt(i));
            }
        }
    }
}
