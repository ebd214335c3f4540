/*
 * Renders membership plans as grid cards in a RecyclerView and keeps track of one selected card.
 * The list comes from update or setSelectList. onBindViewHolder fills each card from a MemberType
 * and styles it as selected or unselected by comparing its position with selectedPosition. It
 * attaches a tap handler only when a listener is set. A tap stores the new position, rebinds every
 * row and reports the choice. Binding the selected row also reports it, so the first plan,
 * selected by default, reaches the listener without any tap.
 */
package cn.lorvedex.jhshop.fragment.vip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.entity.UserMemberCardType;
import cn.lorvedex.jhshop.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class VipLevelGridAdapter extends RecyclerView.Adapter<VipLevelGridAdapter.ViewHolder> {


    /**
     * Backing list, swapped by reference in update and setSelectList, so changes the caller makes
     * to that list show up on the next bind.
     */
    private List<UserMemberCardType.MemberType> mList = new ArrayList<>();
    private LayoutInflater mInflater;

    /**
     * Optional. When it is null, cards get no click handler and no selection is reported.
     */
    protected VipLevelGridAdapter.OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        /**
         * 点击了item
         *
         * @param index 点击的item下标
         * @param item  点击的item
         * @param view  点击的view
         */
        void onItemClick(int index, UserMemberCardType.MemberType item, View view);
    }


    public void setOnItemClickListener(VipLevelGridAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public VipLevelGridAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_vip_level_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Swaps the list without notifying RecyclerView, so it suits setup before the adapter shows
     * data; afterwards, update is the call that redraws.
     */
    public void setSelectList(@NonNull List<UserMemberCardType.MemberType> list) {
        mList = list;
    }


    public void update(@NonNull List<UserMemberCardType.MemberType> list) {
        mList = list;
        this.notifyDataSetChanged();
    }

    /**
     * Index of the highlighted card. It starts at 0, so the first plan is selected, and neither
     * update nor setSelectList resets it.
     */
    private int selectedPosition = 0;

    private void onItemSelected(ViewHolder holder, View view) {
        // getAdapterPosition reads the card's index at tap time, so a holder rebound to another
        // position still reports the right item.
        selectedPosition = holder.getAdapterPosition();
        this.notifyDataSetChanged();
        mItemClickListener.onItemClick(selectedPosition, mList.get(selectedPosition), view);
    }

    @Override
    public void onBindViewHolder(@NonNull VipLevelGridAdapter.ViewHolder holder, int position) {
        UserMemberCardType.MemberType item = mList.get(position);
        holder.tv_title.setText(item.title);
        holder.tv_price.setText(Utils.DecimalFormat(item.pre_price));
        // Free plans show the trial length, e.g. vip_day 7 gives 试用7天. Any other plan shows its
        // original price struck through beside pre_price.
        if ("free".equalsIgnoreCase(item.type)) {
            //试用
            holder.tv_desc.setText("试用" + item.vip_day + "天");
            // The strike-through flag has to be cleared here, because a recycled view may still
            // carry it from a paid plan bound earlier.
            holder.tv_desc.setPaintFlags(holder.tv_desc.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.tv_desc.setText("￥" + Utils.DecimalFormat(item.price));
            holder.tv_desc.setPaintFlags(holder.tv_desc.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (mItemClickListener != null) {
            // The lambda captures the holder rather than position, so the index is resolved when
            // the tap happens.
            holder.ll_root.setOnClickListener(view -> onItemSelected(holder, view));
        }
        if(selectedPosition == position){
            // Selected palette: a selected background image plus the colors below. The else branch
            // restores the unselected look on recycled views.
            holder.ll_root.setBackgroundResource(R.mipmap.icon_vip_selected);
            holder.tv_title.setTextColor(Color.parseColor("#4C311F"));
            holder.tv_price.setTextColor(Color.parseColor("#4C3021"));
            holder.tv_price_dl.setTextColor(Color.parseColor("#4C3021"));
            holder.tv_desc.setTextColor(Color.parseColor("#A97D59"));
            if (mItemClickListener != null) {
                int adapterPosition = holder.getAdapterPosition();
                mItemClickListener.onItemClick(adapterPosition, mList.get(adapterPosition), holder.ll_root);
            }
        }else {
            holder.ll_root.setBackgroundResource(R.mipmap.icon_vip_unselected);
            holder.tv_title.setTextColor(Color.parseColor("#666666"));
            holder.tv_price.setTextColor(Color.parseColor("#666666"));
            holder.tv_price_dl.setTextColor(Color.parseColor("#666666"));
            holder.tv_desc.setTextColor(Color.parseColor("#999999"));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_root;
        TextView tv_title;
        TextView tv_price;
        TextView tv_price_dl;
        TextView tv_desc;

        public ViewHolder(View view) {
            super(view);
            ll_root = view.findViewById(R.id.ll_root);
            tv_title = view.findViewById(R.id.tv_title);
            tv_price = view.findViewById(R.id.tv_price);
            tv_price_dl = view.findViewById(R.id.tv_price_dl);
            tv_desc = view.findViewById(R.id.tv_desc);
        }
    }

}
