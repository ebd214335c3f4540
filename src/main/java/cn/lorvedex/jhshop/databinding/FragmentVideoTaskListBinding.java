/*
 * Inflates the fragment_video_task_list layout, or wraps an existing root, and binds five views: a
 * FrameLayout, an ImageView, a RecyclerView, a SmartRefreshLayout and a TextView. The inflate
 * overloads delegate to bind. bind looks up each ID in turn and returns a binding through the
 * private constructor only after all five are found. A missing view causes a NullPointerException
 * that carries that view's resource name.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoTaskListBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final FrameLayout flOutsideFixed;

    public final ImageView ivBarBack;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvCnoContent;

    /**
     * The constructor is private, so instances come only from bind with every view present.
     */
    private FragmentVideoTaskListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOutsideFixed, @NonNull ImageView ivBarBack, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCnoContent) {
        this.rootView = rootView;
        this.flOutsideFixed = flOutsideFixed;
        this.ivBarBack = ivBarBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCnoContent = tvCnoContent;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and the caller must add it to a
        // view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent.
        // When attachToParent is true, the root is added to the parent separately, and bind always
        // sees the root.
        View root = inflater.inflate(R.layout.fragment_video_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoTaskListBinding bind(@NonNull View rootView) {
        // Stores the current lookup's ID. For example, if the refreshLayout ID is absent, the
        // first three views are found, id stays R.id.refreshLayout, and tv_cno_content is never
        // searched for.
        int id;
        missingId: {
            id = R.id.fl_outside_fixed;
            FrameLayout flOutsideFixed = rootView.findViewById(id);
            if (flOutsideFixed == null) {
                break missingId;
            }
            id = R.id.iv_bar_back;
            ImageView ivBarBack = rootView.findViewById(id);
            if (ivBarBack == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_cno_content;
            TextView tvCnoContent = rootView.findViewById(id);
            if (tvCnoContent == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentVideoTaskListBinding((LinearLayout) rootView, flOutsideFixed, ivBarBack, recyclerView, refreshLayout, tvCnoContent);
        }
        // Turns the numeric ID into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
