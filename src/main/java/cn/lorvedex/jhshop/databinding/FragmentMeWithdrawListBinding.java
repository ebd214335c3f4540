/*
 * Binds the fragment_me_withdraw_list layout: a frame container, a header row, a back image, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads inflate the layout and hand its
 * root to bind. bind checks the five children in field order and builds the object only when all
 * are present. A missing child makes bind throw with that child's resource name.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeWithdrawListBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flOutsideFixed;

    @NonNull
    public final RelativeLayout flag1;

    @NonNull
    public final ImageView ivBarBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    /**
     * Called only from bind, after every view has been found, so no field is ever null.
     */
    private FragmentMeWithdrawListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flOutsideFixed,
            @NonNull RelativeLayout flag1, @NonNull ImageView ivBarBack, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.flOutsideFixed = flOutsideFixed;
        this.flag1 = flag1;
        this.ivBarBack = ivBarBack;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeWithdrawListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the result is the layout root itself. A non-null parent only
        // supplies its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_me_withdraw_list, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeWithdrawListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // id always holds the ID of the lookup in progress. For example, if recyclerView is
        // absent, three lookups succeed and the fourth breaks with id equal to R.id.recyclerView.
        missingId: {
            id = R.id.fl_outside_fixed;
            FrameLayout flOutsideFixed = rootView.findViewById(R.id.fl_outside_fixed);
            if (flOutsideFixed == null) {
                break missingId;
            }

            id = R.id.flag_1;
            RelativeLayout flag1 = rootView.findViewById(R.id.flag_1);
            if (flag1 == null) {
                break missingId;
            }

            id = R.id.iv_bar_back;
            ImageView ivBarBack = rootView.findViewById(R.id.iv_bar_back);
            if (ivBarBack == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // Assigned as SmartRefreshLayout, so the view with this ID must be that library class
            // or a subclass, or the assignment throws ClassCastException.
            SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout. Otherwise this cast throws even
            // though all children exist.
            return new FragmentMeWithdrawListBinding((RelativeLayout) rootView, flOutsideFixed, flag1, ivBarBack,
                    recyclerView, swipeRefreshLayout);
        }
        // Only reached by a break, with id naming the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
