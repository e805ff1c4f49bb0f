/*
 * Base for shared-element transition helpers. Subclasses implement every operation on the
 * transition objects, which are passed as plain Object, while this class supplies view-hierarchy
 * helpers. These helpers collect visible or named views, compute a view's on-screen bounds, and
 * temporarily change transition names. The renaming helpers change names right away or inside a
 * OneShotPreDrawListener, so the deferred changes run just before sceneRoot's next draw.
 * clearTransitionNames returns the old names in view order, so a caller can match them up by index
 * later.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.os.CancellationSignal;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Interface to an object that manages shared element transition.
 * <p>
 * 与管理共享元素转换的对象的接口
 */
@SuppressLint("UnknownNullness")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class SharedElementTransition {

    public abstract void setSharedTargets(Object transitionObject, ArrayList<View> sharedElements, ArrayList<View> sharedElementTargets);

    public abstract Object cloneTransition(Object innerTransitionDrawable);

    public abstract void setEpicenterView(Object transition, View epicenterViewRef);

    public abstract void addTargets(Object transitionObject, ArrayList<View> targets);

    public abstract void beginTransition(ViewGroup sceneRoot, Object transition);

    /**
     * Returns true if this SharedElementTransition can handle the given transition.
     */
    public abstract boolean canHandle(Object transition);

    public abstract Object wrapTransition(Object transition);

    public abstract Object mergeTogether(Object transition1, Object transition2, Object transition3);

    public abstract Object mergeSequentially(Object transition1, Object transition2, Object transition3);

    public abstract void excludeTarget(Object transition, View view);

    public abstract void replaceTargets(Object transition, ArrayList<View> fromViews, ArrayList<View> toViews);

    public abstract void prepareExitTargets(Object transition, View view, ArrayList<View> exitingViews);

    public abstract void setupEnterExit(Object scene, final Object transition,
                                        final ArrayList<View> enteringViews, final Object hiddenTransition, final ArrayList<View> exitingViews, final Object nonExistentTransition,
                                        final ArrayList<View> enteringTargets);


    public abstract void setEpicenterRect(Object transition, Rect epicenterRect);

    public abstract void removeTarget(Object transition, View view);

    public abstract void scheduleTargetChange(Object scene,
                                              final View nonExistentView, final ArrayList<View> exitingViews);

    /**
     * Collects {@code enteringView} and its visible descendants into {@code namedViews};
     * transition groups are added as a whole.
     * 收集可见视图，过渡组整体加入。
     */
    public void addVisibleViews(ArrayList<View> namedViews, View enteringView) {
        // A view that is not VISIBLE (INVISIBLE or GONE) is skipped together with its whole
        // subtree.
        if (enteringView.getVisibility() == View.VISIBLE) {
            if (enteringView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) enteringView;
                // A transition group goes in as one entry, and its children are not visited.
                if (ViewGroupCompat.isTransitionGroup(viewGroup)) {
                    namedViews.add(viewGroup);
                } else {
                    int count = viewGroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = viewGroup.getChildAt(i);
                        addVisibleViews(namedViews, child);
                    }
                }
            } else {
                // Leaf views are added whether or not they have a transition name.
                namedViews.add(enteringView);
            }
        }
    }

    /**
     * Maps all visible views in {@code sceneRoot} view hierarchy that have a transition name.
     * 将{@code sceneRoot}视图层次结构中具有过渡名称的所有可见视图映射。
     *
     * @param map       The map to store shared element names mapped to views.
     *                  将共享元素名称存储到map中。
     * @param sceneRoot The root of the current scene hierarchy to search for named views.
     *                  要搜索命名视图的当前场景层次结构的根。
     */
    public void mapTransitionNames(Map<String, View> map, @NonNull View sceneRoot) {
        // Visibility is checked first, so named views under a hidden parent are never mapped.
        if (sceneRoot.getVisibility() == View.VISIBLE) {
            String transName = ViewCompat.getTransitionName(sceneRoot);
            if (transName != null) {
                // The walk is depth-first, so if two views share a name, the one visited later
                // replaces the earlier entry.
                map.put(transName, sceneRoot);
            }
            if (sceneRoot instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) sceneRoot;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = viewGroup.getChildAt(i);
                    mapTransitionNames(map, child);
                }
            }
        }
    }

    /**
     * Returns the bounds of a view on screen
     *
     * @param bounds The rect into which to place the bounds
     * @param view   The view to get the bounds for.
     */
    public void getBoundsOnScreen(View view, Rect bounds) {
        // If the view is not attached, bounds is left exactly as the caller passed it.
        if (!ViewCompat.isAttachedToWindow(view)) {
            return;
        }
        RectF boundsF = new RectF();
        // The walk starts from the view's own local rectangle and moves it outward one coordinate
        // space at a time.
        boundsF.set(0, 0, view.getWidth(), view.getHeight());

        Matrix m = view.getMatrix();
        // mapRect applies the view's transform (scale, rotation, translation) and keeps the
        // axis-aligned bounding box of the result.
        m.mapRect(boundsF);

        // This moves the rectangle from the view's space into its parent's space. Example: left
        // 10, top 20, width 100, height 50 with an identity matrix gives (10,20,110,70).
        boundsF.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;

            // Child positions are laid out in the parent's scrolled content, so the parent's
            // scroll is subtracted before its own transform.
            boundsF.offset(-parentView.getScrollX(), -parentView.getScrollY());

            m = parentView.getMatrix();
            m.mapRect(boundsF);

            boundsF.offset(parentView.getLeft(), parentView.getTop());
            // The loop ends at the first parent that is not a View, which is the top of the view
            // tree.
            parent = parentView.getParent();
        }
        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        // This adds the root view's screen position. Continuing the example with the root at
        // screen (0,75): (10,95,110,145).
        boundsF.offset(location[0], location[1]);
        // Each edge is rounded separately, so the width can differ by one pixel from the float
        // width.
        bounds.set(Math.round(boundsF.left), Math.round(boundsF.top),
                Math.round(boundsF.right), Math.round(boundsF.bottom));
    }

    /**
     * Null names are stored as null entries, so names.get(i) always belongs to views.get(i).
     */
    public ArrayList<String> clearTransitionNames(ArrayList<View> views) {
        ArrayList<String> names = new ArrayList<>();
        int count = views.size();
        for (int i = 0; i < count; i++) {
            View view = views.get(i);
            names.add(ViewCompat.getTransitionName(view));
            ViewCompat.setTransitionName(view, null);
        }
        return names;
    }

    public void restoreTransitionNames(final ViewGroup sceneRoot,
                                       final ArrayList<View> views, final Map<String, String> nameOverrides) {
        // Before the next draw, each view's current name is looked up as a key in nameOverrides. A
        // view with no matching entry gets a null name.
        OneShotPreDrawListener.add(sceneRoot, new Runnable() {
            @Override
            public void run() {
                for (int i = 0, size = views.size(); i < size; i++) {
                    View view = views.get(i);
                    String name = ViewCompat.getTransitionName(view);
                    ViewCompat.setTransitionName(view, nameOverrides.get(name));
                }
            }
        });
    }

    /**
     * The default ignores the fragment, the transition and the cancellation signal, and runs the
     * work at once.
     */
    public void runWhenReady(@NonNull Fragment inFragment,
                             @NonNull Object sharedElementTransition,
                             @NonNull CancellationSignal cancellationSignal,
                             @NonNull Runnable runnable) {
        // run immediately
        runnable.run();
    }

    public void remapTransitionNames(View sceneRoot, final ArrayList<View> views,
                                     final Map<String, String> nameOverrides) {

        // Reverse of restoreTransitionNames: a current name found as a value in nameOverrides is
        // replaced by its key, and a name that matches no value becomes null.
        OneShotPreDrawListener.add(sceneRoot, new Runnable() {
            @Override
            public void run() {
                for (int i = 0, size = views.size(); i < size; i++) {
                    View view = views.get(i);
                    String name = ViewCompat.getTransitionName(view);
                    // Unnamed views are skipped, which also keeps findKeyForValue from getting a
                    // null value.
                    if (name != null) {
                        String newName = findKeyForValue(nameOverrides, name);
                        ViewCompat.setTransitionName(view, newName);
                    }
                }
            }
        });
    }


    /**
     * Finds the first key in a map that has {@code value} as its value.
     */
    public static String findKeyForValue(Map<String, String> map, String value) {
        // This is a linear scan. When several keys share the value, the map's iteration order
        // decides which key is returned. value must be non-null because equals is called on it.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String entryValue = entry.getValue();
            if (value.equals(entryValue)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Moves transition names from {@code enteringViews} to the matching views in
     * {@code exitingViews}, and restores all original names before the next draw.
     * 交换共享元素的过渡名称，并在下一次绘制前恢复原名称。
     */
    public void swapSharedElements(View sceneRoot,
                                   final ArrayList<View> enteringViews, final ArrayList<View> exitingViews,
                                   final ArrayList<String> enteringSharedElements, final Map<String, String> sharedElements) {

        // The count comes from exitingViews. enteringViews and enteringSharedElements must have at
        // least as many entries, because index i pairs them.
        final int numSharedElements = exitingViews.size();
        final ArrayList<String> outSharedElements = new ArrayList<>();

        for (int i = 0; i < numSharedElements; i++) {
            View viewToRemove = enteringViews.get(i);
            // The original name is recorded even when it is null, so the pre-draw restore can put
            // back every entry by index.
            String viewName = ViewCompat.getTransitionName(viewToRemove);
            outSharedElements.add(viewName);
            if (viewName != null) {
                ViewCompat.setTransitionName(viewToRemove, null);

                // Find the view that needs to have the new transition name
                String overriddenName = sharedElements.get(viewName);

                // The entering view's name is mapped through sharedElements, and the first exiting
                // view whose target name matches takes it. Example: entering "a", sharedElements
                // {"a"->"b"}, enteringSharedElements[1]="b" gives exitingViews[1] the name "a".
                for (int j = 0; j < numSharedElements; j++) {
                    if (overriddenName.equals(enteringSharedElements.get(j))) {
                        ViewCompat.setTransitionName(exitingViews.get(j), viewName);
                        break;
                    }
                }
            }
        }

        // Before the next draw, each exiting view gets its enteringSharedElements name and each
        // entering view gets its saved name back.
        OneShotPreDrawListener.add(sceneRoot, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < numSharedElements; i++) {
                    ViewCompat.setTransitionName(exitingViews.get(i), enteringSharedElements.get(i));
                    ViewCompat.setTransitionName(enteringViews.get(i), outSharedElements.get(i));
                }
            }
        });

    }

    /**
     * Adds {@code view} and its named children to {@code views}, skipping views already
     * present before the call.
     * 将带过渡名称的视图及其子视图加入列表，已存在的跳过。
     */
    public static void addNamedViews(List<View> views, View view) {
        // Only entries before startIndex count as already present. A view found there stops the
        // call, and the list is left unchanged.
        int startIndex = views.size();
        if (containsView(views, view, startIndex)) {
            return;
        }
        if (ViewCompat.getTransitionName(view) != null) {
            views.add(view);
        }
        // views.size() grows inside the loop, so each named child added is itself expanded, giving
        // a breadth-first walk. A view without a transition name is neither added nor expanded, so
        // named views below it are not collected.
        for (int index = startIndex; index < views.size(); index++) {
            View current = views.get(index);
            if (current instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) current;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = viewGroup.getChildAt(i);
                    if (!containsView(views, child, startIndex) && ViewCompat.getTransitionName(child) != null) {
                        views.add(child);
                    }
                }
            }
        }
    }

    /**
     * Returns true if {@code view} is among the first {@code maxIndex} entries of {@code views}.
     */
    public static boolean containsView(List<View> views, View view, int maxIndex) {
        // Views are compared by identity, not equals, and only indexes below maxIndex are checked.
        for (int i = 0; i < maxIndex; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null list counts as empty, so callers need no separate null check.
     */
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
