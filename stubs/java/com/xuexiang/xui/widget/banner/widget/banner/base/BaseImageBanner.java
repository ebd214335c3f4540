/* Stand-in for XUI's BaseImageBanner: a ViewPager banner of BannerItem images with click callback, page listener,
 * optional "n/total" indicator and auto scroll. Subclasses give the item layout and how an image is loaded. */
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseImageBanner<T extends BaseImageBanner<T>> extends FrameLayout {

    private static final long SCROLL_PERIOD = 5000;

    public interface OnItemClickListener<E> {
        void onItemClick(View view, E item, int position);
    }

    /**
     * Image height / item width; 0 keeps the size the item layout gives the image.
     */
    protected double mScale;
    protected Drawable mPlaceHolder = new ColorDrawable(0xFFEEEEEE);
    protected boolean mEnableCache = true;

    private final ViewPager mViewPager;
    private final TextView mIndicator;
    private List<BannerItem> mSource = new ArrayList<>();
    private OnItemClickListener<BannerItem> mOnItemClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private boolean mIndicatorShow = true;
    private boolean mAutoScroll;
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mSource.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mSource.size());
            }
            postDelayed(this, SCROLL_PERIOD);
        }
    };

    public BaseImageBanner(Context context) {
        this(context, null);
    }

    public BaseImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new WrapContentViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        mIndicator = new TextView(context);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mIndicator.setShadowLayer(2, 0, 0, Color.BLACK);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        params.setMargins(margin, margin, margin, margin);
        addView(mIndicator, params);
    }

    /**
     * @return layout of one item, or 0 for a plain ImageView built in code
     */
    protected abstract int getItemLayoutId();

    /**
     * @return id of the ImageView inside the item layout
     */
    protected abstract int getImageViewId();

    protected void loadingImageView(ImageView imageView, BannerItem item) {
        ImageLoader.get().loadImage(imageView, item.imgUrl, mPlaceHolder, mEnableCache ? DiskCacheStrategyEnum.RESOURCE : DiskCacheStrategyEnum.NONE);
    }

    protected int getItemWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    public T setSource(List<BannerItem> source) {
        mSource = source;
        mViewPager.setAdapter(new BannerAdapter());
        updateIndicator();
        return (T) this;
    }

    public T setOnItemClickListener(OnItemClickListener<BannerItem> listener) {
        mOnItemClickListener = listener;
        return (T) this;
    }

    public T setIndicatorShow(boolean indicatorShow) {
        mIndicatorShow = indicatorShow;
        updateIndicator();
        return (T) this;
    }

    /**
     * Sets the one page listener of the banner (a later call replaces it, so rebinding does not stack listeners).
     */
    public T addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
        return (T) this;
    }

    /**
     * Moves to the next image every 5 seconds while the banner is on screen.
     */
    public void startScroll() {
        mAutoScroll = true;
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, SCROLL_PERIOD);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) {
            removeCallbacks(mScrollTask);
            postDelayed(mScrollTask, SCROLL_PERIOD);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    private void updateIndicator() {
        mIndicator.setVisibility(mIndicatorShow && mSource.size() > 1 ? VISIBLE : GONE);
        mIndicator.setText((mViewPager.getCurrentItem() + 1) + "/" + mSource.size());
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mSource.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View itemView;
            ImageView imageView;
            if (getItemLayoutId() != 0) {
                itemView = LayoutInflater.from(getContext()).inflate(getItemLayoutId(), container, false);
                imageView = itemView.findViewById(getImageViewId());
            } else {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                itemView = imageView;
            }
            BannerItem item = mSource.get(position);
            loadingImageView(imageView, item);
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, item, position);
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * A ViewPager that, when its height is not fixed, takes the height of its tallest page.
     */
    private static class WrapContentViewPager extends ViewPager {

        WrapContentViewPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                int childWidth = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
