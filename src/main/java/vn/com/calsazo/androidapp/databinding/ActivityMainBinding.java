/*
 * Binds the views of the activity_main layout, whose root is a DrawerLayout holding a left-menu
 * include and a FrameLayout container. inflate builds the layout and passes it to bind, which
 * looks up each required child by id and either returns a binding holding them or throws naming
 * the first missing id.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

/**
 * 全局-主活动页布局 的 ActivityMainBinding
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * 左菜单
     */
    @NonNull
    public final LeftMenuLayoutBinding leftMenu;

    /**
     * 主活动页容器
     */
    @NonNull
    public final FrameLayout mainActivityContainer;

    @NonNull
    public final DrawerLayout mainDrawer;

    /**
     * 此为全局-主活动页布局 的 ActivityMainBinding 的构造方法
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LeftMenuLayoutBinding leftMenu,
      @NonNull FrameLayout mainActivityContainer, @NonNull DrawerLayout mainDrawer) {
        this.rootView = rootView;
        this.leftMenu = leftMenu;
        this.mainActivityContainer = mainActivityContainer;
        this.mainDrawer = mainDrawer;
    }

    /** 获取根布局 */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /** 获取 全局-主活动页 的 ViewBinding */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching happens below, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 获取 全局-主活动页 的 ViewBinding */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so that, on break, it holds the id that was not
            // found; for example a missing main_activity_container leaves id set to
            // R.id.main_activity_container for the message below.
            id = R.id.leftMenu;
            View leftMenu = ViewBindings.findChildViewById(rootView, id);
            if (leftMenu == null) {
                break missingId;
            }
            LeftMenuLayoutBinding binding_leftMenu = LeftMenuLayoutBinding.bind(leftMenu);

            id = R.id.main_activity_container;
            FrameLayout mainActivityContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainActivityContainer == null) {
                break missingId;
            }

            // mainDrawer is the root view itself, so rootView and mainDrawer refer to the same
            // DrawerLayout; a root of any other type fails this cast.
            DrawerLayout mainDrawer = (DrawerLayout) rootView;

            return new ActivityMainBinding((DrawerLayout) rootView, binding_leftMenu,
                    mainActivityContainer, mainDrawer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
