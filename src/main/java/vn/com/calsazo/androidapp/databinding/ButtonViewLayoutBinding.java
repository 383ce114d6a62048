/*
 * Binds the views of the button_view_layout layout: a RelativeLayout root holding two TextViews, a
 * RelativeLayout, a FrameLayout, three ImageViews and a plain View. inflate creates the layout and
 * hands it to bind, which looks up eight child ids in a fixed order and stops at the first one
 * absent, throwing with that id's resource name; otherwise it returns a binding whose public
 * fields give direct access to each view.
 */
package vn.com.calsazo.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.calsazo.androidapp.R;

/**
 * 全局-按钮控件布局 的 ButtonViewLayoutBinding
 */
public final class ButtonViewLayoutBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 容器内容
     */
    @NonNull
    public final TextView content;

    /**
     * 容器
     */
    @NonNull
    public final RelativeLayout contentDiv;

    /**
     * 页面下一步图标
     */
    @NonNull
    public final ImageView icNext;

    /**
     * 图标提醒
     */
    @NonNull
    public final ImageView icNotice;

    /**
     * 图标
     */
    @NonNull
    public final ImageView icon;

    /**
     * 底线
     */
    @NonNull
    public final View lineBottom;

    /**
     * 右边容器
     */
    @NonNull
    public final FrameLayout rightDiv;

    /**
     * 右边内容
     */
    @NonNull
    public final TextView tvRight;

    /**
     * 此为全局-按钮控件布局 的 ButtonViewLayoutBinding 的构造方法
     */
    private ButtonViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout contentDiv, @NonNull ImageView icNext, @NonNull ImageView icNotice,
      @NonNull ImageView icon, @NonNull View lineBottom, @NonNull FrameLayout rightDiv,
      @NonNull TextView tvRight) {
        // Every field is final and set once here, and only bind calls this constructor, so a
        // binding never holds a null view.
        this.rootView = rootView;
        this.content = content;
        this.contentDiv = contentDiv;
        this.icNext = icNext;
        this.icNotice = icNotice;
        this.icon = icon;
        this.lineBottom = lineBottom;
        this.rightDiv = rightDiv;
        this.tvRight = tvRight;
    }

    /** 获取根布局 */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** 获取 全局-按钮控件布局 的 ViewBinding */
    @NonNull
    public static ButtonViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters without
        // adding the view; the explicit addView below then attaches it, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.button_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 获取 全局-按钮控件布局 的 ViewBinding */
    @NonNull
    public static ButtonViewLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; each step assigns it before searching, so when a
        // check breaks out of the labeled block it names exactly the missing view.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.contentDiv;
            RelativeLayout contentDiv = ViewBindings.findChildViewById(rootView, id);
            if (contentDiv == null) {
                break missingId;
            }

            id = R.id.icNext;
            ImageView icNext = ViewBindings.findChildViewById(rootView, id);
            if (icNext == null) {
                break missingId;
            }

            id = R.id.icNotice;
            ImageView icNotice = ViewBindings.findChildViewById(rootView, id);
            if (icNotice == null) {
                break missingId;
            }

            // Example: if icon is absent, the first four lookups succeeded, id now equals
            // R.id.icon, the exception message carries that id's resource name, and later views
            // are never looked up.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.lineBottom;
            // lineBottom is typed as a plain View, so any widget with this id satisfies the check.
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.rightDiv;
            FrameLayout rightDiv = ViewBindings.findChildViewById(rootView, id);
            if (rightDiv == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; another root type fails this cast even when all
            // children are present.
            return new ButtonViewLayoutBinding((RelativeLayout) rootView, content, contentDiv,
                    icNext, icNotice, icon, lineBottom, rightDiv, tvRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
