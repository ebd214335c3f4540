/*
 * Inflates the fragment_video_item8 layout, or wraps an existing root, and exposes eight child
 * views as final typed fields: a RadiusImageView, two LinearLayouts and five TextViews. Each
 * inflate overload ends in bind. bind finds each view by ID in a fixed order and calls the private
 * constructor only when none is missing. Otherwise it throws a NullPointerException that names the
 * first absent ID.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentVideoItem8Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final RadiusImageView ivImage;

    public final LinearLayout llBtnType;

    public final LinearLayout llRoot;

    public final TextView tvBtnType;

    public final TextView tvDesc1;

    public final TextView tvDesc2;

    public final TextView tvDesc3;

    public final TextView tvName;

    /**
     * The constructor is private and is called only by bind, so every field it stores is already
     * known to be non-null.
     */
    private FragmentVideoItem8Binding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivImage, @NonNull LinearLayout llBtnType, @NonNull LinearLayout llRoot, @NonNull TextView tvBtnType, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llBtnType = llBtnType;
        this.llRoot = llRoot;
        this.tvBtnType = tvBtnType;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvDesc3 = tvDesc3;
        this.tvName = tvName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoItem8Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root comes back detached, and the caller attaches getRoot
        // where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoItem8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root instead of the parent. The
        // addView call below handles attaching, so bind receives the layout root in both cases.
        View root = inflater.inflate(R.layout.fragment_video_item8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoItem8Binding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress so that the throw after the labelled block can
        // name it. Later IDs are skipped once one is missing.
        int id;
        missingId: {
            id = R.id.iv_image;
            RadiusImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.ll_btn_type;
            LinearLayout llBtnType = rootView.findViewById(id);
            if (llBtnType == null) {
                break missingId;
            }
            id = R.id.ll_root;
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }
            id = R.id.tv_btn_type;
            TextView tvBtnType = rootView.findViewById(id);
            if (tvBtnType == null) {
                break missingId;
            }
            // The three description views are looked up separately. If tv_desc2 is absent, tvDesc1
            // is found, id is left as R.id.tv_desc2, and neither tv_desc3 nor tv_name is searched
            // for.
            id = R.id.tv_desc1;
            TextView tvDesc1 = rootView.findViewById(id);
            if (tvDesc1 == null) {
                break missingId;
            }
            id = R.id.tv_desc2;
            TextView tvDesc2 = rootView.findViewById(id);
            if (tvDesc2 == null) {
                break missingId;
            }
            id = R.id.tv_desc3;
            TextView tvDesc3 = rootView.findViewById(id);
            if (tvDesc3 == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other type fails with
            // ClassCastException at this point.
            return new FragmentVideoItem8Binding((LinearLayout) rootView, ivImage, llBtnType, llRoot, tvBtnType, tvDesc1, tvDesc2, tvDesc3, tvName);
        }
        // getResourceName returns the package:type/entry form of the ID, which is shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
