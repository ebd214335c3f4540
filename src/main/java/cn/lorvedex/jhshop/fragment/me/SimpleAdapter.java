/*
 * Binds integral and balance records to rows of adapter_me_revenue_list_item. Each row shows the
 * record's title, time and a signed amount with its unit. The adapter keeps the list it was given
 * and reads it on every count and bind. VH caches the row's three text views once, so binding only
 * sets text and color.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.entity.IntegralBalanceRecordType;

import java.util.List;

public class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.VH> {
    /**
     * Holds the caller's list itself, so its size and items are read live and changes appear after
     * a notify call.
     */
    private List<IntegralBalanceRecordType.Data> data;

    public SimpleAdapter(List<IntegralBalanceRecordType.Data> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SimpleAdapter.VH holder, int position) {
        IntegralBalanceRecordType.Data itemData = this.data.get(position);
        holder.tvName.setText(itemData.title);
        holder.tvTime.setText(itemData.add_time);
        String text;
        // Only category "integral" gets the points unit. Every other category, including null, is
        // shown in 元.
        if("integral".equals(itemData.category)) {
            text = "积分";
        }else {
            text = "元";
        }
        // pm 0 shows a green minus and pm 1 a red plus. For example, number 20, category
        // "integral" and pm 1 give "+20积分". Any other pm leaves tvDesc untouched.
        if (itemData.pm == 0) {
            holder.tvDesc.setTextColor(Color.parseColor("#66FF99"));
            holder.tvDesc.setText("-" + itemData.number + text);
        } else if (itemData.pm == 1) {
            holder.tvDesc.setTextColor(Color.parseColor("#EF5362"));
            holder.tvDesc.setText("+" + itemData.number + text);
        }

    }

    @NonNull
    @Override
    public SimpleAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //这个方法实际上就是创建Viewholder并返回Viewholder对象而已
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_me_revenue_list_item, parent, false);

        return new VH(v);

    }


    static class VH extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvDesc;

        /**
         * Views are looked up once here, so onBindViewHolder does no findViewById on each bind.
         */
        VH(@NonNull View itemView) {
            super(itemView);
            //查找条目中的控件
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
