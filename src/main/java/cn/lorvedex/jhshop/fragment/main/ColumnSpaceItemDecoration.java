/*
 * Item decoration for a staggered grid that moves the two columns toward each other by giving the
 * inside edge of each item a negative offset.
 */
package cn.lorvedex.jhshop.fragment.main;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ColumnSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public ColumnSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast assumes the RecyclerView uses a StaggeredGridLayoutManager; with any other
        // layout manager it throws ClassCastException.
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex(); //返回相应子视图的spanIndex参数

        // A negative offset of -15 pulls the inner edge outward by 15 px, so the left column's
        // right edge and the right column's left edge overlap the center gap.
        if (spanIndex == 0) { //左侧
            outRect.right = -15;
        } else {  //右侧
            outRect.left = -15;
        }
    }
}
