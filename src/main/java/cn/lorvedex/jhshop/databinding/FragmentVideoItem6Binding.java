/*
 * Binds the fragment_video_item6 layout, whose root is a LinearLayout, to four TextView fields.
 * The inflate overloads create the view and delegate to bind. bind searches for each ID in a fixed
 * order and throws NullPointerException for the first one that is absent, so a returned instance
 * always has all four fields set.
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

public final class FragmentVideoItem6Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvTaskName;

    public final TextView tvTaskPrice;

    public final TextView tvTaskTime;

    public final TextView tvTotalPrice;

    /**
     * The constructor is private and is reached only from bind after every lookup has succeeded.
     */
    private FragmentVideoItem6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTaskName, @NonNull TextView tvTaskPrice, @NonNull TextView tvTaskTime, @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.tvTaskName = tvTaskName;
        this.tvTaskPrice = tvTaskPrice;
        this.tvTaskTime = tvTaskTime;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoItem6Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller owns placing getRoot into
        // a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoItem6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the layout root itself instead of the
        // parent. An attach request is handled by the explicit addView that follows, so bind
        // always gets the layout root.
        View root = inflater.inflate(R.layout.fragment_video_item6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoItem6Binding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. If tv_task_time is missing, id stays
        // R.id.tv_task_time, the break reaches the throw, and tv_total_price is not searched for.
        int id;
        missingId: {
            id = R.id.tv_task_name;
            TextView tvTaskName = rootView.findViewById(id);
            if (tvTaskName == null) {
                break missingId;
            }
            id = R.id.tv_task_price;
            TextView tvTaskPrice = rootView.findViewById(id);
            if (tvTaskPrice == null) {
                break missingId;
            }
            id = R.id.tv_task_time;
            TextView tvTaskTime = rootView.findViewById(id);
            if (tvTaskTime == null) {
                break missingId;
            }
            id = R.id.tv_total_price;
            TextView tvTotalPrice = rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }
            // The root passed in must be a LinearLayout for this cast to succeed.
            return new FragmentVideoItem6Binding((LinearLayout) rootView, tvTaskName, tvTaskPrice, tvTaskTime, tvTotalPrice);
        }
        // Resolves the numeric ID to its package:type/entry name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
