/*
 * Gives typed access to the drag view, a text view and an image view of the dialog_block_puzzle
 * layout. inflate creates the layout and hands its root to bind. bind finds dragView, tv_delete
 * and tv_refresh in that order and returns a holder only when all three exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.widget.ajcaptcha.DragImageView;

public final class DialogBlockPuzzleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DragImageView dragView;

    @NonNull
    public final TextView tvDelete;

    /**
     * Typed as an ImageView despite its tv prefix, so the layout element with id tv_refresh must
     * be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView tvRefresh;

    private DialogBlockPuzzleBinding(@NonNull LinearLayout rootView, @NonNull DragImageView dragView,
                                     @NonNull TextView tvDelete, @NonNull ImageView tvRefresh) {
        this.rootView = rootView;
        this.dragView = dragView;
        this.tvDelete = tvDelete;
        this.tvRefresh = tvRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false so the inflater returns the layout root rather than the parent;
     * attaching is done by hand only when asked, which needs a non-null parent.
     */
    @NonNull
    public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_block_puzzle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlockPuzzleBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // A break leaves id set to the failed lookup. With dragView present and tv_delete absent,
        // id is R.id.tv_delete, and tv_refresh is not searched.
        missingId: {
            id = R.id.dragView;
            DragImageView dragView = rootView.findViewById(id);
            if (dragView == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            ImageView tvRefresh = rootView.findViewById(id);
            if (tvRefresh == null) {
                break missingId;
            }

            // Succeeds only when the bound view is a LinearLayout; otherwise the cast throws.
            return new DialogBlockPuzzleBinding((LinearLayout) rootView, dragView, tvDelete, tvRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
