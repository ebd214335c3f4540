/*
 * Shows a list of strings in a bottom popup. The list given to the constructor is loaded into the
 * adapter once, in onCreate. Tapping a title sends the constructor's type and that string to the
 * listener and closes the popup; the close icon only dismisses it.
 */
package cn.lorvedex.jhshop.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.adapter.base.delegate.SimpleDelegateAdapter;
import cn.lorvedex.jhshop.widget.pop.listener.OnXPopStringSelectListener;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

/**
 * type is passed back unchanged with every pick, so one listener can tell several of these lists
 * apart.
 */
public class StringSelectListPop extends BaseBottomPopupLoadingDialog {

    private FrameLayout flOutsideFixed;
    private List<String> mData;
    private OnXPopStringSelectListener onXPopListener;
    private SimpleDelegateAdapter<String> mAdapter;
    private Context mContext;
    private RecyclerView recyclerView;
    private int type;

    public StringSelectListPop(@NonNull Context context,
                               int type,
                               List<String> mData,
                               OnXPopStringSelectListener onXPopListener) {
        super(context);
        this.mContext = context;
        this.onXPopListener = onXPopListener;
        this.mData = mData;
        this.type = type;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The placeholder appears only for a non-null empty list; a null adapter or null data keeps it
     * hidden.
     */
    private void showNoData() {
        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().isEmpty()) {
            flOutsideFixed.setVisibility(View.VISIBLE);
        } else {
            flOutsideFixed.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getMaxHeight() {
        // Height is capped at 50% of the screen height; for 2000 this gives 1000.
        return (int) (com.lxj.xpopup.util.XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_string_select_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_pop_close).setOnClickListener(view -> onCloseClick(view));
        flOutsideFixed = findViewById(R.id.fl_outside_fixed);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 生成适配器
        mAdapter = new SimpleDelegateAdapter<String>(R.layout.dialog_string_select_list_item, new LinearLayoutHelper()) {


            // Null entries get neither text nor a click handler, so they cannot be picked.
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, String data) {
                if (data != null) {
                    holder.text(R.id.tv_title, data);
                    holder.click(R.id.tv_title, view -> {
                        onItemClick(data, view);
                    });
                }
            }

            // The listener may be null; the popup closes after any tap either way.
            private void onItemClick(String data, View view) {
                if (onXPopListener != null) {
                    onXPopListener.onAction(type, data);
                }
                dismiss();
            }
        };
        recyclerView.setAdapter(mAdapter);
        // mData is handed to the adapter once, at creation.
        mAdapter.refresh(mData);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }


}
