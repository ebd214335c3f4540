/*
 * Base for vlayout list sections that inflate one fixed layout per row and hold their items in an
 * internal ArrayList; onBindViewHolder hands each row's item to the subclass's bindData. The
 * LayoutHelper passed to the constructor goes back to DelegateAdapter unchanged. refresh replaces
 * the whole list, loadMore appends with a range-insert notification, and delete removes one row
 * with its own notification.
 */
package cn.lorvedex.jhshop.adapter.base.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 通用的列表适配器：每一项都用同一个布局，由 bindData 填充数据
 *
 * @param <T> 列表项数据
 */
public abstract class SimpleDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerViewHolder> {

    private final int mLayoutId;
    private final LayoutHelper mLayoutHelper;
    private final List<T> mData = new ArrayList<>();

    public SimpleDelegateAdapter(int layoutId, LayoutHelper layoutHelper) {
        mLayoutId = layoutId;
        mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    /**
     * 绑定数据
     */
    protected abstract void bindData(@NonNull RecyclerViewHolder holder, int position, T item);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the live backing list, not a copy; changing it directly sends no adapter
     * notification.
     */
    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * 刷新列表：用新数据替换全部数据（null 视为空列表）
     */
    public void refresh(Collection<T> collection) {
        mData.clear();
        if (collection != null) {
            mData.addAll(collection);
        }
        notifyDataSetChanged();
    }

    /**
     * 加载更多：把数据追加到末尾
     */
    public void loadMore(Collection<T> collection) {
        if (collection != null && !collection.isEmpty()) {
            // Insertion starts at the old size: with 10 rows and 5 new items, rows 10 to 14 are
            // announced as inserted.
            int start = mData.size();
            mData.addAll(collection);
            notifyItemRangeInserted(start, collection.size());
        }
    }

    public void delete(int position) {
        // An out-of-range position throws IndexOutOfBoundsException from the list before any
        // notification is sent.
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
