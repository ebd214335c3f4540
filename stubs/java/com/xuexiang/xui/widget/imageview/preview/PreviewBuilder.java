/* Stand-in for XUI's PreviewBuilder: shows an image full screen in a black dialog, with a "n/total" indicator. */
package com.xuexiang.xui.widget.imageview.preview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xui.widget.imageview.strategy.ILoadListener;

import java.util.ArrayList;
import java.util.List;

public class PreviewBuilder {

    /**
     * Only the number indicator exists in this stub; XUI's PreviewBuilder also offers a dot
     * indicator.
     */
    public enum IndicatorType {
        Number
    }

    private final Context mContext;
    private final List<IPreviewInfo> mImgs = new ArrayList<>();
    private int mCurrentIndex;
    private boolean mSingleFling;
    private int mProgressColorRes;
    private IndicatorType mType;

    private PreviewBuilder(Context context) {
        mContext = context;
    }

    public static PreviewBuilder from(Fragment fragment) {
        return new PreviewBuilder(fragment.requireContext());
    }

    /**
     * Previews this one image.
     */
    public PreviewBuilder setImg(IPreviewInfo img) {
        mImgs.clear();
        mImgs.add(img);
        return this;
    }

    public PreviewBuilder setCurrentIndex(int currentIndex) {
        mCurrentIndex = currentIndex;
        return this;
    }

    /**
     * @param singleFling true lets a tap on the image close the preview (the back key always does)
     */
    public PreviewBuilder setSingleFling(boolean singleFling) {
        mSingleFling = singleFling;
        return this;
    }

    /**
     * @param progressColorRes colour resource of the loading spinner
     */
    public PreviewBuilder setProgressColor(int progressColorRes) {
        mProgressColorRes = progressColorRes;
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        mType = type;
        return this;
    }

    /**
     * Here the single image is shown in a full-screen Dialog, with no swiping or zooming; XUI's
     * PreviewBuilder instead opens its own preview Activity.
     */
    public void start() {
        Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(mContext);
        root.setBackgroundColor(Color.BLACK);

        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mSingleFling) {
            imageView.setOnClickListener(v -> dialog.dismiss());
        }

        ProgressBar progressBar = new ProgressBar(mContext);
        if (mProgressColorRes != 0) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, mProgressColorRes)));
        }
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        if (mType == IndicatorType.Number) {
            TextView indicator = new TextView(mContext);
            indicator.setTextColor(Color.WHITE);
            indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            indicator.setText((mCurrentIndex + 1) + "/" + mImgs.size());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, mContext.getResources().getDisplayMetrics());
            root.addView(indicator, params);
        }

        ImageLoader.get().loadImage(imageView, mImgs.get(mCurrentIndex).getUrl(), DiskCacheStrategyEnum.RESOURCE, new ILoadListener() {
            @Override
            public void onLoadSuccess() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Throwable error) {
                progressBar.setVisibility(View.GONE);
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }
}
