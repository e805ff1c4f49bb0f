/*
 * Static helpers that base pages call with themselves as the first argument. createViewModel walks
 * the page's class chain for a view-model type argument and builds it with the factory the page
 * supplies, and provideViewModelFactory picks that factory from whether the page can reach an
 * Application. initBase and onPageDestroy bracket EventBus registration, which depends on the
 * page's own isRegisterEventBus answer. showErrorPage and removeErrorPage work as a pair:
 * removeErrorPage needs the id that showErrorPage returned to find the inflated view, and each
 * leaves the content view's visibility opposite to the error view's.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.norvonor.CustomConfig;
import com.norvonor.base.BaseInterface;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * What the base activities, fragments and dialog fragments share: the view model made from the
 * page's first type argument, EventBus registration, the error page and view visibility.
 */
public class FragmentHelper {

    /** The page's view model: the first type argument that is an ActivityHost, up the class chain. */
    @SuppressWarnings("unchecked")
    public static ActivityHost createViewModel(BaseInterface<?> page, ViewModelStoreOwner owner) {
        // The search starts at the page's own class and climbs. For a page declared as extending
        // Base<MyVm, MyBinding>, the page class's generic superclass already carries MyVm, so it
        // matches on the first pass.
        Class<?> c = page.getClass();
        while (c != null && c != Object.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Only concrete Class arguments are tested. A type variable in an intermediate
                    // generic base is skipped, and the search moves one class higher.
                    if (arg instanceof Class && ActivityHost.class.isAssignableFrom((Class<?>) arg)) {
                        return new ViewModelProvider(owner, page.provideViewModelFactory())
                                .get((Class<? extends ActivityHost>) arg);
                    }
                }
            }
            c = c.getSuperclass();
        }
        // Null when no class up to Object names an ActivityHost type argument.
        return null;
    }

    public static void hideView(BaseInterface<?> page, View... views) {
        // Null entries are skipped. GONE also takes the view out of layout, unlike INVISIBLE.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void showView(BaseInterface<?> page, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void setViewVisible(BaseInterface<?> page, View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void initBase(BaseInterface<?> page) {
        if (page.isRegisterEventBus() && !EventBus.getDefault().isRegistered(page)) {
            EventBus.getDefault().register(page);
        }
    }

    public static boolean isRegisterEventBus(BaseInterface<?> page) {
        return false;
    }

    public static void onPageDestroy(BaseInterface<?> page) {
        if (EventBus.getDefault().isRegistered(page)) {
            EventBus.getDefault().unregister(page);
        }
    }

    public static ViewModelProvider.Factory provideViewModelFactory(BaseInterface<?> page) {
        Application app = null;
        // A detached fragment has no activity and falls through to NewInstanceFactory, which can
        // build a view model only through its no-argument constructor.
        if (page instanceof Activity) {
            app = ((Activity) page).getApplication();
        } else if (page instanceof Fragment && ((Fragment) page).getActivity() != null) {
            app = ((Fragment) page).getActivity().getApplication();
        }
        return app != null ? ViewModelProvider.AndroidViewModelFactory.getInstance(app)
                : new ViewModelProvider.NewInstanceFactory();
    }

    /**
     * Puts the error layout in the place of the given view (same parent, index and size) and
     * hides the view. Returns the error page's id for removeErrorPage, or 0 if the view has no
     * parent or no error layout is configured.
     */
    public static int showErrorPage(BaseInterface<?> page, View layout) {
        if (layout == null || !(layout.getParent() instanceof ViewGroup)) {
            return 0;
        }
        int errorLayout = CustomConfig.getDelegate() != null
                ? CustomConfig.getDelegate().getErrorLayout() : com.zentarex.yj.R.layout.empty_layout;
        if (errorLayout == 0) {
            return 0;
        }
        ViewGroup parent = (ViewGroup) layout.getParent();
        // Inflating with attachToRoot false lets addView below place the view at a chosen index
        // instead of at the end.
        View error = LayoutInflater.from(layout.getContext()).inflate(errorLayout, parent, false);
        int id = View.generateViewId();
        error.setId(id);
        // Example: content at index 2 puts the error view at 2 and shifts the content to 3. The
        // error view gets the content's own layout params, so it fills the same slot.
        parent.addView(error, parent.indexOfChild(layout), layout.getLayoutParams());
        layout.setVisibility(View.GONE);
        return id;
    }

    public static void removeErrorPage(BaseInterface<?> page, View layout, int errPageId) {
        if (layout == null || !(layout.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) layout.getParent();
        // findViewById searches the parent's subtree. An id of 0 from a failed showErrorPage skips
        // the lookup, yet the content is still made visible.
        View error = errPageId != 0 ? parent.findViewById(errPageId) : null;
        if (error != null) {
            parent.removeView(error);
        }
        layout.setVisibility(View.VISIBLE);
    }
}
