/* Stand-in for XUI's RecyclerViewHolder: a ViewHolder with id-based helpers to bind an item view. */
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.imageview.ImageLoader;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    public RecyclerViewHolder text(int id, CharSequence value) {
        TextView view = findViewById(id);
        view.setText(value);
        return this;
    }

    public RecyclerViewHolder textColorId(int id, int colorId) {
        TextView view = findViewById(id);
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorId));
        return this;
    }

    public RecyclerViewHolder image(int id, Object imageUrl) {
        ImageView view = findViewById(id);
        ImageLoader.get().loadImage(view, imageUrl);
        return this;
    }

    public RecyclerViewHolder visible(int id, int visibility) {
        findViewById(id).setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder click(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
        return this;
    }

    public RecyclerViewHolder backgroundResId(int id, int resId) {
        findViewById(id).setBackgroundResource(resId);
        return this;
    }

    public RecyclerViewHolder enable(int id, boolean enable) {
        findViewById(id).setEnabled(enable);
        return this;
    }

    public RecyclerViewHolder checked(int id, boolean checked) {
        Checkable view = findViewById(id);
        view.setChecked(checked);
        return this;
    }
}
