/*
 * A RecyclerView adapter that lists member rights, binding each entry's pic, title and explain
 * text into a grid item. Data arrives through setSelectList, which only swaps the list, or update,
 * which swaps it and redraws every row. Taps are reported as adapter positions through
 * OnItemClickListener.
 */
package cn.lorvedex.jhshop.fragment.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.entity.UserMemberCardType;

import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class VipDescGridAdapter extends RecyclerView.Adapter<VipDescGridAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    protected OnItemClickListener mItemClickListener;
    /**
     * Starts empty, so getItemCount is 0 until a list is set. The setters store the caller's list
     * reference itself.
     */
    private List<UserMemberCardType.MemberRights> mList = new ArrayList<>();

    public VipDescGridAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_vip_desc_grid_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The click listener is attached once per holder and reads the position at tap time, so it
        // stays correct after items move.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // NO_POSITION occurs when the holder's item was removed or is awaiting layout;
                // such taps are dropped, as are all taps when no listener is set.
                if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(position, v);
                }
            }
        });
        return holder;
    }

    /**
     * This does not notify the adapter; it must be called before the list is first shown, or be
     * followed by a notify call.
     */
    public void setSelectList(@NonNull List<UserMemberCardType.MemberRights> list) {
        this.mList = list;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, with no per-item change animation.
     */
    public void update(@NonNull List<UserMemberCardType.MemberRights> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserMemberCardType.MemberRights model = mList.get(position);
        ImageLoader.get().loadImage(holder.iv_pic,model.pic);
        holder.tv_title.setText(model.title);
        holder.tv_desc.setText(model.explain);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_title;
        TextView tv_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }

    /**
     * The callback receives the adapter position and the tapped item view.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
