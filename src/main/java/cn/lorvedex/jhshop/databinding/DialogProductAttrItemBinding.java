/*
 * Wraps the dialog_product_attr_item layout in a typed holder: a LinearLayout root plus thirteen
 * child views, including a loading indicator, a SmartRefreshLayout, a RecyclerView, three
 * LinearLayout rows and six title views. Both inflate methods end in bind, so there is one lookup
 * path. bind finds each child by id in a fixed order and either hands every reference to the
 * private constructor or throws with the resource name of the first id that is absent. After
 * construction the object only holds references and returns the root through getRoot.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Every public view field is final and non-null because the only constructor is private and is
 * called from bind after every lookup has succeeded.
 */
public final class DialogProductAttrItemBinding implements ViewBinding {
    /**
     * The inflated root is held privately and returned by getRoot as its concrete LinearLayout
     * type instead of a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView aviLoad;

    @NonNull
    public final FrameLayout flOutsideFixed;

    @NonNull
    public final LinearLayout ll0;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvTitle0;

    /**
     * Typed as a plain View, so the layout may use any view class for tvTitle0_1 without the
     * lookup in bind failing. tvTitle11 and tvTitle21 work the same way.
     */
    @NonNull
    public final View tvTitle01;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final View tvTitle11;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final View tvTitle21;

    /**
     * Stores the references as given, with no checks; since only bind calls it, the non-null
     * guarantee rests entirely on bind's lookups.
     */
    private DialogProductAttrItemBinding(@NonNull LinearLayout rootView,
            @NonNull AVLoadingIndicatorView aviLoad, @NonNull FrameLayout flOutsideFixed,
            @NonNull LinearLayout ll0, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvTitle0, @NonNull View tvTitle01, @NonNull TextView tvTitle1,
            @NonNull View tvTitle11, @NonNull TextView tvTitle2, @NonNull View tvTitle21) {
        this.rootView = rootView;
        this.aviLoad = aviLoad;
        this.flOutsideFixed = flOutsideFixed;
        this.ll0 = ll0;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle0 = tvTitle0;
        this.tvTitle01 = tvTitle01;
        this.tvTitle1 = tvTitle1;
        this.tvTitle11 = tvTitle11;
        this.tvTitle2 = tvTitle2;
        this.tvTitle21 = tvTitle21;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * until the view is added to a container.
     */
    @NonNull
    public static DialogProductAttrItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach set to false lets parent supply LayoutParams for the
     * root without attaching it; the explicit addView then attaches only on request. If
     * attachToParent is true, parent must be non-null or addView throws.
     */
    @NonNull
    public static DialogProductAttrItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_product_attr_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind means a layout that lacks an id fails the same way here as a view
        // passed in from elsewhere.
        return bind(root);
    }

    /**
     * rootView must itself be a LinearLayout, or the cast on the return line throws
     * ClassCastException. findViewById checks rootView and all of its descendants.
     */
    @NonNull
    public static DialogProductAttrItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Breaking out of this block leaves id holding the failing resource. A full pass returns
        // from inside the block, so the throw below is reached only on a missing view.
        missingId: {
            id = R.id.avi_load;
            // findViewById is generic, so if this id exists on a view that is not an
            // AVLoadingIndicatorView, the assignment throws ClassCastException instead of taking
            // the missing-id path.
            AVLoadingIndicatorView aviLoad = rootView.findViewById(id);
            if (aviLoad == null) {
                break missingId;
            }

            id = R.id.fl_outside_fixed;
            FrameLayout flOutsideFixed = rootView.findViewById(id);
            if (flOutsideFixed == null) {
                break missingId;
            }

            id = R.id.ll_0;
            LinearLayout ll0 = rootView.findViewById(id);
            if (ll0 == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            // The lookup order decides what is reported: if both recyclerView and tvTitle2 are
            // absent, the message names only recyclerView.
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

            id = R.id.tvTitle0;
            TextView tvTitle0 = rootView.findViewById(id);
            if (tvTitle0 == null) {
                break missingId;
            }

            id = R.id.tvTitle0_1;
            View tvTitle01 = rootView.findViewById(id);
            if (tvTitle01 == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            TextView tvTitle1 = rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle1_1;
            View tvTitle11 = rootView.findViewById(id);
            if (tvTitle11 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle2_1;
            View tvTitle21 = rootView.findViewById(id);
            if (tvTitle21 == null) {
                break missingId;
            }

            // The root is cast rather than looked up by id, so its own id is never checked.
            return new DialogProductAttrItemBinding((LinearLayout) rootView, aviLoad,
                    flOutsideFixed, ll0, ll1, ll2, recyclerView, refreshLayout, tvTitle0, tvTitle01,
                    tvTitle1, tvTitle11, tvTitle2, tvTitle21);
        }
        // getResourceName returns the full "package:type/entry" form, for example
        // "cn.lorvedex.jhshop:id/avi_load".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns an instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
