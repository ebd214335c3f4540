/*
 * Adapter that shows a list of WithdrawType entries as tiles. Each tile's background and text
 * colours follow the entry's isSelect flag, and its name comes from value. The list is held by
 * reference and read on every getCount and getView call, so changes to it, or to isSelect, show up
 * on the next redraw.
 */
package cn.lorvedex.jhshop.fragment.me;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.entity.WithdrawType;

import java.util.List;

public class WithdrawAdapter extends BaseAdapter {
    private Context context;
    private List<WithdrawType> mData;

    public WithdrawAdapter(Context context, List<WithdrawType> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids are stable only while the list order stays
        // the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows keep their ViewHolder in the view tag, so the findViewById lookups run
        // only when a row is inflated.
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_me_withdraw_list_item, parent, false);
            holder = new ViewHolder();
            holder.llroot = (LinearLayout) convertView.findViewById(R.id.ll_root);
            holder.txName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.txUnit = (TextView) convertView.findViewById(R.id.tv_unit);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        WithdrawType model = mData.get(position);
        // Both branches set the background and both colours, so a recycled row never keeps the
        // look of the entry it showed before.
        if (model.isSelect){
            holder.llroot.setBackgroundResource(R.drawable.ic_bgk_n7_6);
            holder.txName.setTextColor(Color.parseColor("#E43B36"));
            holder.txUnit.setTextColor(Color.parseColor("#E43B36"));
        }else {
            holder.llroot.setBackgroundResource(R.drawable.ic_bgk_n7_5);
            holder.txName.setTextColor(Color.parseColor("#000000"));
            holder.txUnit.setTextColor(Color.parseColor("#000000"));
        }
        // Only the name is set per entry. The unit label keeps its layout text and changes only
        // colour.
        holder.txName.setText(model.value);
        return convertView;
    }

    static class ViewHolder{
        LinearLayout llroot;
        TextView txName;
        TextView txUnit;
    }
}
