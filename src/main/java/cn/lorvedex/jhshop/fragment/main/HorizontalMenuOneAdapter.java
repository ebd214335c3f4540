/*
 * Horizontal first-level category menu that draws each category's icon and name and tracks one
 * selected index. A tap calls setSelectItem, which redraws every row and reports the position, its
 * children and the category to the listener with isInit false. The first time row 0 is bound, the
 * same listener is called once with isInit true so the caller can load the default selection
 * without a tap. Edge spacer views appear only on the first and last rows.
 */
package cn.lorvedex.jhshop.fragment.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.constant.MyConstants;
import cn.lorvedex.jhshop.entity.CategoryType;

import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xui.widget.imageview.strategy.ILoadListener;

import java.util.List;

public class HorizontalMenuOneAdapter extends RecyclerView.Adapter<HorizontalMenuOneAdapter.MenuViewHolder> {
    private List<CategoryType> datas;
    private OnItemClickListener onItemClickListener;

    private Context mContext;

    // 是否初始化一级的第一个
    private boolean isInit = false;

    /**
     * Index into datas of the highlighted row; it starts at 0 and is not reset when setDatas
     * replaces the list.
     */
    private int curSelectPostion = 0;

    public HorizontalMenuOneAdapter(Context context, List<CategoryType> datas ,OnItemClickListener clickListener) {
        this.datas = datas;
        this.onItemClickListener = clickListener;
        this.mContext = context;

    }
    private void onItemClicked(int position, View view) {
        setSelectItem(position);
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return datas == null ? 0 :datas.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDatas(List<CategoryType> datas) {
        this.datas = datas;
        notifyDataSetChanged();



    }
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectItem(int position) {
        this.curSelectPostion = position;
        notifyDataSetChanged();

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, datas.get(position).children, datas.get(position),false);
        }
    }



    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, final int position) {
        CategoryType data = datas.get(position);

        // A category whose id equals MX_CODE always shows the bundled icon; any other loads its
        // pic URL without disk caching, and the launcher icon replaces it if loading fails.
        if (MyConstants.MX_CODE == data.id){
            holder.icon.setImageResource(R.mipmap.icon_mx);
        }else{
            ImageLoader.get().loadImage(holder.icon, data.pic, DiskCacheStrategyEnum.NONE, new ILoadListener() {
                @Override
                public void onLoadSuccess() {

                }

                @Override
                public void onLoadFailed(Throwable throwable) {
                    holder.icon.setImageResource(R.mipmap.ic_launcher);
                }
            });
        }
        holder.text.setText(data.cate_name);
        // The listener captures the position at bind time; this is correct here because every
        // change rebinds all rows.
        holder.itemView.setOnClickListener(v -> onItemClicked(position, v));

        // 首次加载初始选中的第一个选项
        if (position == 0 && !isInit) {
            // Set before the callback so the initial selection is reported only once for the
            // adapter's lifetime, even when row 0 is bound again after scrolling.
            isInit = true;

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, datas.get(position).children, data,true);
            }
        }
        holder.vLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // With a single item, row 0 shows only the left spacer; with three items, row 2 shows the
        // right spacer.
        holder.vRight.setVisibility(position != 0 && position == (datas.size() -1) ? View.VISIBLE : View.GONE);
        // The selected row gets an 18 sp bold black label and a visible underline; all others get
        // a 16 sp normal grey label with no underline.
        if (position == curSelectPostion) {
            holder.icon.setBorderWidth(0);
            holder.text.setTextSize(18);
            holder.text.setTypeface(null, Typeface.BOLD);
            holder.text.setTextColor(ContextCompat.getColor(mContext,R.color.app_color_000000));
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setBorderWidth(0);

            holder.text.setTextSize(16);
            holder.text.setTypeface(null, Typeface.NORMAL);
            holder.text.setTextColor(ContextCompat.getColor(mContext,R.color.app_color_333333));
            holder.line.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_one_menu, parent, false);
        return new MenuViewHolder(inflate);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        RadiusImageView icon;
        ImageView line;
        View vLeft;
        View vRight;
        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);

            vLeft = itemView.findViewById(R.id.v_left);
            vRight = itemView.findViewById(R.id.v_right);

            icon = itemView.findViewById(R.id.menuIcon);
            text = itemView.findViewById(R.id.menuText);
            line = itemView.findViewById(R.id.menu_image);
        }
    }

    public interface OnItemClickListener {
        /**
         * 点击事件
         * @param position  当前下标
         * @param categoryChildTypes 子类
         * @param categoryType 点击的那一条数据
         * @param isInit 是否初始化
         */
        void onItemClick(int position, List<CategoryType> categoryChildTypes, CategoryType categoryType, boolean isInit);
    }
}
