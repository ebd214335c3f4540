/*
 * Wraps the news card item layout, whose root is a LinearLayout, and holds eleven of its
 * descendant image and text views as final fields so callers never look them up again. Both
 * inflate overloads build the view tree and pass it to bind. bind can also be called directly on a
 * tree inflated elsewhere. bind finds every child by ID in a fixed order and builds the instance
 * only when all of them are present. The first child it cannot find stops binding with a
 * NullPointerException that names that ID.
 */
package cn.lorvedex.jhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutNewsCardItemBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; every public field below is this view or one of its
     * descendants, found by bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivComment;

    @NonNull
    public final RadiusImageView ivImage;

    @NonNull
    public final AppCompatImageView ivPraise;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvRead;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances only come from bind, which has already checked that each argument was
     * found in the same tree.
     */
    private LayoutNewsCardItemBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivAvatar,
            @NonNull AppCompatImageView ivComment, @NonNull RadiusImageView ivImage,
            @NonNull AppCompatImageView ivPraise, @NonNull TextView tvComment, @NonNull TextView tvPraise,
            @NonNull TextView tvRead, @NonNull TextView tvSummary, @NonNull TextView tvTag, @NonNull TextView tvTitle,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivComment = ivComment;
        this.ivImage = ivImage;
        this.ivPraise = ivPraise;
        this.tvComment = tvComment;
        this.tvPraise = tvPraise;
        this.tvRead = tvRead;
        this.tvSummary = tvSummary;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater gives the root no layout params from a container and the root
     * stays detached.
     */
    @NonNull
    public static LayoutNewsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it; with a null
     * parent that call throws NullPointerException.
     */
    @NonNull
    public static LayoutNewsCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here still lets a non-null parent supply the root's layout params;
        // attaching, when requested, is done separately by addView below.
        View root = inflater.inflate(R.layout.layout_news_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsCardItemBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it holds the first ID that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the exception below; the block is
        // left normally only by the return.
        missingId: {
            id = R.id.iv_avatar;
            RadiusImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            AppCompatImageView ivComment = rootView.findViewById(id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_image;
            RadiusImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            AppCompatImageView ivPraise = rootView.findViewById(id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_praise;
            TextView tvPraise = rootView.findViewById(id);
            if (tvPraise == null) {
                break missingId;
            }

            id = R.id.tv_read;
            TextView tvRead = rootView.findViewById(id);
            if (tvRead == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            TextView tvSummary = rootView.findViewById(id);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new LayoutNewsCardItemBinding((LinearLayout) rootView, ivAvatar, ivComment, ivImage, ivPraise,
                    tvComment, tvPraise, tvRead, tvSummary, tvTag, tvTitle, tvUserName);
        }
        // Example: if iv_avatar and iv_comment are found but iv_image is not, the later IDs are
        // never queried, id still holds R.id.iv_image, and the message gives its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
