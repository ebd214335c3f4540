/*
 * An image banner for goods details, built on the library's BaseImageBanner. It supplies the item
 * layout and image view id, then loads each item's image URL. When mScale is positive, each image
 * is sized to the item width by width × mScale, cropped to fill and loaded at that size; otherwise
 * it loads at its own size. An empty URL shows the placeholder, and disk caching of resources
 * follows mEnableCache.
 */
package cn.lorvedex.jhshop.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.lorvedex.jhshop.R;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;

/**
 * @desc 一张图，宽度或者高度动态全屏显示
 */
public class GoodDetailsImageBanner extends BaseImageBanner<GoodDetailsImageBanner> {

    public GoodDetailsImageBanner(Context context) {
        super(context);
    }

    public GoodDetailsImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodDetailsImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_goode_details_image_banner;
    }

    @Override
    protected int getImageViewId() {
        // This id must name an ImageView inside the item layout returned above.
        return R.id.iv;
    }

    @Override
    protected void loadingImageView(ImageView imageView, BannerItem item) {
        String imageUrl = item.imgUrl;
        if (!TextUtils.isEmpty(imageUrl)) {
            if (mScale > 0) {
                int width = getItemWidth();
                // Example: an item width of 1080 with mScale 0.75 gives a 1080 × 810 image.
                int height = (int) (width * mScale);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The type of these params has to suit the image view's parent in the item layout.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));

                LoadOption loadOption = LoadOption.of(mPlaceHolder)
                        .setSize(width, height)
                        .setCacheStrategy(mEnableCache ? DiskCacheStrategyEnum.RESOURCE : DiskCacheStrategyEnum.NONE);
                ImageLoader.get().loadImage(imageView, imageUrl, loadOption);
            } else {
                ImageLoader.get().loadImage(imageView, imageUrl, mPlaceHolder, mEnableCache ? DiskCacheStrategyEnum.RESOURCE : DiskCacheStrategyEnum.NONE);
            }
        } else {
            imageView.setImageDrawable(mPlaceHolder);
        }
    }
}
