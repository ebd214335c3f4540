/*
 * Static helpers that open the app's screens with the arguments each one reads. Most build a
 * Bundle and call BaseFragment.openPageForResult with a page name string, the slide animation and
 * a request code, so the calling fragment gets a result back when that page closes. The other
 * helpers start activities directly. The MainActivity variants clear the current task and start
 * MainActivity fresh, with an optional tab index and task id. The agreement helpers send type 3 to
 * a privacy web page and every other type to the agreement screen.
 */
package cn.lorvedex.jhshop.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.lorvedex.jhshop.activity.GoodsDetailsActivity;
import cn.lorvedex.jhshop.activity.MainActivity;
import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.core.BaseFragment;
import cn.lorvedex.jhshop.core.webview.AgentWebActivity;
import cn.lorvedex.jhshop.entity.CartType;
import cn.lorvedex.jhshop.fragment.web.AgreementWebInfoActivity;
import cn.lorvedex.jhshop.utils.Utils;

import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.app.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentOpenUtils {
    public static boolean isMainRef;

    /**
     * 打开页面
     */
    public static void openAddressFragment(BaseFragment fragment, String unique) {
        // The page reads its mode from the "from" int; request code 10012 lets the caller's result
        // handler tell this page apart.
        Bundle params = new Bundle();
        params.putInt("from", 1);
        fragment.openPageForResult(true, "AddressFragment", params, CoreAnim.slide, 10012);
    }


    /**
     * 打开页面
     *
     * @param context
     */
    public static void openAgreementWebInfoActivity(Context context, int type) {
        // Type 3 skips the agreement screen and loads the URL from Utils.getPrivacyUrl in the
        // generic web activity; any other value is passed on as the "type" extra for the agreement
        // screen to interpret.
        if (type == 3) {
            AgentWebActivity.goWeb(context, Utils.getPrivacyUrl());
        } else {
            Intent intent = new Intent(context, AgreementWebInfoActivity.class);
            intent.putExtra("type", type);
            ActivityUtils.startActivity(context, intent);
        }
    }

    /**
     * 打开页面
     */
    public static void openAgreementWebInfoFragment(BaseFragment fragment, int type) {
        // Same type-3 split as the Context overload, but other types open the
        // AgreementWebInfoFragment page by name with request code 10015, and the web activity is
        // started from the fragment's host activity.
        if (type == 3) {
            AgentWebActivity.goWeb(fragment.getActivity(), Utils.getPrivacyUrl());
        } else {
            Bundle params = new Bundle();
            params.putInt("type", type);
            fragment.openPageForResult(true, "AgreementWebInfoFragment", params, CoreAnim.slide, 10015);
        }
    }

    /**
     * 打开页面
     */
    public static void openCouponsListFragment(BaseFragment fragment) {
        Bundle params = new Bundle();
        // The coupon list is always opened with type 0 from here.
        params.putInt("type", 0);
        fragment.openPageForResult(true, "CouponsListFragment", params, CoreAnim.slide, 10009);
    }

    /**
     * 打开页面
     */
    public static void openGoodsDetailsFragment(BaseFragment fragment, int goods_id) {
        // Goods details is an Activity rather than a named page, so it is started from the host
        // activity with goods_id as an int extra and request code 10016.
        ActivityUtils.startActivityForResult(fragment.getActivity(), GoodsDetailsActivity.class, 10016, "goods_id", goods_id);
    }


    /**
     * 打开页面
     */
    public static void openGoodsEvaluateFragment(BaseFragment fragment, String unique, String order_id) {
        Bundle params = new Bundle();
        params.putString("unique", unique);
        params.putString("order_id", order_id);
        fragment.openPageForResult(true, "GoodsEvaluateFragment", params, CoreAnim.slide, 10008);
    }

    /**
     * 打开页面
     *
     * @param context
     */
    public static void openMainActivityFragment(Activity context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity in the current task and makes
        // the new MainActivity its root, so pressing back cannot return to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开页面
     *
     * @param context
     */
    public static void openMainActivityFragmentToTask(Activity context, String task_id) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Always selects currentItem 1. The task id travels under the key "taskid".
        intent.putExtra("currentItem", 1);
        intent.putExtra("taskid", task_id);
        context.startActivity(intent);
    }

    /**
     * 打开页面
     *
     * @param context
     */
    public static void openMainActivityFragment(Activity context, int currentItem) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The caller's index is passed through unchanged; the overload without an index sends no
        // currentItem extra at all, leaving the choice to MainActivity.
        intent.putExtra("currentItem", currentItem);
        context.startActivity(intent);
    }

    /**
     * 打开页面
     */
    public static void openModifyAccountFragment(BaseFragment fragment) {
        Bundle params = new Bundle();
        // The Bundle stays empty because this page takes no arguments.
        fragment.openPageForResult(true, "ModifyAccountFragment", params, CoreAnim.slide, 10014);
    }

    /**
     * 打开页面
     */
    public static void openOrderDetailsFragment(BaseFragment fragment, String order_id) {
        Bundle params = new Bundle();
        params.putString("order_id", order_id);
        fragment.openPageForResult(true, "OrderDetailsFragment", params, CoreAnim.slide, 10004);
    }

    /**
     * 打开页面
     */
    public static void openOrderListFragment(BaseFragment fragment, int type) {
        Bundle params = new Bundle();
        params.putInt("type", type);
        fragment.openPageForResult(true, "OrderListFragment", params, CoreAnim.slide, 10003);
    }

    /**
     * 打开页面
     */
    public static void openOrderPayFragment(BaseFragment fragment, String order_numbers) {
        Bundle params = new Bundle();
        // from_type "order" marks the payment as started from an order, and the order numbers
        // string travels under the key order_id.
        params.putString("from_type", "order");
        params.putString("order_id", order_numbers);
        fragment.openPageForResult(true, "OrderPayFragment", params, CoreAnim.slide, 10005);
    }

    /**
     * 打开页面
     */
    public static void openOrderReturnDetailsFragment(BaseFragment fragment, String order_id) {
        Bundle params = new Bundle();
        params.putString("order_id", order_id);
        fragment.openPageForResult(true, "OrderReturnDetailsFragment", params, CoreAnim.slide, 10002);
    }

    /**
     * 打开页面
     */
    public static void openOrderReturnListFragment(BaseFragment fragment, int type) {
        Bundle params = new Bundle();
        params.putInt("type", type);
        // Both OrderReturnList overloads share request code 10001, so a result handler cannot tell
        // which one opened the page.
        fragment.openPageForResult(true, "OrderReturnListFragment", params, CoreAnim.slide, 10001);
    }

    /**
     * 打开页面
     */
    public static void openOrderReturnListFragment(BaseFragment fragment) {
        Bundle params = new Bundle();
        // Equivalent to calling the overload above with type 0.
        params.putInt("type", 0);
        fragment.openPageForResult(true, "OrderReturnListFragment", params, CoreAnim.slide, 10001);
    }

    /**
     * 打开页面
     */
    public static void openRefundBatchFragment(BaseFragment fragment, String unique, String order_id) {
        Bundle params = new Bundle();
        // The unique value goes under the key "id" here, while the evaluate page receives it as
        // "unique".
        params.putString("id", unique);
        params.putString("order_id", order_id);
        fragment.openPageForResult(true, "RefundBatchFragment", params, CoreAnim.slide, 10007);
    }

    /**
     * 打开页面
     */
    public static void openRefundFragment(BaseFragment fragment, String unique, String order_id, CartType.CartItemType cartItemType) {
        // Wraps the single item in a one-element list and delegates, so both overloads build
        // exactly the same arguments.
        List<CartType.CartItemType> cartItemTypes = new ArrayList<>();
        cartItemTypes.add(cartItemType);
        openRefundFragment(fragment, unique, order_id, cartItemTypes);
    }

    /**
     * 打开页面
     */
    public static void openRefundFragment(BaseFragment fragment, String unique, String order_id, List<CartType.CartItemType> cartItemTypes) {
        Bundle params = new Bundle();
        params.putString("id", unique);
        params.putString("order_id", order_id);
        // The item list is passed as one string produced by Utils.convertToJsonForReturn, because
        // this Bundle carries only strings and ints.
        params.putString("cart_ids", Utils.convertToJsonForReturn(cartItemTypes));
        fragment.openPageForResult(true, "RefundFragment", params, CoreAnim.slide, 10006);
    }

    /**
     * 打开页面
     */
    public static void openStoreFragment(BaseFragment fragment, String unique) {
        Bundle params = new Bundle();
        // Uses the same from=1 convention as the address page, but its own request code 10013.
        params.putInt("from", 1);
        fragment.openPageForResult(true, "StoreFragment", params, CoreAnim.slide, 10013);
    }

    /**
     * 打开页面
     */
    public static void openUserInfoFragment(BaseFragment fragment) {
        fragment.openPageForResult(true, "PersonalInfoFragment", new Bundle(), CoreAnim.slide, 10011);
    }

    /**
     * 打开页面
     *
     * @param context
     */
    public static void openVideoDetailsFragmentUserActivity(BaseActivity context, String task_id) {
    }

    /**
     * 打开页面
     */
    public static void openVideoDetailsFragment(BaseFragment fragment, String task_id) {
        Bundle params = new Bundle();
        params.putString("task_id", task_id);
        // The task id is passed as a string to the page registered under the name
        // "VideoDetailsFragment1".
        fragment.openPageForResult(true, "VideoDetailsFragment1", params, CoreAnim.slide, 10017);
    }

    /**
     * 打开页面
     */
    public static void openVideoTaskListFragment(BaseFragment fragment) {
        fragment.openPageForResult(true, "VideoTaskListFragment", new Bundle(), CoreAnim.slide, 10018);
    }

    /**
     * 打开页面
     */
    public static void openWebInfoFragment(BaseFragment fragment, String title, String content) {
        Bundle params = new Bundle();
        // Both strings go into the Bundle unchanged under "content" and "title".
        params.putString("content", content);
        params.putString("title", title);
        fragment.openPageForResult(true, "WebInfoFragment", params, CoreAnim.slide, 10010);
    }
}
