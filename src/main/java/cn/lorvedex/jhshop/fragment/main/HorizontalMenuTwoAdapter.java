/*
 * Horizontal second-level category menu that shows each subcategory name as a chip and tracks one
 * selected index. setDatas takes the list together with its parent id and keeps the selection only
 * while the parent id stays the same. A tap calls setSelectItem, which redraws every row and
 * reports the position and category to the listener. The first and last rows get edge spacer
 * views.
 */
package cn.lorvedex.jhshop.fragment.main;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.entity.CategoryType;

import java.util.List;

public class HorizontalMenuTwoAdapter extends RecyclerView.Adapter<HorizontalMenuTwoAdapter.MenuViewHolder> {
    private List<CategoryType> datas;
    private OnItemClickListener onItemClickListener;

    private int curSelectPostion = 0;
    /**
     * Parent id of the list on display; setDatas compares it with the new id to decide whether to
     * keep the selection.
     */
    private int pid = 0;

    public HorizontalMenuTwoAdapter(List<CategoryType> datas, OnItemClickListener clickListener) {
        this.datas = datas;
        this.onItemClickListener = clickListener;

    }
    private void onItemClicked(int position, View view) {
        setSelectItem(position);
    }
    @Override
    public int getItemCount() {
        return datas == null ? 0 :datas.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDatas(List<CategoryType> datas,int pid) {
        // Example: if pid is 5 and row 2 is selected, setDatas(list, 5) keeps row 2, while
        // setDatas(list, 7) moves the selection to row 0.
        if (this.pid !=pid){
            curSelectPostion =0;
            this.pid = pid;
        }
        this.datas = datas;
        notifyDataSetChanged();



    }
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectItem(int position) {
        // Rebinds every row so only the new row has the selected background, then notifies the
        // listener; the position must be a valid index.
        this.curSelectPostion = position;
        notifyDataSetChanged();

        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position,datas.get(position));
        }
    }



    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, final int position) {

        CategoryType data = datas.get(position);
        holder.text.setText(data.cate_name);
        holder.itemView.setOnClickListener(v -> onItemClicked(position, v));

        holder.vLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The right spacer appears only on the last row of a list with two or more items, so a
        // single row shows only the left one.
        holder.vRight.setVisibility(position != 0 && position == (datas.size() -1) ? View.VISIBLE : View.GONE);
        // The selected row uses the ic_bgk_n5 background and every other row uses ic_bgk_n1.
        if (position == curSelectPostion) {
            holder.lltext.setBackgroundResource(R.drawable.ic_bgk_n5);
        } else {
            holder.lltext.setBackgroundResource(R.drawable.ic_bgk_n1);
        }

    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_two_menu, parent, false);
        return new MenuViewHolder(inflate);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        LinearLayout lltext;
        View vLeft;
        View vRight;
        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);

            vLeft = itemView.findViewById(R.id.v_left);
            vRight = itemView.findViewById(R.id.v_right);

            text = itemView.findViewById(R.id.menuText);
            lltext = itemView.findViewById(R.id.ll_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position,CategoryType categoryType);
    }
}
