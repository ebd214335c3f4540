/*
 * Robolectric tests of the order pages opened from the me page, each run as a freshly registered
 * 139000008NN user. Each user's orders are server-side copies of seeded orders, made through
 * OrderFixture. Helpers chain the navigation: fromMe opens main, then me, then taps a row; open
 * taps a view, and next waits for the started activity, takes it and idles a second. Rows are
 * counted in the RecyclerView of the current ViewPager tab, and waitRows idles before and after
 * its poll so refreshes settle. UI steps are cross-checked with api calls, and the last test sends
 * the server's state checks directly.
 */
package cn.lorvedex.jhshop;

import static cn.lorvedex.jhshop.TestSupport.api;
import static cn.lorvedex.jhshop.TestSupport.click;
import static cn.lorvedex.jhshop.TestSupport.dialog;
import static cn.lorvedex.jhshop.TestSupport.find;
import static cn.lorvedex.jhshop.TestSupport.findContaining;
import static cn.lorvedex.jhshop.TestSupport.idle;
import static cn.lorvedex.jhshop.TestSupport.loggedIn;
import static cn.lorvedex.jhshop.TestSupport.page;
import static cn.lorvedex.jhshop.TestSupport.register;
import static cn.lorvedex.jhshop.TestSupport.server;
import static cn.lorvedex.jhshop.TestSupport.startNext;
import static cn.lorvedex.jhshop.TestSupport.tap;
import static cn.lorvedex.jhshop.TestSupport.text;
import static cn.lorvedex.jhshop.TestSupport.texts;
import static cn.lorvedex.jhshop.TestSupport.toast;
import static cn.lorvedex.jhshop.TestSupport.type;
import static cn.lorvedex.jhshop.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.fragment.evaluate.GoodsEvaluateFragment;
import cn.lorvedex.jhshop.fragment.me.VerificFragment;
import cn.lorvedex.jhshop.fragment.order.OrderDetailsFragment;
import cn.lorvedex.jhshop.fragment.order.OrderListFragment;
import cn.lorvedex.jhshop.fragment.order.OrderPayFragment;
import cn.lorvedex.jhshop.fragment.order.OrderPayStatusFragment;
import cn.lorvedex.jhshop.fragment.refund.OrderReturnDetailsFragment;
import cn.lorvedex.jhshop.fragment.refund.OrderReturnListFragment;
import cn.lorvedex.jhshop.fragment.refund.RefundBatchFragment;
import cn.lorvedex.jhshop.fragment.refund.RefundFragment;
import cn.lorvedex.jhshop.server.OrderFixture;
import cn.lorvedex.jhshop.utils.SettingUtils;

/**
 * The orders pages from the me page: lists, detail, cancel, delete, receipt, cashier and pay, refunds, reviews and
 * order verification. Each test's user is fresh and owns copies of seeded orders (seed.json ids 1 to 11).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Every user() account uses this password, and it is used again to log back in as 13900000810
     * in the verifier test.
     */
    private static final String PW = "abc12345";

    @Before
    public void setUp() {
        server();
        SettingUtils.setIsAgreePrivacy(true);
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** A fresh logged-in user 139000008NN owning copies of the seeded orders with these ids; the copies' order nos. */
    private static List<String> user(String nn, int... seeded) {
        // Each seeded id becomes an order no. made of wx202403, the id in two digits, 100000, then
        // the id in four digits; id 3 gives wx202403031000000003.
        String phone = "139000008" + nn;
        register(phone, PW);
        loggedIn(phone, PW);
        List<String> ids = new ArrayList<>();
        // Copies are made in argument order, and a repeated id makes a separate copy each time, so
        // user("02", 1, 1) returns two order nos.
        for (int i : seeded) ids.add(OrderFixture.copy(server(), phone, String.format("wx202403%02d100000%04d", i, i)));
        return ids;
    }

    /** The page that the me page's view {@code id} opens. */
    private static Activity fromMe(int id) {
        // The me activity is used only for its decor view, so the tap hits the view with that id
        // anywhere in the window.
        return open(root(TestSupport.openMe(TestSupport.openMain())), id);
    }

    /** The detail page of the only order in the list the me page's view {@code id} opens. */
    private static Activity onlyOrderDetail(int id) {
        // Passes only if the list shows exactly one row, so the tv_detail tapped belongs to that
        // order.
        Activity orders = fromMe(id);
        waitRows(orders, 1);
        return open(tab(orders), R.id.tv_detail);
    }

    /** The page a tap on {@code id} opens. */
    private static Activity open(View root, int id) {
        tap(root, id);
        return next();
    }

    /** The page the app opens next (maybe once its request is answered). */
    private static Activity next() {
        // peekNextStartedActivity waits without taking the start, so startNext below still
        // receives it, even when the page opens only after a server reply.
        waitFor("a page opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity page = startNext(BaseActivity.class);
        // One second of clock lets the new page send its first request and run its opening
        // animations.
        idle(1000);
        return page;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The shown tab's page of a tabbed list. */
    private static View tab(Activity a) {
        // Relies on getItem returning the fragment already shown for the current tab; requireView
        // throws IllegalStateException when that fragment has no view.
        ViewPager pager = a.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
    }

    private static void selectTab(Activity a, int index) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(index).select();
        // A second of idling lets the newly selected tab start loading before its rows are
        // counted.
        idle(1000);
    }

    private static void waitRows(Activity a, int rows) {
        // The first idle lets a load that was just triggered begin, so the poll reads the new
        // count rather than the count of the previous tab.
        idle(1000);
        // The count must match exactly; 0 waits for an empty list, and any other count keeps
        // polling.
        waitFor(rows + " rows", () -> ((RecyclerView) tab(a).findViewById(R.id.recyclerView)).getAdapter().getItemCount() == rows);
        // the refresh animation ends, as a user sees the list settle: only then may the list refresh again
        idle(1000);
    }

    /** Taps the shown dialog's confirm button. */
    private static void confirm() {
        // Needs a shown dialog, as dialog() is dereferenced directly; call it only after the tap
        // that opens one.
        tap(dialog().getWindow().getDecorView(), R.id.tv_confirm);
    }

    private static void waitToast(String text) {
        waitFor("the toast " + text, () -> text.equals(toast()));
        // The reset makes a later waitToast with the same text wait for a new toast instead of
        // passing on this one.
        ShadowToast.reset();
    }

    private static JsonObject order(String orderId) {
        return api("order/detail/" + orderId, null).getAsJsonObject("data");
    }

    private static JsonArray list(String path) {
        return api(path, null).getAsJsonArray("data");
    }

    /** The row under {@code list} showing {@code text}. */
    private static View row(ViewGroup list, String text) {
        // Only direct children of list are searched, in order; the first whose subtree has the
        // text is returned, and none throws an AssertionError naming the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text);
    }

    /** Picks a photo in the page's picker grid (the add cell first) and waits for its upload. */
    private static void addPhoto(Activity a) throws Exception {
        ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Tapping child 0 of the grid, the add cell, starts the picker, and its intent is taken
        // back to answer it.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File image = new File(a.getCacheDir(), "photo.jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        LocalMedia picked = new LocalMedia();
        picked.setPath(image.getAbsolutePath());
        picked.setMimeType("image/jpeg");
        // The result is delivered straight to the activity with PictureSelector's extras for one
        // picked jpeg, and the page then uploads it.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        waitToast("图片上传成功");
    }

    @Test
    public void ordersPageShowsTotalsEachStatusAndLoadsTheNextPage() {
        // 21 orders: the first is a copy of unpaid order 1, and the other twenty are copies of
        // order 2, each paid at 25.00.
        int[] seeded = new int[21];
        Arrays.fill(seeded, 2);
        seeded[0] = 1;
        user("01", seeded);
        Activity orders = fromMe(R.id.ll_order_all);
        page(orders, OrderListFragment.class);
        // The first page holds 20 rows, so the 21st arrives only with the next page.
        waitRows(orders, 20);
        // 20 paid orders of 25.00; the unpaid one counts but adds nothing
        assertEquals("共21笔订单，合计¥500.00", text(root(orders), R.id.tv_title_total));
        idle(1000);
        // autoLoadMore answers true when it starts loading; the idle before it lets the earlier
        // refresh finish first.
        assertTrue(((RefreshLayout) tab(orders).findViewById(R.id.refreshLayout)).autoLoadMore());
        waitRows(orders, 21);
        // For this user the unpaid, paid and third tabs hold 1, 20 and 0 rows.
        selectTab(orders, 1);
        waitRows(orders, 1);
        assertTrue(texts(tab(orders)).contains("待付款"));
        selectTab(orders, 2);
        waitRows(orders, 20);
        selectTab(orders, 3);
        waitRows(orders, 0);
    }

    @Test
    public void cancelAnUnpaidOrderFromTheListAndFromItsDetailPage() {
        // Two copies of unpaid order 1: one is cancelled from the list, the other from its detail
        // page.
        List<String> ids = user("02", 1, 1);
        Activity orders = fromMe(R.id.iv_order_unpaid);
        waitRows(orders, 2);
        tap(tab(orders), R.id.tv_cancel);
        confirm();
        waitToast("取消订单成功");
        waitRows(orders, 1);
        Activity detail = open(tab(orders), R.id.tv_detail);
        page(detail, OrderDetailsFragment.class);
        waitFor("the detail", () -> detail.findViewById(R.id.tv_cancel).isShown());
        tap(root(detail), R.id.tv_cancel);
        confirm();
        waitToast("取消订单成功");
        waitFor("the page reloaded", () -> !detail.findViewById(R.id.tv_cancel).isShown());
        assertEquals(1, order(ids.get(0)).get("is_cancel").getAsInt());
        assertEquals(1, order(ids.get(1)).get("is_cancel").getAsInt());
        assertEquals(0, list("order/list?type=0").size());
    }

    @Test
    public void deleteAFinishedOrder() {
        // A copy of seeded order 6 is a finished order whose row offers delete.
        user("03", 6);
        Activity orders = fromMe(R.id.ll_order_all);
        waitRows(orders, 1);
        tap(tab(orders), R.id.tv_del);
        confirm();
        waitToast("删除订单成功");
        waitRows(orders, 0);
        assertEquals(0, list("order/list?type=9").size());
    }

    @Test
    public void pickupOrderDetailShowsItsStoreAndVerifyCodeAndCopiesTheOrderNo() throws Exception {
        // A copy of seeded order 3 is a store-pickup order awaiting shipment, so its detail shows
        // the store and a verify code.
        String id = user("04", 3).get(0);
        Activity detail = onlyOrderDetail(R.id.iv_order_unshipped);
        page(detail, OrderDetailsFragment.class);
        waitFor("the detail", () -> text(root(detail), R.id.tv_order_id).equals(id));
        String shown = texts(root(detail));
        for (String s : new String[]{"沁州黄小米", "x2", "¥25.00", "取货地址", "迎泽门店 0351-1234567", "迎泽大街 200 号", "09:00 - 21:00"}) {
            assertTrue(s, shown.contains(s));
        }
        JsonObject o = order(id);
        // The text shows the _verify_code field, while the QR link ends in the verify_code field;
        // each is checked against its own field.
        assertEquals(o.get("_verify_code").getAsString(), text(root(detail), R.id.tv_qrcode));
        Bitmap qr = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        // The bitmap's ARGB pixels go into ZXing's RGBLuminanceSource, and HybridBinarizer with
        // MultiFormatReader decodes the QR back to its text.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertTrue(link, link.endsWith("verify_code=" + o.get("verify_code").getAsString()));
        tap(root(detail), R.id.tv_order_id_copy);
        // The copy button places the order no. as item 0 of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void confirmReceiptMovesTheOrderToReview() {
        // A copy of seeded order 4 is shipped with two items and awaits receipt.
        String id = user("05", 4).get(0);
        Activity detail = onlyOrderDetail(R.id.iv_order_received);
        waitFor("the detail", () -> detail.findViewById(R.id.tv_confirm).isShown());
        String shown = texts(root(detail));
        for (String s : new String[]{"山西老陈醋", "500ml", "沁州黄小米", "收货地址", "小金 13800000001", "顺丰速运", "SF1234567890"}) {
            assertTrue(s, shown.contains(s));
        }
        assertTrue(shown.contains("查看物流"));
        tap(root(detail), R.id.tv_confirm);
        confirm();
        waitToast("收货成功");
        waitFor("the page reloaded", () -> text(root(detail), R.id.tv_bar_title).equals("待评价"));
        // After receipt the order's status is 2 and the page title reads 待评价.
        assertEquals(2, order(id).get("status").getAsInt());
    }

    @Test
    public void cashierPaysByEachMethodAndTheResultPageFollowsTheServer() {
        // A copy of unpaid order 1, whose total is 75.90.
        String id = user("06", 1).get(0);
        Activity detail = onlyOrderDetail(R.id.iv_order_unpaid);
        waitFor("the detail", () -> detail.findViewById(R.id.tv_pay).isShown());
        Activity pay = open(root(detail), R.id.tv_pay);
        page(pay, OrderPayFragment.class);
        waitFor("the cashier", () -> text(root(pay), R.id.tv_order_total).equals("75.90"));
        // settle lets the cashier finish loading; the countdown must not read zero, so the order
        // is still payable.
        TestSupport.settle();
        assertEquals("订单编号：" + id, text(root(pay), R.id.tv_order_num));
        assertNotEquals("支付剩余时间：00:00:00", text(root(pay), R.id.tv_pay_time));
        assertTrue(pay.findViewById(R.id.ll_wx_pay).isShown() && pay.findViewById(R.id.ll_ali_pay).isShown()
                && pay.findViewById(R.id.ll_offline_pay).isShown());

        tap(root(pay), R.id.cb_select_wx);
        tap(root(pay), R.id.tv_now_pay);
        waitToast("请先安装微信客户端");
        tap(root(pay), R.id.cb_select_alipay);
        tap(root(pay), R.id.tv_now_pay);
        waitToast("支付失败");
        // The failed Alipay payment opens the result page, with view and retry buttons, while the
        // server still has paid 0.
        Activity failed = next();
        page(failed, OrderPayStatusFragment.class);
        waitFor("the result", () -> text(root(failed), R.id.tv_order_title).equals("订单支付失败"));
        assertTrue(failed.findViewById(R.id.tv_order_see).isShown() && failed.findViewById(R.id.tv_order_refPay).isShown());
        assertEquals(0, order(id).get("paid").getAsInt());

        Activity retry = open(root(failed), R.id.tv_order_refPay);
        page(retry, OrderPayFragment.class);
        waitFor("the cashier", () -> text(root(retry), R.id.tv_order_total).equals("75.90"));
        TestSupport.settle();
        // Offline payment opens a result page reading 订单创建成功, and the order's _status._type then
        // reads 9.
        tap(root(retry), R.id.cb_select_offline);
        Activity offline = open(root(retry), R.id.tv_now_pay);
        waitFor("the result", () -> text(root(offline), R.id.tv_order_title).equals("订单创建成功"));
        assertEquals("线下支付", text(root(offline), R.id.tv_order_pay));
        assertEquals(9, order(id).getAsJsonObject("_status").get("_type").getAsInt());
        Activity view = open(root(offline), R.id.tv_order_see);
        page(view, OrderDetailsFragment.class);
        waitFor("the order", () -> text(root(view), R.id.tv_order_id).equals(id));
    }

    @Test
    public void refundsListByTabShowDetailWithdrawAndDelete() {
        // Copies of seeded orders 8, 9 and 10 each have a refund: tab 0 lists all three, tab 1 the
        // pending one, tab 2 the refunded one, and the refused one is what is left at the end.
        user("07", 8, 9, 10);
        Activity refunds = fromMe(R.id.iv_order_refund);
        page(refunds, OrderReturnListFragment.class);
        waitRows(refunds, 3);
        selectTab(refunds, 2);
        waitRows(refunds, 1);
        selectTab(refunds, 1);
        waitRows(refunds, 1);
        Activity applied = open(tab(refunds), R.id.rl_root);
        page(applied, OrderReturnDetailsFragment.class);
        waitFor("the refund", () -> text(root(applied), R.id.tv_status_title).equals("退款申请中，等待商家审核"));
        assertTrue(texts(root(applied)).contains("不想要了"));
        tap(root(applied), R.id.tv_cancel_refund);
        confirm();
        waitToast("撤销申请成功");
        // With the application withdrawn, the refund_status=1 list counts none.
        assertEquals(0, api("order/refund/list?refund_status=1", null).getAsJsonObject("data").get("count").getAsInt());

        selectTab(refunds, 2);
        waitRows(refunds, 1);
        Activity refunded = open(tab(refunds), R.id.rl_root);
        waitFor("the refund", () -> refunded.findViewById(R.id.tv_del).isShown());
        // its order paid 1.00 by points
        assertEquals("¥1.00", text(root(refunded), R.id.tv_use_integral));
        tap(root(refunded), R.id.tv_del);
        confirm();
        waitToast("删除成功");
        // the refused one is left
        JsonObject left = api("order/refund/list?refund_status=0", null).getAsJsonObject("data");
        assertEquals(1, left.get("count").getAsInt());
        assertEquals(3, left.getAsJsonArray("list").get(0).getAsJsonObject().get("refund_type").getAsInt());
    }

    @Test
    public void applyForARefundOfASingleSpecItemWithReasonNoteAndPhoto() throws Exception {
        // A copy of seeded order 4 has two items, and its millet line holds 3 units.
        String id = user("08", 4).get(0);
        Activity detail = onlyOrderDetail(R.id.iv_order_received);
        waitFor("the detail", () -> find(root(detail), "批量退款") != null);
        click(root(detail), "批量退款");
        Activity batch = next();
        page(batch, RefundBatchFragment.class);
        ViewGroup goods = batch.findViewById(R.id.ll_goods_list);
        waitFor("the items", () -> goods.getChildCount() == 2);
        View millet = row(goods, "沁州黄小米");
        assertEquals("x3", text(millet, R.id.tv_num));
        // Only the millet line is ticked, so the form carries its 3 units.
        tap(millet, R.id.cb_select);
        Activity form = open(root(batch), R.id.tv_return_go);
        page(form, RefundFragment.class);
        waitFor("the items", () -> text(root(form), R.id.tv_refund_num).equals("3"));

        tap(root(form), R.id.tv_refund_type);
        // The return-and-refund type picked here is what the server stores as refund_type 2.
        click(dialog().getWindow().getDecorView(), "退货并退款");
        // Submitting without a reason is stopped on the page with a toast.
        tap(root(form), R.id.tv_return_go);
        waitToast("请选择退款原因");
        tap(root(form), R.id.tv_refund_reason);
        waitFor("the reasons", () -> dialog() != null && find(dialog().getWindow().getDecorView(), "与描述不符") != null);
        click(dialog().getWindow().getDecorView(), "与描述不符");
        type(root(form), R.id.tv_refund_explain, "包装破损");
        addPhoto(form);
        tap(root(form), R.id.tv_return_go);
        waitToast("申请退款成功");

        JsonObject o = order(id);
        assertEquals(1, o.get("refund_status").getAsInt());
        // cartInfo item 1 is the millet line, now with all 3 of its units in refund.
        assertEquals(3, o.getAsJsonArray("cartInfo").get(1).getAsJsonObject().get("refund_num").getAsInt());
        JsonObject refund = api("order/refund/list?refund_status=1", null).getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(2, refund.get("refund_type").getAsInt());
        assertEquals("与描述不符", refund.get("refund_reason").getAsString());
        assertEquals("包装破损", refund.get("refund_explain").getAsString());
        // The photo saved with the refund is a URL under the test server's uploads path.
        assertTrue(refund.get("refund_reason_wap_img").getAsString().startsWith(server().baseUrl() + "uploads/"));

        // the order shows the refund, and its detail page withdraws it
        Activity again = onlyOrderDetail(R.id.iv_order_received);
        // The order's detail shows the 3 units in refund and offers to withdraw the application.
        waitFor("the refund shown", () -> find(root(again), "3件退款中") != null && again.findViewById(R.id.tv_cancel_refund).isShown());
        tap(root(again), R.id.tv_cancel_refund);
        confirm();
        waitToast("撤销申请成功");
        assertEquals(0, order(id).get("refund_status").getAsInt());
    }

    @Test
    public void reviewAReceivedSingleSpecItemOnce() throws Exception {
        // A copy of seeded order 5 awaits review with two items; only 平遥牛肉, at 39.90, is reviewed.
        String id = user("09", 5).get(0);
        Activity detail = onlyOrderDetail(R.id.iv_order_evaluate);
        ViewGroup goods = detail.findViewById(R.id.ll_goods_list);
        waitFor("the items", () -> goods.getChildCount() == 2);
        Activity review = open(row(goods, "平遥牛肉"), R.id.tv_reply);
        page(review, GoodsEvaluateFragment.class);
        waitFor("the item", () -> find(root(review), "¥39.90") != null);
        ((RatingBar) review.findViewById(R.id.rating_quality_bar)).setRating(5);
        ((RatingBar) review.findViewById(R.id.rating_service_bar)).setRating(4);
        type(root(review), R.id.tv_refund_explain, "肉质很好");
        addPhoto(review);
        tap(root(review), R.id.tv_return_go);
        waitToast("商品评价成功");

        // cartInfo item 1 is the reviewed line, now marked is_reply 1.
        JsonObject line = order(id).getAsJsonArray("cartInfo").get(1).getAsJsonObject();
        assertEquals(1, line.get("is_reply").getAsInt());
        // A second comment on the same line's unique key is refused, so each item can be reviewed
        // only once.
        JsonObject again = JsonParser.parseString("{\"product_score\":\"5\",\"service_score\":\"5\",\"comment\":\"再评\"}").getAsJsonObject();
        again.addProperty("unique", line.get("unique").getAsString());
        assertEquals("该商品已评价", api("order/comment", again).get("msg").getAsString());
    }

    @Test
    public void verifierRedeemsAPickupCodeOnce() {
        // The fresh owner's verify_code is read first, before the test switches to the verifier
        // account.
        String id = user("10", 3).get(0);
        String code = order(id).get("verify_code").getAsString();
        loggedIn("13800000001", "123456");
        Activity verific = fromMe(R.id.ll_order_cancellation);
        page(verific, VerificFragment.class);
        type(root(verific), R.id.et_code_number, code);
        tap(root(verific), R.id.tv_code_btn);
        waitFor("the preview", () -> dialog() != null && findContaining(dialog().getWindow().getDecorView(), id) != null);
        confirm();
        waitToast("核销成功");
        type(root(verific), R.id.et_code_number, code);
        tap(root(verific), R.id.tv_code_btn);
        waitToast("订单已核销");
        // A code that matches no order is refused with its own message.
        type(root(verific), R.id.et_code_number, "000000000000");
        tap(root(verific), R.id.tv_code_btn);
        waitToast("核销的订单不存在");
        // The order is read back as its owner, 13900000810 with PW, and its _status._type reads 3
        // once it has been redeemed.
        loggedIn("13900000810", PW);
        assertEquals(3, order(id).getAsJsonObject("_status").get("_type").getAsInt());
    }

    /** POSTs the fields (name, value, …) and answers the envelope's msg. */
    private static String post(String path, Object... fields) {
        // Fields come in name, value pairs, and each value goes through Gson toJsonTree so
        // strings, numbers and lists keep their JSON types. No fields sends an empty object, and
        // an odd count throws ArrayIndexOutOfBoundsException.
        JsonObject body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            body.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        }
        return api(path, body).get("msg").getAsString();
    }

    @Test
    public void serverRefusesMovesTheOrderStateDoesNotAllow() {
        // Copies of seeded orders 2 (paid), 1 (unpaid), 4 (received) and 9 (refunded), returned in
        // that order.
        List<String> ids = user("11", 2, 1, 4, 9);
        String paid = ids.get(0), unpaid = ids.get(1), received = ids.get(2), refunded = ids.get(3);
        assertEquals("订单已支付，无法取消或重复支付", post("order/cancel", "id", paid));
        assertEquals("订单已支付，无法取消或重复支付", post("order/pay", "uni", paid, "paytype", "offline"));
        // order/take takes the order no. in its query, and its body is an empty object.
        assertEquals("订单状态错误，无法收货", post("order/take?uni=" + unpaid));
        assertEquals("该订单无法删除", post("order/del", "uni", paid));
        assertEquals("未支付的订单无法申请退款", refund(unpaid, "c11", 1));
        // Line c42 holds 3 units, so 4 is refused and 3 succeeds; the order then refuses a second
        // application for its other line, c41.
        assertEquals("退款数量超出可退数量", refund(received, "c42", 4));
        assertEquals("申请退款成功", refund(received, "c42", 3));
        assertEquals("该订单已在申请退款中", refund(received, "c41", 1));
        assertEquals("退款处理中，无法删除", api("order/refund/del/" + received, null).get("msg").getAsString());
        // The refund id is rf followed by the order no. without its first two characters.
        assertEquals("该退款申请已处理，无法撤销", post("order/refund/cancel/rf" + refunded.substring(2)));
        // the refunded order's only item has nothing left to refund
        assertEquals("退款数量超出可退数量", refund(refunded, "c91", 1));
    }

    /** Applies for a refund of {@code num} of the order's cart line, as the refund form sends it; the answer's msg. */
    private static String refund(String orderId, String cartId, int num) {
        // cart_ids goes out as a one-element JSON array of cart_id and cart_num, both strings. The
        // path takes the numeric id from the order detail, while uni carries the order no.
        Map<String, String> line = Map.of("cart_id", cartId, "cart_num", String.valueOf(num));
        return post("order/refund/apply/" + order(orderId).get("id").getAsInt(), "uni", orderId,
                "cart_ids", Collections.singletonList(line), "text", "不想要了", "refund_type", 1);
    }
}
