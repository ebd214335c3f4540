/*
 * Static helpers for a shop app: styled price text, cart items converted to and from JSON arrays
 * keyed by cart_id and cart_num, image pickers and previews, saving captured picture bytes to the
 * disk cache, clipboard copy, and a privacy consent dialog. The privacy flow chains
 * showPrivacyDialog to getPrivacyContent, then to getPrivacyLink with getPrivacyUrl, and a tapped
 * link reaches goWeb, which opens AgentWebActivity. The class keeps no mutable state, so its
 * methods can be called in any order.
 */
package cn.lorvedex.jhshop.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.lorvedex.jhshop.R;
import cn.lorvedex.jhshop.core.webview.AgentWebActivity;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.fragment.components.imageview.preview.ImageViewInfo;
import cn.lorvedex.jhshop.fragment.other.ServiceProtocolFragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ColorUtils;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.file.FileIOUtils;
import com.xuexiang.xutil.file.FileUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Utils {
    /**
     * 商城网页地址的配置项（Java 系统属性），须以 "/" 结尾
     */
    public static final String KEY_WEB_URL = "jhshop.web.url";
    /**
     * Appended as-is to the configured base URL, so the base must end with "/" for the two to join
     * into one valid path.
     */
    private static final String PRIVACY_PATH = "pages/users/privacy/index?type=3";

    /**
     * 隐私政策的网页地址
     */
    public static String getPrivacyUrl() {
        // The system property is read on every call, so changing it at runtime takes effect for
        // links built afterwards. When it is unset, the built-in default base is used.
        return System.getProperty(KEY_WEB_URL, "https://shop.example/") + PRIVACY_PATH;
    }

    /**
     * Extension used by getImageSavePath and by the one-argument handleOnPictureTaken.
     */
    public static final String JPEG = ".jpeg";


    /**
     * 小数格式化
     *
     * @param number 数字字符串
     * @return 最多保留两位小数的字符串
     */
    public static String DecimalFormat(String number) {
        // The pattern drops trailing zeros and keeps at most two fraction digits: "12.50" gives
        // "12.5", "3.00" gives "3". The separator follows the default locale, so some locales
        // print a comma instead of a dot.
        DecimalFormat df = new DecimalFormat("0.##");
        // Double.valueOf throws for null or non-numeric text, so callers must pass a parseable
        // number.
        return df.format(Double.valueOf(number));
    }
    /**
     * Builds a JSON array with one {cart_id, cart_num} object per item, in list order. A null list
     * returns "" and an empty list returns "[]". Any exception while building, for example a null
     * element, is logged and also yields "", so a partial array is never returned.
     */
    public static String convertToJsonForReturn(List<CartType.CartItemType> cartItemTypeList) {
        String convertedString = "";
        if (cartItemTypeList != null) {
            try {
                JSONArray jsonArray = new JSONArray();

                for (CartType.CartItemType item : cartItemTypeList) {
                    JSONObject jsonItem = new JSONObject();
                    // cart_id is filled from the item's id field. These keys are the same ones
                    // that stringToJsonForReturn and stringToJsonForReturn1 read back.
                    jsonItem.put("cart_id", item.id);
                    jsonItem.put("cart_num", item.cart_num);
                    jsonArray.put(jsonItem);
                }

                // Reached only after every item was added, so convertedString is either the whole
                // array or still "".
                convertedString = jsonArray.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return convertedString;
    }

    /**
     * 复制指定字符串到剪切板
     *
     * @param text 复制的文本
     */
    public static void copyToClipboard(Context context, String label, String text) {
        // The context is used only to reach the clipboard service, so any context works here.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
        // The toast is shown after every copy, whatever the label or text.
        ToastUtils.toast("已复制到剪贴板");
    }

    /**
     * 获取指定图片的路径
     *
     * @return 图片的存放路径
     */
    public static String getImageSavePath() {
        // The directory comes from FileUtils.getDiskCacheDir("images") and the extension is always JPEG, unlike
        // handleOnPictureTaken.
        return FileUtils.getDiskCacheDir("images") + File.separator + DateUtils.getNowMills() + JPEG;
    }

    /**
     * Turns an index into a label that carries the index in parentheses. For example, 2 gives
     * "BD(2)" and 9 gives "Sigmob(9)".
     */
    public static String getNameAdv(int index) {
        switch (index) {
            case 0:
                return "Gromore(" + index + ")";
            case 1:
                return "GDT(" + index + ")";
            case 2:
                return "BD(" + index + ")";
            case 3:
                return "CSJ(" + index + ")";
            case 4:
                return "KS(" + index + ")";
            case 5:
                return "TaKu(" + index + ")";
            case 6:
                return "ToBid(" + index + ")";
            case 7:
                return "Mimo(" + index + ")";
            case 8:
                return "TapAD(" + index + ")";
            case 9:
                return "Sigmob(" + index + ")";
        }
        // Every index outside 0 to 9, negatives included, falls through to here: 10 gives
        // "未知(10)".
        return "未知(" + index + ")";
    }

    /**
     * 获取默认的图片选择器(Fragment)
     *
     * @return PictureSelectionModel
     */
    public static PictureSelectionModel getPictureSelector(Fragment fragment) {
        // Single-select gallery for a fragment: exactly one image, a camera entry, preview on, no
        // crop, compression on. The model is returned configured but not launched, so the caller
        // still starts the selection.
        return PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.XUIPictureStyle_Custom)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .previewEggs(true);
    }

    /**
     * @return 带超链接的隐私协议内容
     */
    private static SpannableStringBuilder getPrivacyContent(Context context) {
        //隐私协议
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder()
                        .append("    ")
                        .append("欢迎来到")
                        .append(ResUtils.getString(R.string.app_name))
                        .append("!\n")
                        .append("    ")
                        .append("我们深知个人信息对你的重要性，也感谢你对我们的信任。\n")
                        .append("    ")
                        .append("为了更好地保护你的权益，同时遵守相关监管的要求，我们将通过")
                        .append(getPrivacyLink(context, getPrivacyUrl()))
                        .append("向你说明我们会如何收集、存储、保护、使用及对外提供你的信息，并说明你享有的权利。\n")
                        .append("    ")
                        .append("更多详情，敬请查阅")
                        .append(getPrivacyLink(context, getPrivacyUrl()))
                        .append("全文。");
        // The link text appears twice, and each occurrence is a separate span built from
        // getPrivacyUrl at call time. The spans respond to taps only if the TextView uses
        // LinkMovementMethod, which showPrivacyDialog sets after calling setContent.
        return spannableStringBuilder;
    }

    /**
     * Formats lab_privacy_name with the app name and makes the whole text clickable. The url is
     * captured by the span, so a tap opens the address that was current when the link was built.
     */
    private static SpannableString getPrivacyLink(Context context, String url) {
        String name = String.format(ResUtils.getString(R.string.lab_privacy_name), ResUtils.getString(R.string.app_name));
        SpannableString spannableInfo = new SpannableString(name);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.goWeb(context, url);
            }
        };
        // The span covers the full text. INCLUSIVE_EXCLUSIVE lets text inserted at the start join
        // the link, while text appended at the end stays outside it.
        spannableInfo.setSpan(clickableSpan, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableInfo;
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity for
     * startActivity to launch from it.
     */
    public static void goWeb(@NonNull final Context context, String url) {
        Intent intent = new Intent(context, AgentWebActivity.class);
        // The URL travels under this literal extra key. Renaming it requires the same change
        // wherever the URL is read back out of the intent.
        intent.putExtra("com.xuexiang.xuidemo.base.webview.key_url", url);
        context.startActivity(intent);
    }

    /**
     * 跳转到协议页面
     * @param fragment 当前页面
     * @param isPrivacyNotUserProtocol 是否是隐私协议，还是用户协议
     * @param isImmersive 是否沉浸式
     */
    public static void gotoProtocol(XPageFragment fragment, boolean isPrivacyNotUserProtocol, boolean isImmersive) {
        // The title string is picked by isPrivacyNotUserProtocol, and isImmersive is sent as the
        // "key_is_immersive" flag.
        PageOption.to(ServiceProtocolFragment.class)
                .putString("key_protocol_title", ResUtils.getString(isPrivacyNotUserProtocol ? R.string.title_privacy_protocol : R.string.title_user_protocol))
                .putBoolean("key_is_immersive", isImmersive)
                .open(fragment);
    }

    /**
     * Delegates with ".jpeg" and, like the two-argument form, returns "" when the write fails.
     */
    public static String handleOnPictureTaken(final byte[] data) {
        return handleOnPictureTaken(data, JPEG);
    }

    /**
     * 隐藏电话号码中间四位
     *
     * @return 格式化后的电话号码
     */
    public static String hidePhoneNumber(String phoneNumber) {
        // Only strings of exactly 11 characters are masked, with no digit check: "13812345678"
        // becomes "138****5678", since characters 3 to 6 are replaced. Null and any other length
        // come back unchanged.
        if (phoneNumber != null && phoneNumber.length() == 11) {
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        }
        return phoneNumber;
    }

    /**
     * 根据颜色来判断应该亮色调，还是暗色调
     *
     * @param color 待比较的颜色
     * @return true：颜色较暗，应该是亮色调； false：颜色较亮，应该是暗色调
     */
    @SuppressWarnings("unused")
    public static boolean isColorDark(@ColorInt int color) {
        // The 0.382 threshold is fixed here, and the darkness test itself is done by ColorUtils.
        return ColorUtils.isColorDark(color, 0.382);
    }

    /**
     * Opens a one-image preview. A null fragment or an empty image string makes the call do
     * nothing.
     */
    public static void previewPicture(Fragment fragment, String item, View sharedElement) {
        if (fragment == null || StringUtils.isEmpty(item)) {
            return;
        }
        // The rect stays all zero when there is no shared element, so the preview then opens
        // without origin bounds.
        Rect localVisibleRect = new Rect();
        if (sharedElement != null) {
            // Fills the rect with the view's visible bounds in window coordinates, and the preview
            // uses it as the starting position of the image.
            sharedElement.getGlobalVisibleRect(localVisibleRect);
        }
        // A single image at index 0 with a number indicator, with a fling on that one image
        // enabled.
        PreviewBuilder.from(fragment)
                .setImg(ImageViewInfo.newInstance(item, localVisibleRect))
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setProgressColor(R.color.xui_config_color_main_theme)
                .setType(PreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * 给价格设置人民币字体
     */
    public static void setPriceWithCurrency(TextView price, String goodPrice) {
        // Prepends ￥ and styles the result by position. The symbol is bold at 0.8 size. If a dot
        // exists, the digits before it are bold and the dot plus decimals are bold at 0.6 size.
        // "12.50" becomes "￥12.50": symbol [0,1), "12" [1,3), ".50" [3,6). Without a dot only the
        // symbol is styled, and null prints as "￥null".
        String currencySymbol = "￥";
        goodPrice = currencySymbol + goodPrice;
        SpannableString spannableString = new SpannableString(goodPrice);
        RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The search runs after the symbol is prepended, so the index already includes that one
        // extra character.
        int decimalPointIndex = goodPrice.indexOf('.');
        if (decimalPointIndex != -1) {
            // 使小数点前的文本加粗
            StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan1, 1, decimalPointIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 使小数点后的文本使用较小的字体
            span = new RelativeSizeSpan(0.6f);
            spannableString.setSpan(span, decimalPointIndex, goodPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 使小数点后的文本加粗
            styleSpan1 = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan1, decimalPointIndex, goodPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        price.setText(spannableString);
    }

    /**
     * 给价格设置人民币字体
     */
    public static void setPriceWithNoCurrency(TextView price, String goodPrice) {
        // Also prepends ￥, but every size span is 1f, so nothing shrinks. The symbol is bold, the
        // whole amount is bold when a dot is present, and without a dot the digits stay regular
        // weight.
        String currencySymbol = "￥";
        goodPrice = currencySymbol + goodPrice;
        SpannableString spannableString = new SpannableString(goodPrice);
        RelativeSizeSpan span = new RelativeSizeSpan(1f);
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int decimalPointIndex = goodPrice.indexOf('.');
        if (decimalPointIndex != -1) {
            // 使小数点前的文本加粗
            StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan1, 1, decimalPointIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 使小数点后的文本保持原大小
            span = new RelativeSizeSpan(1f);
            spannableString.setSpan(span, decimalPointIndex, goodPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 使小数点后的文本加粗
            styleSpan1 = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan1, decimalPointIndex, goodPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        price.setText(spannableString);
    }

    /**
     * 显示截图的图片对话框
     *
     * @param view 要截图的控件
     */
    public static void showCaptureBitmap(View view) {
        // The bitmap is drawn from the view at call time. findViewById relies on
        // createFromViewDisplay existing in the custom layout, and tapping the image closes the
        // dialog.
        MaterialDialog mDialog = new MaterialDialog.Builder(view.getContext())
                .customView(R.layout.dialog_drawable_utils_createfromview, true)
                .title("截图结果")
                .build();
        ImageView imageView = (ImageView) mDialog.findViewById(R.id.createFromViewDisplay);
        imageView.setImageBitmap(DrawableUtils.createBitmapFromView(view));
        imageView.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }


    /**
     * 显示截图的图片对话框
     *
     * @param bitmap 产生的图片
     */
    public static void showCaptureBitmap(Context context, Bitmap bitmap) {
        // Same dialog as the View overload, but it shows a bitmap the caller already made.
        MaterialDialog mDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.dialog_drawable_utils_createfromview, true)
                .title("截图结果")
                .build();
        ImageView imageView = (ImageView) mDialog.findViewById(R.id.createFromViewDisplay);
        imageView.setImageBitmap(bitmap);
        imageView.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    /**
     * Unlike the fragment overload, this one uses multiple-select mode and allows one to three
     * images.
     */
    public static PictureSelectionModel getPictureSelector(Activity fragmentActivity) {
        return PictureSelector.create(fragmentActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.XUIPictureStyle_Custom)
                .maxSelectNum(3)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .previewEggs(true);
    }

    /**
     * 给价格设置人民币字体，人民币符号前加前缀
     */
    public static void setPriceWithCurrency(TextView price, String goodPrice, String prefix) {
        // The prefix goes before the symbol, so the symbol sits at the prefix length. With prefix
        // "约" and price "9.9" the text is "约￥9.9": symbol at 1, bold digits [2,3), decimals [3,6)
        // at 0.6 size. The prefix itself gets no style.
        String prefixWithSymbol = prefix + "￥";
        int symbolIndex = prefixWithSymbol.length() - 1;
        goodPrice = prefixWithSymbol + goodPrice;
        SpannableString spannableString = new SpannableString(goodPrice);
        RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(span, symbolIndex, symbolIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, symbolIndex, symbolIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The search starts after prefix and symbol, so a dot inside the prefix is never taken for
        // the decimal point.
        int decimalPointIndex = goodPrice.indexOf('.', prefixWithSymbol.length());
        if (decimalPointIndex != -1) {
            // 使小数点前的文本加粗
            StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan1, symbolIndex + 1, decimalPointIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 使小数点后的文本使用较小的字体
            span = new RelativeSizeSpan(0.6f);
            spannableString.setSpan(span, decimalPointIndex, goodPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 使小数点后的文本加粗
            styleSpan1 = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan1, decimalPointIndex, goodPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        price.setText(spannableString);
    }

    /**
     * 给价格设置人民币字体，并加上前缀和后缀
     */
    public static void setPriceWithNoCurrency(TextView price, String goodPrice, String prefix, String suffix) {
        // Builds the same spans as the two-argument setPriceWithNoCurrency, and the prefix and
        // suffix are added only at the end.
        String currencySymbol = "￥";
        goodPrice = currencySymbol + goodPrice;
        SpannableString spannableString = new SpannableString(goodPrice);
        RelativeSizeSpan span = new RelativeSizeSpan(1f);
        spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int decimalPointIndex = goodPrice.indexOf('.');
        if (decimalPointIndex != -1) {
            // 使小数点前的文本加粗
            StyleSpan styleSpan1 = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan1, 1, decimalPointIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 使小数点后的文本保持原大小
            span = new RelativeSizeSpan(1f);
            spannableString.setSpan(span, decimalPointIndex, goodPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 使小数点后的文本加粗
            styleSpan1 = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan1, decimalPointIndex, goodPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // TextUtils.concat keeps the spans of the price and places the prefix before ￥ and the
        // suffix after the amount, both unstyled.
        price.setText(TextUtils.concat(prefix, spannableString, suffix));
    }

    /**
     * 显示隐私政策对话框
     *
     * @param context  上下文
     * @param callback 回调
     */
    public static Dialog showPrivacyDialog(Context context, MaterialDialog.SingleButtonCallback callback) {
        // Because autoDismiss is off and the dialog is not cancelable, back and outside taps do
        // nothing, and the dialog closes only when a button handler dismisses it.
        MaterialDialog alertDialog = new MaterialDialog.Builder(context)
                .title(R.string.title_reminder)
                .autoDismiss(false)
                .cancelable(false)
                .positiveText(R.string.lab_agree)
                //同意不强制退出应用
                .onPositive((dialog, which) -> {
                    // With a callback, closing the dialog is the callback's job, since autoDismiss
                    // is off. Without one, agreeing just dismisses it.
                    if (callback != null) {
                        callback.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                })
                .negativeText(R.string.lab_disagree)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Dismisses this dialog before the confirmation appears. Every later "look
                        // again" builds a new privacy dialog with the same callback.
                        dialog.dismiss();
                        //不同意时再次确认
                        DialogLoader.getInstance().showConfirmDialog(context,
                                ResUtils.getString(R.string.title_reminder),
                                String.format(ResUtils.getString(R.string.content_privacy_explain_again), ResUtils.getString(R.string.app_name)),
                                ResUtils.getString(R.string.lab_look_again),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Re-entering showPrivacyDialog creates a new dialog. The
                                        // one returned to the original caller has already been
                                        // dismissed.
                                        dialog.dismiss();
                                        //重新查看
                                        showPrivacyDialog(context, callback);
                                    }
                                }, ResUtils.getString(R.string.lab_still_disagree),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // This second confirmation after "still disagree" leads
                                        // either back to the privacy dialog or to exiting the app.
                                        DialogLoader.getInstance().showConfirmDialog(context,
                                                ResUtils.getString(R.string.content_think_about_it_again),
                                                ResUtils.getString(R.string.lab_look_again),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        //重新查看
                                                        showPrivacyDialog(context, callback);
                                                    }
                                                }, ResUtils.getString(R.string.lab_exit_app),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // The only way out of the flow without agreeing is
                                                        // to exit the whole app.
                                                        XUtil.exitApp();
                                                    }
                                                }
                                        );
                                    }
                                });
                    }
                })
                .build();
        // Content is set after build() so the spans come from getPrivacyContent.
        alertDialog.setContent(getPrivacyContent(context));
        // Without LinkMovementMethod the ClickableSpans would not react to taps.
        alertDialog.getContentView().setMovementMethod(LinkMovementMethod.getInstance());
        alertDialog.show();
        // Returns only the first dialog instance. Dialogs re-shown by the disagree path are not
        // returned.
        return alertDialog;
    }

    /**
     * Each array element becomes a one-entry map keyed by the cart_id value:
     * [{"cart_id":5,"cart_num":2}] gives [{"5":"2"}]. optString turns missing keys into "".
     * Malformed JSON or a non-object element stops parsing, and the elements read so far are
     * returned.
     */
    public static List<Map<String, String>> stringToJsonForReturn(String cart_types) {
        List<Map<String, String>> cartItems = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(cart_types);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Map<String, String> cartItem = new HashMap<>();
                cartItem.put(jsonObject.optString("cart_id"), jsonObject.optString("cart_num"));
                cartItems.add(cartItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cartItems;
    }

    /**
     * Each element becomes a map with the fixed keys cart_id and cart_num, and getString turns
     * numbers into text: [{"cart_id":5,"cart_num":2}] gives [{cart_id="5", cart_num="2"}]. A
     * missing key throws, which ends the loop and returns the maps built before it.
     */
    public static List<Map<String, Object>> stringToJsonForReturn1(String cart_types) {
        List<Map<String, Object>> cartItems = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(cart_types);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Map<String, Object> cartItem = new HashMap<>();
                cartItem.put("cart_id", jsonObject.getString("cart_id"));
                cartItem.put("cart_num", jsonObject.getString("cart_num"));
                cartItems.add(cartItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cartItems;
    }

    public static void copyToClipboard(Context context, String text) {
        // Uses an empty label, and the toast still appears.
        copyToClipboard(context, "", text);
    }

    /**
     * Wraps the item in a one-element list, so the result is "[{...}]". A null item fails inside
     * the loop and yields "".
     */
    public static String convertToJsonForReturn(CartType.CartItemType cartItemType) {
        List<CartType.CartItemType> cartItemTypeList = new ArrayList<>();
        cartItemTypeList.add(cartItemType);
        return convertToJsonForReturn(cartItemTypeList);
    }

    /**
     * The file is named after the current millisecond, so two calls in the same millisecond with
     * the same extension target the same path. The method returns the path on success and "" if
     * the write fails.
     */
    public static String handleOnPictureTaken(final byte[] data, String extName) {
        // 文件位置
        String filePath = FileUtils.getDiskCacheDir() + "/images/" + DateUtils.getNowMills() + extName;
        return !FileIOUtils.writeFileFromBytesByStream(filePath, data) ? "" : filePath;
    }

    private Utils() {
        // Throwing here stops creation even through reflection, so only the static members are
        // usable.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

}
