/*
 * Robolectric tests that drive the points store screens and check what they show against the app's
 * server, queried directly through api(). Before each test, setUp starts the server, marks the
 * privacy agreement as accepted and logs in one account. The private helpers build on one another:
 * openPointsTab feeds tapRow and openDetails, openDetails feeds openConfirm, and
 * submitAndSeeTheResult finishes an exchange begun by openConfirm. Most tests end by comparing
 * screen text, toasts or started intents with fresh api() responses. The last two tests skip the
 * screens and call the order endpoints directly to check the server's own rules.
 */
package cn.lorvedex.jhshop;

import static cn.lorvedex.jhshop.TestSupport.api;
import static cn.lorvedex.jhshop.TestSupport.click;
import static cn.lorvedex.jhshop.TestSupport.find;
import static cn.lorvedex.jhshop.TestSupport.findContaining;
import static cn.lorvedex.jhshop.TestSupport.idle;
import static cn.lorvedex.jhshop.TestSupport.loggedIn;
import static cn.lorvedex.jhshop.TestSupport.page;
import static cn.lorvedex.jhshop.TestSupport.popup;
import static cn.lorvedex.jhshop.TestSupport.register;
import static cn.lorvedex.jhshop.TestSupport.server;
import static cn.lorvedex.jhshop.TestSupport.settle;
import static cn.lorvedex.jhshop.TestSupport.startNext;
import static cn.lorvedex.jhshop.TestSupport.tap;
import static cn.lorvedex.jhshop.TestSupport.text;
import static cn.lorvedex.jhshop.TestSupport.toast;
import static cn.lorvedex.jhshop.TestSupport.type;
import static cn.lorvedex.jhshop.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import cn.lorvedex.jhshop.activity.StoreIntegralDetailsActivity;
import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.fragment.details.other.StoreIntegralDetailsFragment;
import cn.lorvedex.jhshop.fragment.main.StoreIntegralFragment;
import cn.lorvedex.jhshop.fragment.me.VerificFragment;
import cn.lorvedex.jhshop.fragment.order.OrderStoreIntegralDetailsFragment;
import cn.lorvedex.jhshop.fragment.order.OrderStoreIntegralListFragment;
import cn.lorvedex.jhshop.fragment.order.OrderStoreIntegralStatusFragment;
import cn.lorvedex.jhshop.fragment.search.SearchStoreIntegralFragment;
import cn.lorvedex.jhshop.utils.SettingUtils;

/** The points store tab and the points orders: browse, search, details, exchange, orders, verification. */
@RunWith(RobolectricTestRunner.class)
public class PointsStoreTest {

    @Before
    public void setUp() {
        server();
        SettingUtils.setIsAgreePrivacy(true);
        loggedIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        // Runs settle() once more after each test, so work started by a test's last tap is not
        // left pending.
        settle();
    }

    /** The points store tab with its first page loaded; its view. */
    private static View openPointsTab() {
        // Selects the bottom-navigation item whose id is 2 and takes the fragment's view before
        // settle(), so the returned view is the one the first page loads into.
        Activity main = TestSupport.openMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(2);
        View tab = page(main, StoreIntegralFragment.class).requireView();
        settle();
        return tab;
    }

    /** Scrolls the list {@code listId} under {@code root} to the row showing {@code text} and taps its {@code rowId}. */
    private static void tapRow(View root, int listId, String text, int rowId) {
        RecyclerView list = root.findViewById(listId);
        // Scrolls one position at a time until some bound row shows the text, or every adapter
        // position has been tried; idle(100) gives each scroll time to lay out. If the text never
        // appears, the assertion below fails with the text in its message.
        for (int i = 0; find(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(100);
        }
        View v = find(list, text);
        assertNotNull("no row showing \"" + text + "\"", v);
        while (v.getId() != rowId) v = (View) v.getParent();
        v.performClick();
        idle(0);
    }

    /** A product's details, opened from the points store tab. */
    private static Activity openDetails(String title) {
        // Tapping the row container starts the details activity, which startNext then picks up, so
        // the tap must come first.
        tapRow(openPointsTab(), R.id.recyclerView, title, R.id.consll);
        Activity details = startNext(StoreIntegralDetailsActivity.class);
        page(details, StoreIntegralDetailsFragment.class);
        settle();
        return details;
    }

    /** The confirm popup of a product's default spec, with its address or store and totals loaded. */
    private static View openConfirm(String title) {
        // tv_now_pay opens the spec popup and tv_sure accepts the default spec. popup() is read
        // again after settle, so it returns the confirm popup rather than the spec popup just
        // tapped.
        tap(openDetails(title), R.id.tv_now_pay);
        tap(popup(), R.id.tv_sure);
        settle();
        return popup();
    }

    private static int points() {
        return api("userinfo", null).getAsJsonObject("data").get("integral").getAsInt();
    }

    private static JsonArray orders() {
        // limit=100 keeps every order of the account on one page; submitAndSeeTheResult treats
        // element 0 as the order it just made.
        return api("store_integral/order/list?page=1&limit=100", null).getAsJsonArray("data");
    }

    private static JsonObject body(String... keysAndValues) {
        JsonObject body = new JsonObject();
        // Reads the arguments in key/value pairs, all stored as strings. For example,
        // body("unique", "jf1a", "num", "51") gives {"unique":"jf1a","num":"51"}. An odd count
        // would overrun the array at i + 1.
        for (int i = 0; i < keysAndValues.length; i += 2) body.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return body;
    }

    @Test
    public void browseLoadsTheNextPageAndTheBannerFindsNoWeChat() {
        View tab = openPointsTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // The first page holds 20 products.
        assertEquals(20, list.getAdapter().getItemCount());
        // the shop's categories above the list, after the recommendation entry the code adds
        RecyclerView one = tab.findViewById(R.id.OneMenuRecyclerView);
        // The top menu has one row per server category plus the recommendation entry, hence size()
        // + 1.
        assertEquals(api("category", null).getAsJsonArray("data").size() + 1, one.getAdapter().getItemCount());
        assertNotNull(find(tab, "山西老陈醋礼盒"));
        // scrolled to the end and pulled up further, as a finger does
        list.scrollToPosition(19);
        idle(100);
        View layout = tab.findViewById(R.id.refreshLayout);
        // The gesture starts 10 px above the layout's bottom edge. It makes ten moves of 40 px
        // every 20 ms and lifts 400 px higher at 220 ms, enough to trigger the pull-up load.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - 400, 0));
        idle(1000);
        // The second page adds two rows, taking the count from 20 to 22.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 22);

        tap(tab, R.id.iv_banner);
        // The banner tap shows a popup asking the user to install WeChat first, because the test
        // environment has no WeChat.
        assertNotNull(findContaining(popup(), "请先安装微信"));
    }

    @Test
    public void searchByKeywordAndAKeywordMatchingNothing() {
        // Tapping the keyword on the tab opens the search page with that keyword; the first search
        // therefore lists the seasoning.
        click(openPointsTab(), "鸡精");
        Activity search = startNext(BaseActivity.class);
        page(search, SearchStoreIntegralFragment.class);
        settle();
        View root = search.getWindow().getDecorView();
        assertNotNull(find(root, "鸡精调味料 200g"));
        type(search, R.id.et_search, "红枣");
        tap(search, R.id.tv_search);
        settle();
        assertNotNull(find(root, "红枣礼盒"));
        assertNull(find(root, "鸡精调味料 200g"));
        type(search, R.id.et_search, "榴莲");
        tap(search, R.id.tv_search);
        settle();
        // A keyword matching no product makes fl_outside_fixed visible.
        assertTrue(search.findViewById(R.id.fl_outside_fixed).isShown());
    }

    @Test
    public void detailsShowPicturesPointsStockAndDescriptionThenPickASpec() throws Exception {
        Activity details = openDetails("山西老陈醋礼盒");
        assertEquals("30", text(details, R.id.tv_price));
        assertEquals("库存:70盒", text(details, R.id.tv_stock));
        // One indicator dot per picture; the product's images array is checked next.
        assertEquals(2, ((ViewGroup) details.findViewById(R.id.ll_indicator)).getChildCount());
        for (com.google.gson.JsonElement image : api("store_integral/detail/1", null).getAsJsonObject("data")
                .getAsJsonObject("storeInfo").getAsJsonArray("images")) {
            // Opens each picture URL from the server and checks that it is served as image/png.
            assertEquals("image/png", new java.net.URL(image.getAsString()).openConnection().getContentType());
        }
        WebView description = details.findViewById(R.id.webViewDesc);
        // The description reaches the WebView through loadDataWithBaseURL, so the shadow's last
        // loaded data holds the HTML text.
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("五年陈酿"));

        tap(details, R.id.tv_now_pay);
        View pop = popup();
        assertEquals("30积分", text(pop, R.id.tv_rule));
        // Picking the 1L×6 spec brings up tv_sure_no in place of the confirm button.
        tapRow(pop, R.id.recyclerView, "1L×6", R.id.ll_attrbg);
        assertTrue(pop.findViewById(R.id.tv_sure_no).isShown());
        tapRow(pop, R.id.recyclerView, "500ml×4", R.id.ll_attrbg);
        // Picking 500ml×4 updates the price to 55 and the stock to 20, and tv_sure is visible
        // again.
        assertEquals("55积分", text(pop, R.id.tv_rule));
        assertEquals("库存：20盒", text(pop, R.id.tv_stock));
        assertTrue(pop.findViewById(R.id.tv_sure).isShown());
    }

    /** Submits the confirm popup; the result page shows the order the server made, whose total left the points. */
    private static JsonObject submitAndSeeTheResult(View confirm, String status, int total) {
        // The balance is read before submitting, so the check at the end shows that exactly
        // `total` points left the account.
        int points = points();
        tap(confirm, R.id.tv_now_pay);
        settle();
        Activity result = startNext(BaseActivity.class);
        page(result, OrderStoreIntegralStatusFragment.class);
        settle();
        JsonObject order = orders().get(0).getAsJsonObject();
        // The result page must show the id of the newest order on the server, not one kept by the
        // client.
        assertEquals(order.get("order_id").getAsString(), text(result, R.id.tv_order_id));
        assertEquals(String.valueOf(total), text(result, R.id.tv_order_price));
        assertEquals(status, text(result, R.id.tv_order_post));
        assertEquals(points - total, points());
        return order;
    }

    @Test
    public void exchangeShippedWithARemarkShowsTheResultAndTakesThePoints() {
        View confirm = openConfirm("红枣礼盒");
        assertEquals("小金", text(confirm, R.id.tv_shipping_name));
        assertEquals("40", text(confirm, R.id.tv_total_price));
        type(confirm, R.id.et_mark, "请放门口");
        JsonObject order = submitAndSeeTheResult(confirm, "待发货", 40);
        assertEquals("请放门口", order.get("mark").getAsString());
        // user_address is split once on the first space, and only the part after it is compared
        // with the street.
        assertEquals("迎泽大街 100 号", order.get("user_address").getAsString().split(" ", 2)[1]);
    }

    @Test
    public void exchangeForPickupAtAStore() {
        View confirm = openConfirm("鸡精调味料 200g");
        assertEquals("迎泽门店", text(confirm, R.id.tv_pickup_name));
        // A pickup order starts in the 待核销 state and carries a 12-character verify code.
        JsonObject order = submitAndSeeTheResult(confirm, "待核销", 20);
        assertEquals("pickup", order.get("delivery_type").getAsString());
        assertTrue(order.get("user_address").getAsString().startsWith("迎泽门店"));
        assertEquals(12, order.get("verify_code").getAsString().length());
    }

    @Test
    public void aProductDearerThanThePointsHeldIsRefused() {
        int count = orders().size();
        View confirm = openConfirm("智能电饭煲");
        tap(confirm, R.id.tv_now_pay);
        // The toast is read straight after the tap, before settle(). The unchanged order count
        // below shows that no order was created.
        assertEquals("当前积分不足", toast());
        settle();
        assertEquals(count, orders().size());
    }

    @Test
    public void pointsOrdersFromTheMePageReceiveThenDeleteAShippedOne() {
        // ll_collect on the me page opens the points order list.
        tap(TestSupport.openMe(TestSupport.openMain()), R.id.ll_collect);
        Activity list = startNext(BaseActivity.class);
        page(list, OrderStoreIntegralListFragment.class);
        idle(300);
        settle();
        View rows = list.getWindow().getDecorView();
        tapRow(rows, R.id.recycler_view, "鸡精调味料 200g", R.id.ll_root);
        Activity pickup = startNext(BaseActivity.class);
        page(pickup, OrderStoreIntegralDetailsFragment.class);
        settle();
        assertEquals("自提地址：", text(pickup, R.id.tv_post));
        // Fetches the same order from the server by the id the page shows, so the QR code text can
        // be checked against its verify_code.
        JsonObject order = api("store_integral/order/detail/" + text(pickup, R.id.tv_order_id), null).getAsJsonObject("data");
        assertEquals(order.get("verify_code").getAsString(), text(pickup, R.id.tv_qrcode));
        // customer service dials the server's phone
        tap(pickup, R.id.ll_customer);
        settle();
        // The customer-service tap starts a dial intent whose data is tel: plus the phone number
        // from get_customer_type.
        assertEquals("tel:" + api("get_customer_type", null).getAsJsonObject("data").get("customer_phone").getAsString(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // Finishing the pickup page brings the list back to the front for the next row tap.
        pickup.finish();

        tapRow(rows, R.id.recycler_view, "山西老陈醋礼盒", R.id.ll_root);
        // peekNextStartedActivity leaves the intent queued for startNext and keeps it, so the list
        // can get its result later.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity shipped = startNext(BaseActivity.class);
        page(shipped, OrderStoreIntegralDetailsFragment.class);
        settle();
        assertEquals("收货地址：", text(shipped, R.id.tv_post));
        assertEquals("顺丰速运", text(shipped, R.id.tv_delivery_name));
        assertEquals("SF1000000002", text(shipped, R.id.tv_delivery_info));
        assertEquals("待收货", text(shipped, R.id.tv_order_pay_status));
        assertTrue(shipped.findViewById(R.id.tv_confirm).isShown());
        tap(shipped, R.id.tv_confirm);
        click(popup(), "确定");
        // The receipt toast arrives after a server round trip, so the test waits for it rather
        // than reading it once.
        waitFor("the receipt", () -> "收货成功".equals(toast()));
        settle();
        assertEquals("已完成", text(shipped, R.id.tv_order_pay_status));
        tap(shipped, R.id.tv_del);
        click(popup(), "确定");
        waitFor("the deletion", () -> "删除成功".equals(toast()));
        assertTrue(shipped.isFinishing());
        // Hands the finished details page's result back to the list, as if the user had returned
        // to it; the list then reloads.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(shipped).getResultIntent());
        idle(300);
        settle();
        RecyclerView shown = rows.findViewById(R.id.recycler_view);
        // After the reload the list matches the server's order count, and the deleted order is
        // gone.
        assertEquals(orders().size(), shown.getAdapter().getItemCount());
        assertNull(find(rows, "山西老陈醋礼盒"));
    }

    @Test
    public void verifyAPointsOrderCodeOnceOnly() {
        tap(TestSupport.openMe(TestSupport.openMain()), R.id.ll_integral_cancellation);
        Activity verify = startNext(BaseActivity.class);
        page(verify, VerificFragment.class);
        type(verify, R.id.et_code_number, "381920475612");
        tap(verify, R.id.tv_code_btn);
        settle();
        View pop = popup();
        assertNotNull(find(pop, "鸡精调味料 200g"));
        tap(pop, R.id.tv_confirm);
        settle();
        // A successful verification clears the code field, and the server marks the order 已完成.
        assertEquals("", text(verify, R.id.et_code_number));
        assertEquals("已完成", api("store_integral/order/detail/jf202612010004", null)
                .getAsJsonObject("data").get("status_name").getAsString());

        type(verify, R.id.et_code_number, "381920475612");
        tap(verify, R.id.tv_code_btn);
        settle();
        // Submitting the same code again is refused as already verified; a code matching no order
        // is refused as not existing.
        assertEquals("该订单已核销", toast());
        type(verify, R.id.et_code_number, "000000000000");
        tap(verify, R.id.tv_code_btn);
        settle();
        assertEquals("核销码不存在", toast());
    }

    @Test
    public void serverTakesPointsAndStockOnlyWhenBothSuffice() {
        int points = points();
        // Each refusal is checked by its msg: jf1c has no stock, and num 51 is more than jf1a's
        // stock.
        JsonObject soldOut = api("store_integral/order/create", body("unique", "jf1c", "num", "1", "addressId", "1"));
        assertEquals("库存不足", soldOut.get("msg").getAsString());
        assertEquals("库存不足", api("store_integral/order/confirm", body("unique", "jf1a", "num", "51")).get("msg").getAsString());
        JsonObject dear = api("store_integral/order/create", body("unique", "jf4a", "num", "1", "addressId", "1"));
        assertEquals("积分不足", dear.get("msg").getAsString());
        // Refused orders take no points and no stock: the balance is unchanged and product 4 still
        // has stock 5.
        assertEquals(points, points());
        assertEquals("5", api("store_integral/detail/4", null).getAsJsonObject("data")
                .getAsJsonObject("storeInfo").get("stock").getAsString());

        register("13900001001", "pw123456");
        loggedIn("13900001001", "pw123456");
        // A newly registered account lacks the points even for a pickup order (delivery_type 2),
        // and no order is created for it.
        JsonObject none = api("store_integral/order/create", body("unique", "jf3a", "num", "1", "addressId", "1", "delivery_type", "2"));
        assertEquals("积分不足", none.get("msg").getAsString());
        assertEquals(0, orders().size());
    }

    @Test
    public void serverAllowsReceiptOnlyWhenShippedAndDeleteOnlyWhenFinished() {
        // jf202612010001 is not waiting for receipt, so confirming receipt is refused; it is not
        // finished either, so deletion is refused.
        JsonObject take = api("store_integral/order/take?order_id=jf202612010001", new JsonObject());
        assertEquals("该订单不是待收货状态，不能确认收货", take.get("msg").getAsString());
        JsonObject del = api("store_integral/order/del", body("order_id", "jf202612010001"));
        assertEquals("订单未完成，不能删除", del.get("msg").getAsString());

        register("13900001002", "pw123456");
        loggedIn("13900001002", "pw123456");
        // Another account cannot see that account's order, and it cannot verify codes either.
        JsonObject other = api("store_integral/order/take?order_id=jf202612010002", new JsonObject());
        assertEquals("订单不存在", other.get("msg").getAsString());
        JsonObject verify = api("store_integral/order/verify", body("verify_code", "381920475612", "is_confirm", "0"));
        assertEquals("您没有核销权限", verify.get("msg").getAsString());
    }
}
