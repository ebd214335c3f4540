/*
 * Drives a RecyclerView grid backed by the caller's LocalMedia list, with a trailing add cell
 * while fewer than mSelectMax images are picked. Picture cells load their path through
 * ImageLoader. Their delete button removes the item from the shared list, refreshes the grid and
 * passes the removed item to onDelPicClick, while the add cell calls onAddPicClick. setSelectList
 * and setSelectMax do not refresh the grid, so callers notify the adapter after using them.
 */
package cn.lorvedex.jhshop.fragment.components.imageview.pictureselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import cn.lorvedex.jhshop.databinding.AdapterSelectImageGridItemBinding;

/**
 * 选择图片的网格：已选的图片（可删除），未达上限时末尾多一个“添加”格
 */
public class ImageSelectGridAdapter extends RecyclerView.Adapter<ImageSelectGridAdapter.ViewHolder> {

    private static final int TYPE_PICTURE = 0;
    private static final int TYPE_ADD = 1;

    private final LayoutInflater mInflater;
    private final OnAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private int mSelectMax = 9;
    private OnItemClickListener mOnItemClickListener;

    public ImageSelectGridAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * 设置已选图片（保留这个列表，删除时直接从中移除）
     */
    public void setSelectList(List<LocalMedia> selectList) {
        mSelectList = selectList;
    }

    public void setSelectMax(int selectMax) {
        mSelectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // With a max of 9: 3 picked gives 4 cells, the last being the add cell; 9 picked gives 9
        // cells and no add cell.
        return mSelectList.size() < mSelectMax ? mSelectList.size() + 1 : mSelectList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last picture is the add cell. When the list is full,
        // getItemCount never reaches that position.
        return position == mSelectList.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSelectImageGridItemBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Cancels any Glide request tied to this recycled ImageView, so a late load cannot
            // overwrite the add icon.
            Glide.with(holder.binding.ivSelectPic).clear(holder.binding.ivSelectPic);
            holder.binding.ivSelectPic.setImageResource(android.R.drawable.ic_menu_add);
            holder.binding.llDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        holder.binding.llDelete.setVisibility(View.VISIBLE);
        holder.binding.llDelete.setOnClickListener(v -> {
            // Reads the position at click time, not the bound position, because earlier deletions
            // shift the items. The check skips cells that are no longer in the adapter or are past
            // the end of the list.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < mSelectList.size()) {
                // Removes the item from the caller's own list, then redraws every cell, so the add
                // cell comes back when the count drops below the max.
                LocalMedia media = mSelectList.remove(index);
                notifyDataSetChanged();
                mOnAddPicClickListener.onDelPicClick(media);
            }
        });
        ImageLoader.get().loadImage(holder.binding.ivSelectPic, mSelectList.get(position).getPath());
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position can be NO_POSITION (-1) if the cell was removed before the click is
                // handled.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final AdapterSelectImageGridItemBinding binding;

        ViewHolder(AdapterSelectImageGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();

        void onDelPicClick(LocalMedia localMedia);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
