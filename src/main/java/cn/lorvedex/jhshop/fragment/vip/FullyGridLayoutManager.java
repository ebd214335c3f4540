/*
 * A grid layout manager that reports its own height as the number of rows times the decorated
 * height of the first item. The width is taken straight from the width spec. Only item 0 is
 * measured, so every row is assumed to be as tall as it.
 */
package cn.lorvedex.jhshop.fragment.vip;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自适应高度的 GridLayoutManager
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int itemCount = getItemCount();
        int height = 0;
        // With no items, the grid measures to height 0 and skips all item measuring.
        if (itemCount == 0) {
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), 0);
            return;
        }
        //计算需要的总行数
        int rowCount = (int) Math.ceil((double) itemCount / getSpanCount());
        int columnHeight;
        try {
            // Only position 0 is fetched and measured; taller later items are not taken into
            // account.
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                measureChild(view, 0, 0);
                //高度 = 子View的高度 * 总行数
                columnHeight = getDecoratedMeasuredHeight(view);
                height = columnHeight * rowCount;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), height);

    }
}
