/*
 * Shows withdrawal records in a RecyclerView, one row per entry of the list given to the
 * constructor. onCreateViewHolder inflates a row and VH looks up its six text views once.
 * onBindViewHolder then fills them from the record at that position, picking the amount sign from
 * pm and the status label from type, fail_msg and state. The list is held by reference, so its
 * owner must call the adapter's notify methods after changing it. A tap on the "立即收款" label is
 * passed to the listener with type 1.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.entity.IntegralBalanceRecordType;

import java.util.List;

public class MeWithdrawListAdapter extends RecyclerView.Adapter<MeWithdrawListAdapter.VH> {

    /**
     * Receives row actions; while it is null, taps on the status label do nothing.
     */
    private OnClickListener onClickListener;

    /**
     * The caller's own list instance; getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    private List<IntegralBalanceRecordType.Data> data;

    public MeWithdrawListAdapter(List<IntegralBalanceRecordType.Data> data) {
        this.data = data;
    }

    /**
     * Returns the live list rather than a copy, so callers can test emptiness against exactly what
     * is displayed.
     */
    public List<IntegralBalanceRecordType.Data> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        IntegralBalanceRecordType.Data item = data.get(position);
        holder.tvName.setText(item.mark);
        holder.tvTime.setText(item.add_time);
        // 0 减少  1 增加
        if (item.pm == 0) {
            holder.tvDesc.setTextColor(Color.parseColor("#66FF99"));
            // Sign and the 元 suffix come from pm; for example, number 5 shows "-5元" with pm 0 and
            // "+5元" with pm 1.
            holder.tvDesc.setText("-" + item.number + "元");
        } else if (item.pm == 1) {
            holder.tvDesc.setTextColor(Color.parseColor("#EF5362"));
            holder.tvDesc.setText("+" + item.number + "元");
        }
        holder.tvOrder.setText(item.wechat_order_id);
        // A record counts as failed when its type is extract_fail in any case, or when fail_msg is
        // non-empty. This test runs before state is looked at, so a failed record never gets the
        // collect button, even with state WAIT_USER_CONFIRM.
        if ("extract_fail".equalsIgnoreCase(item.type) || !TextUtils.isEmpty(item.fail_msg)) {
            // The reason line appears only when there is a message, so an extract_fail record
            // without fail_msg shows only the status label.
            holder.tvResult.setVisibility(TextUtils.isEmpty(item.fail_msg) ? View.GONE : View.VISIBLE);
            holder.tvResult.setText("原因：" + item.fail_msg);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setBackgroundResource(R.color.trn);
            holder.tvStatus.setTextColor(Color.parseColor("#E43B36"));
            holder.tvStatus.setText("提现失败");
            // 复用的视图可能还带着“立即收款”的点击事件
            holder.tvStatus.setOnClickListener(null);
        } else {
            // State matching ignores case; any state other than these two falls into the last
            // branch.
            if ("WAIT_USER_CONFIRM".equalsIgnoreCase(item.state)) {
                holder.tvResult.setVisibility(View.GONE);
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setBackgroundResource(R.drawable.ic_bgk_n7_1);
                holder.tvStatus.setTextColor(Color.parseColor("#ffffff"));
                holder.tvStatus.setText("立即收款");
                // The other branches either clear this listener or hide the label, so a recycled
                // row cannot fire it for a different record.
                holder.tvStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickListener != null) {
                            onClickListener.onClick(1, item);
                        }
                    }
                });
            } else if ("SUCCESS".equalsIgnoreCase(item.state)) {
                holder.tvResult.setVisibility(View.GONE);
                // Every branch sets the visibility, background, colour and text of tvStatus, so a
                // recycled row never keeps another record's look.
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvStatus.setBackgroundResource(R.color.trn);
                holder.tvStatus.setTextColor(Color.parseColor("#E43B36"));
                holder.tvStatus.setText("提现成功");
            } else {
                holder.tvResult.setVisibility(View.GONE);
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvStatus.setBackgroundResource(R.color.trn);
                holder.tvStatus.setTextColor(Color.parseColor("#E43B36"));
                holder.tvStatus.setText("发放中");
            }
        }

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches row views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_me_withdrawtx_list_item, parent, false);
        return new VH(view);
    }

    static class VH extends RecyclerView.ViewHolder {

        TextView tvName;

        TextView tvTime;

        TextView tvDesc;

        TextView tvResult;

        TextView tvStatus;

        TextView tvOrder;

        VH(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvDesc = view.findViewById(R.id.tv_desc);
            tvResult = view.findViewById(R.id.tv_result);
            tvStatus = view.findViewById(R.id.tv_status);
            tvOrder = view.findViewById(R.id.tv_order);
        }
    }

    /**
     * type says which action was taken and data is the record of the tapped row; the adapter only
     * sends type 1.
     */
    public interface OnClickListener {
        void onClick(int type, IntegralBalanceRecordType.Data data);
    }

}
