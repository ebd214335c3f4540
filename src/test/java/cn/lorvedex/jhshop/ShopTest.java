/*
 * Drives the shop tab end to end under Robolectric against the test server that setUp starts. Each
 * test logs a user in, either a newly registered phone or the seeded customer, and opens the main
 * page through TestSupport. It then taps real views and checks both the text on screen and the
 * server's state through direct api calls. Helpers find list rows by scrolling, find the newest
 * dialog that holds a given view, and wait with the clock advancing so animations and callbacks
 * can finish. The last two tests call only the server, to pin down the cart and checkout rules the
 * UI tests depend on.
 */
package cn.lorvedex.jhshop;

import static cn.lorvedex.jhshop.TestSupport.api;
import static cn.lorvedex.jhshop.TestSupport.click;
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
import static cn.lorvedex.jhshop.TestSupport.toast;
import static cn.lorvedex.jhshop.TestSupport.type;
import static cn.lorvedex.jhshop.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import cn.lorvedex.jhshop.activity.GoodsDetailsActivity;
import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.fragment.details.goods.GoodsDetailsFragment;
import cn.lorvedex.jhshop.fragment.main.MainFragment;
import cn.lorvedex.jhshop.fragment.order.OrderPayFragment;
import cn.lorvedex.jhshop.fragment.search.SearchFragment;
import cn.lorvedex.jhshop.fragment.store.StoreFragment;
import cn.lorvedex.jhshop.utils.SettingUtils;

/** The shop tab: categories, search, adding from the list, the cart pop, product details and the checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class ShopTest {

    /**
     * Starts the server before every test and stores privacy consent, so no consent dialog comes
     * up over the pages the tests open.
     */
    @Before
    public void setUp() {
        server();
        SettingUtils.setIsAgreePrivacy(true);
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** Logs the user in (registering a fresh one unless seeded), starts the program; the home page with its products. */
    private static View home(String phone, String password, boolean fresh) {
        // Callers that registered the user themselves, or that use the seeded customer, pass fresh
        // as false so registration is skipped.
        if (fresh) register(phone, password);
        loggedIn(phone, password);
        View home = page(TestSupport.openMain(), MainFragment.class).requireView();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // The home list fills asynchronously. Returning before the first products arrive would
        // make product() and row() fail on rows that are not yet bound.
        until("the products", () -> list.getAdapter().getItemCount() > 0);
        return home;
    }

    private static View home(String phone) {
        // Shorthand for a newly registered user with the password the tests share.
        return home(phone, "pw123456", true);
    }

    /** Waits with the clock running, as animations (the fly-in to the cart) need. */
    private static void until(String what, BooleanSupplier condition) {
        // Each poll advances the clock by 100 ms before it checks, so time-driven work such as the
        // fly-in animation can progress between checks.
        waitFor(what, () -> {
            idle(100);
            return condition.getAsBoolean();
        });
    }

    /** The list row (scrolled into view) showing {@code text}. */
    private static View row(RecyclerView list, String text) {
        // Scrolls one position at a time because RecyclerView binds holders only for rows on
        // screen. findViewHolderForAdapterPosition gives null for an unbound position, which the
        // null check skips.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(50);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && findContaining(h.itemView, text) != null) return h.itemView;
        }
        // Fails, naming the text, when no row in the whole adapter contains it.
        throw new AssertionError("no row " + text);
    }

    private static View product(View home, String name) {
        return row(home.findViewById(R.id.recycler_view), name);
    }

    /** Taps what shows {@code text}: the nearest view with a click listener around it. */
    private static void tapText(View root, String text) {
        // The label found is often inside a clickable row or button, so the loop climbs through
        // its parents to the first one that has a click listener.
        View v = find(root, text);
        assertNotNull("no view showing \"" + text + "\"", v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // idle(0) runs the tasks the click posted without moving the clock.
        idle(0);
    }

    /** The newest pop showing the view {@code id} (the pops' loading dialogs come and go above them). */
    private static View popup(int id) {
        // A one-element array lets the lambda store the match, because a lambda can't assign a
        // local variable.
        View[] found = new View[1];
        until("a pop", () -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Searches from the most recently shown dialog backwards and stops at the first match,
            // so the newest pop wins over older ones that are still open.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                // Returns the decor view, so callers can look up any view inside the pop and not
                // only the one with id.
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) found[0] = shown.get(i).getWindow().getDecorView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static int cartCount() {
        // Reads the current user's cart count from the server. It sums quantities rather than
        // lines: two bags of one product read 2.
        return api("cart/count?numType=0", null).getAsJsonObject("data").get("count").getAsInt();
    }

    private static JsonObject body(Object... pairs) {
        // Builds a JSON body from alternating key and value arguments. Numbers stay JSON numbers
        // and any other value is cast to String, e.g. body("couponId", 1) gives {"couponId":1}.
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) o.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            else o.addProperty((String) pairs[i], (String) pairs[i + 1]);
        }
        return o;
    }

    /** Drags a finger up over the view, as a user scrolls to the end of a list. */
    private static void swipeUp(View v) {
        // Every event shares the down time t. The moves are spaced 16 ms apart and 40 px up, so 20
        // moves cover 800 px and end where the up event lands at t + 400.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // Starts 10 px above the bottom edge so the down event falls inside the view.
        float y = v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - 800, 0));
        idle(0);
    }

    @Test
    public void browseACategoryAndScrollToItsNextPage() {
        View home = home("13900000701");
        RecyclerView one = home.findViewById(R.id.OneMenuRecyclerView);
        RecyclerView two = home.findViewById(R.id.TwoMenuRecyclerView);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // the recommendation entry the code adds, then the server's first level
        assertEquals(api("category", null).getAsJsonArray("data").size() + 1, one.getAdapter().getItemCount());
        // Selects the first-level category. tapText climbs from the label to its clickable row.
        tapText(row(one, "粮油米面"), "粮油米面");
        // A first-level category loads its sub-categories and a first page of 20 products.
        until("the sub-categories and the first page", () -> find(two, "杂粮") != null && find(two, "面食") != null
                && list.getAdapter().getItemCount() == 20);
        assertNotNull(findContaining(row(list, "沁州黄小米"), "沁州黄小米"));

        // Puts the list at its last row first, so the swipe reaches the end of the list, where the
        // next 10 products load for a total of 30.
        list.scrollToPosition(19);
        idle(100);
        swipeUp(home.findViewById(R.id.refresh_layout));
        until("the next page", () -> list.getAdapter().getItemCount() == 30);
        assertNotNull(row(list, "玉米面"));

        // a second-level category lists its own products alone, from the first page
        tapText(row(two, "面食"), "面食");
        // The count falls to 15, so the list was replaced rather than appended to the 30 already
        // loaded.
        until("the sub-category's products", () -> list.getAdapter().getItemCount() == 15);
        assertNotNull(row(list, "玉米面"));
    }

    @Test
    public void searchFromTheHomeBar() {
        View home = home("13900000702");
        // Clicking the marquee entry for 蜂蜜 opens the search page, which returns the two honey
        // products.
        click(home.findViewById(R.id.marquee_view), "蜂蜜");
        Activity search = startNext(BaseActivity.class);
        page(search, SearchFragment.class);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        until("the matches", () -> results.getAdapter().getItemCount() == 2);
        assertNotNull(row(results, "枣花蜂蜜"));
        assertNotNull(row(results, "槐花蜂蜜"));
        // The empty-view container stays hidden while there are results.
        assertFalse(search.findViewById(R.id.fl_outside_fixed).isShown());

        // A query with no match empties the adapter and shows the empty view.
        type(search, R.id.et_search, "榴莲");
        tap(search, R.id.tv_search);
        until("the empty view", () -> search.findViewById(R.id.fl_outside_fixed).isShown());
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void addAMinQtyProductFromTheListThenReduceAndRemoveIt() {
        View home = home("13900000703");
        // 苦荞挂面: ¥12.50, bought from 2 bags
        tap(product(home, "苦荞挂面"), R.id.tv_cart_add);
        // The first add puts in the minimum of 2, so the bar shows 2 x 12.50 = ¥25.0 and the
        // server count is 2.
        until("the cart bar", () -> home.findViewById(R.id.ll_bottom_bar).isShown()
                && "2".equals(text(product(home, "苦荞挂面"), R.id.tv_cart_num)));
        assertEquals("¥25.0", text(home, R.id.tv_total_price));
        assertEquals(2, cartCount());

        // Above the minimum, plus and minus move one bag at a time: 3 x 12.50 = 37.5, then back to
        // 25.0.
        tap(product(home, "苦荞挂面"), R.id.tv_cart_add);
        until("one more", () -> "¥37.5".equals(text(home, R.id.tv_total_price)));
        tap(product(home, "苦荞挂面"), R.id.tv_cart_minus);
        until("one less", () -> "¥25.0".equals(text(home, R.id.tv_total_price)));
        assertEquals(2, cartCount());

        // at the minimum, minus asks to remove the product
        tap(product(home, "苦荞挂面"), R.id.tv_cart_minus);
        // Confirming the dialog deletes the line, which hides the bar and the row's count badge.
        click(popup(R.id.tv_confirm), "确定");
        until("the empty cart", () -> !home.findViewById(R.id.ll_bottom_bar).isShown()
                && !product(home, "苦荞挂面").findViewById(R.id.tv_cart_num).isShown());
        assertEquals(0, cartCount());
    }

    @Test
    public void addAMultiSpecProductFromTheList() {
        View home = home("13900000704");
        // A product with specs opens a spec pop instead of adding to the cart directly.
        tap(product(home, "沁州黄小米"), R.id.tv_cart_add);
        View pop = popup(R.id.tv_rule);
        // The pop opens on the spec priced ¥25.80 and lists the other specs as selectable labels.
        until("the specs", () -> find(pop, "2.5kg,礼盒") != null && "到手价￥25.80".equals(text(pop, R.id.tv_rule)));
        assertNotNull(find(pop, "500g,袋装"));
        // min_qty 2
        assertEquals("2", text(pop, R.id.tv_cart_num));
        // Choosing another spec changes the price shown. The quantity starts at the minimum of 2,
        // and plus raises it to 3.
        tapText(pop, "2.5kg,袋装");
        until("the spec's price", () -> "到手价￥99.00".equals(text(pop, R.id.tv_rule)));
        tap(pop, R.id.tv_cart_add);
        assertEquals("3", text(pop, R.id.tv_cart_num));
        tap(pop, R.id.tv_sure);

        // The bar shows 3 x 99.00 = ¥297.0. The server's first valid cart line holds the chosen
        // spec with cart_num 3.
        until("the cart", () -> "3".equals(text(product(home, "沁州黄小米"), R.id.tv_cart_num)));
        assertEquals("¥297.0", text(home, R.id.tv_total_price));
        JsonObject line = api("cart/list", null).getAsJsonObject("data").getAsJsonArray("valid").get(0).getAsJsonObject();
        assertEquals("2.5kg,袋装", line.getAsJsonObject("productInfo").getAsJsonObject("attrInfo").get("suk").getAsString());
        assertEquals(3, line.get("cart_num").getAsInt());
    }

    @Test
    public void removeBothSpecsOfAProductInTheListsMinusPop() {
        // Seeds the cart through the api before the UI starts: two bags of each of two specs,
        // looked up by their unique ids in the product detail.
        register("13900000710", "pw123456");
        loggedIn("13900000710", "pw123456");
        JsonObject specs = api("product/detail/1", null).getAsJsonObject("data").getAsJsonObject("productValue");
        for (String suk : new String[]{"500g,袋装", "2.5kg,礼盒"}) {
            api("cart/add", body("productId", 1, "cartNum", 2, "uniqueId", specs.getAsJsonObject(suk).get("unique").getAsString(), "new", 0));
        }
        View home = home("13900000710", "pw123456", false);
        // Minus on a product that has several specs in the cart opens the cart pop listing its
        // lines, instead of changing a count.
        tap(product(home, "沁州黄小米"), R.id.tv_cart_minus);
        RecyclerView lines = popup(R.id.shopingCarRecyclerView).findViewById(R.id.shopingCarRecyclerView);
        until("both specs", () -> lines.getAdapter().getItemCount() == 2);
        // the first line, then the one that was below it
        for (String suk : new String[]{"500g,袋装", "2.5kg,礼盒"}) {
            // Captures the expected count after this deletion, since the lambda needs an
            // effectively final value.
            int left = lines.getAdapter().getItemCount() - 1;
            tap(row(lines, suk), R.id.tv_del);
            click(popup(R.id.tv_confirm), "确定");
            until("the line deleted", () -> lines.getAdapter().getItemCount() == left);
        }
        assertEquals(0, cartCount());
    }

    @Test
    public void manageTheCartPopThenCheckOut() {
        register("13900000705", "pw123456");
        loggedIn("13900000705", "pw123456");
        // An empty uniqueId is accepted for these products. Product 1, which has specs, is refused
        // without one (see cartRulesMinQtyAndStock).
        api("cart/add", body("productId", 4, "cartNum", 1, "uniqueId", "", "new", 0));
        api("cart/add", body("productId", 5, "cartNum", 2, "uniqueId", "", "new", 0));
        View home = home("13900000705", "pw123456", false);
        until("the cart bar", () -> home.findViewById(R.id.ll_bottom_bar).isShown());
        tap(home, R.id.iv_gwc);
        View cart = popup(R.id.shopingCarRecyclerView);
        RecyclerView lines = cart.findViewById(R.id.shopingCarRecyclerView);
        until("the lines", () -> lines.getAdapter().getItemCount() == 2);
        // 高粱米 ¥11.30 x1, 玉米糁 ¥12.80 x2
        tap(row(lines, "高粱米"), R.id.cb_select);
        // Selecting 高粱米 alone totals 11.30. Selecting all gives 11.30 + 2 x 12.80 = 36.9, and
        // unselecting 高粱米 leaves 25.6.
        until("one selected", () -> "￥11.3".equals(text(cart, R.id.tv_total_price)));
        tap(cart, R.id.checkbox_all);
        until("all selected", () -> "￥36.9".equals(text(cart, R.id.tv_total_price)));
        tap(row(lines, "高粱米"), R.id.cb_select);
        until("one unselected", () -> "￥25.6".equals(text(cart, R.id.tv_total_price)));
        tap(row(lines, "高粱米"), R.id.tv_cart_add);
        // 48.2 = 2 x 11.30 + 2 x 12.80, so changing 高粱米's quantity also counts it in the total
        // again.
        until("plus one", () -> "￥48.2".equals(text(cart, R.id.tv_total_price)));
        tap(row(lines, "玉米糁"), R.id.tv_cart_minus);
        // Taking one 玉米糁 off gives 22.60 + 12.80 = 35.4.
        until("minus one", () -> "￥35.4".equals(text(cart, R.id.tv_total_price)));
        tap(row(lines, "玉米糁"), R.id.tv_del);
        click(popup(R.id.tv_confirm), "确定");
        until("the line deleted", () -> lines.getAdapter().getItemCount() == 1);
        // Only 高粱米 x2 remains, so the server count is 2.
        assertEquals(2, cartCount());

        tap(cart, R.id.ll_yh_pop);
        View amounts = popup(R.id.tv_price_cost_total);
        // The sum is parsed as a double so trailing zeros drop the way the pop shows them, e.g.
        // "22.60" becomes ￥22.6.
        String sum = "￥" + Double.parseDouble(api("cart/count?numType=0", null).getAsJsonObject("data").get("sum_price").getAsString());
        until("the amounts", () -> sum.equals(text(amounts, R.id.tv_price_total)));
        assertEquals(sum, text(amounts, R.id.tv_total_price));
        tap(amounts, R.id.iv_pop_close);

        tap(cart, R.id.tv_now_pay);
        View confirm = popup(R.id.tv_all_price);
        // The confirmation shows the 2 remaining items at 2 x 11.30 = ¥22.60.
        until("the order confirmation", () -> "共2件商品".equals(text(confirm, R.id.tv_total_count))
                && "¥22.60".equals(text(confirm, R.id.tv_all_price)));
        assertNotNull(find(confirm, "高粱米"));
    }

    @Test
    public void productDetailsFavouriteCouponsAndCustomerService() {
        View home = home("13900000706");
        // Tapping the card opens the details activity, which starts on the first spec at ¥25.80.
        tap(product(home, "沁州黄小米"), R.id.card_view);
        Activity details = startNext(GoodsDetailsActivity.class);
        page(details, GoodsDetailsFragment.class);
        until("the details", () -> "￥25.80".equals(text(details.findViewById(android.R.id.content), R.id.tv_price))
                && find(details.findViewById(android.R.id.content), "沁州黄小米 500g,袋装") != null);
        assertEquals("沁州黄小米 500g,袋装", text(details.findViewById(android.R.id.content), R.id.tv_title));
        // no made-up member price or sales beside the real ones
        assertEquals("", text(details, R.id.tv_vip_price) + text(details, R.id.tv_sales1));
        // one dot per picture
        assertEquals(2, ((android.view.ViewGroup) details.findViewById(R.id.ll_indicator)).getChildCount());

        // The favourite button toggles. Each tap is checked against the server's userCollect flag.
        tap(details, R.id.ll_collect);
        until("the favourite", () -> "收藏成功".equals(toast()));
        assertTrue(api("product/detail/1", null).getAsJsonObject("data").getAsJsonObject("storeInfo").get("userCollect").getAsBoolean());
        tap(details, R.id.ll_collect);
        until("the unfavourite", () -> "取消收藏成功".equals(toast()));
        assertFalse(api("product/detail/1", null).getAsJsonObject("data").getAsJsonObject("storeInfo").get("userCollect").getAsBoolean());

        tap(details, R.id.ll_yh_j);
        View coupons = popup(R.id.tabSegment);
        until("the coupons", () -> find(coupons, "立即使用") != null);
        // Opens each coupon tab and claims its coupon. After the claim, the pop no longer shows
        // 立即使用.
        for (String tab : new String[]{"通用券", "品类券", "商品券"}) {
            tapText(coupons, tab);
            TestSupport.settle();
            until(tab, () -> find(coupons, "立即使用") != null);
            tapText(coupons, "立即使用");
            until(tab + " claimed", () -> "领取成功".equals(toast()) && find(coupons, "立即使用") == null);
        }
        // Claiming coupon 1 again through the api is refused with status 400.
        JsonObject again = api("coupon/receive", body("couponId", 1));
        assertEquals(400, again.get("status").getAsInt());
        assertEquals("您已领取过该优惠券", again.get("msg").getAsString());

        tap(details, R.id.ll_kefu);
        // Reads the server's customer phone so it can be compared with the dial intent's tel: uri.
        String phone = api("get_customer_type", null).getAsJsonObject("data").get("customer_phone").getAsString();
        until("the dialler", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void detailsThatFailedToLoadIgnoreBuyAddAndFavourite() {
        View home = home("13900000711");
        tap(product(home, "沁州黄小米"), R.id.card_view);
        // Stopping the server after the tap but before the activity starts makes the detail
        // request fail.
        TestSupport.stopServer();
        Activity details = startNext(GoodsDetailsActivity.class);
        page(details, GoodsDetailsFragment.class);
        until("the failure", () -> "网络连接失败，请稍后重试".equals(toast()));
        // With no product loaded, buy now, add to cart and favourite must open no dialog.
        tap(details, R.id.tv_now_pay);
        tap(details, R.id.tv_add_car);
        tap(details, R.id.ll_collect);
        assertNull(TestSupport.dialog());
    }

    /** Home, a product's details page, buy now and the spec pop confirmed; the details page, under the confirmation pop. */
    private static Activity buyNow(View home, String name) {
        tap(product(home, name), R.id.card_view);
        Activity details = startNext(GoodsDetailsActivity.class);
        page(details, GoodsDetailsFragment.class);
        // Each wait guards an asynchronous load.
        until("the details", () -> findContaining(details.findViewById(R.id.tv_title), name) != null);
        tap(details, R.id.tv_now_pay);
        View spec = popup(R.id.tv_rule);
        until("the spec pop", () -> text(spec, R.id.tv_rule).startsWith("到手价"));
        tap(spec, R.id.tv_sure);
        View confirm = popup(R.id.tv_all_price);
        // The check on ¥0.00 makes the wait pass only once the computed total has arrived, not on
        // the pop's first render.
        until("the order confirmation", () -> text(confirm, R.id.tv_all_price).startsWith("¥")
                && text(confirm, R.id.tv_total_price).startsWith("¥") && !"¥0.00".equals(text(confirm, R.id.tv_total_price)));
        return details;
    }

    private static int stock(int productId, String suk) {
        // Reads the stock of one spec key from the product detail. A product without specs is
        // looked up under 默认.
        return api("product/detail/" + productId, null).getAsJsonObject("data").getAsJsonObject("productValue")
                .getAsJsonObject(suk).get("stock").getAsInt();
    }

    @Test
    public void buyNowToTheDefaultAddressWithACouponAndPoints() {
        // the seeded shop customer: a default address and 500 points
        loggedIn("13900000700", "shop1234");
        // Claims coupons 1 to 3 first, so they can be offered at checkout.
        for (int id = 1; id <= 3; id++) api("coupon/receive", body("couponId", id));
        // Stock is read before the order. Buying 2 bags should lower it by 2.
        int stock = stock(1, "500g,袋装");
        View home = home("13900000700", "shop1234", false);
        buyNow(home, "沁州黄小米");
        View confirm = popup(R.id.tv_all_price);
        assertEquals("小周", text(confirm, R.id.tv_shipping_name));
        // 2 bags x 25.80 = 51.60.
        assertEquals("¥51.60", text(confirm, R.id.tv_all_price));
        // goods 51.60 + postage 8.00
        assertEquals("¥59.60", text(confirm, R.id.tv_total_price));

        tap(confirm, R.id.cb_integral);
        // Using points takes 5.00 off: 59.60 - 5.00 = 54.60.
        until("the points", () -> "¥54.60".equals(text(confirm, R.id.tv_total_price)));
        tap(confirm, R.id.tv_coupon_tap);
        View coupons = popup(R.id.recyclerView);
        until("the usable coupons", () -> find(coupons, "全场通用券") != null);
        // 粮油米面品类券 wants 100.00
        assertNotNull(find(coupons, "沁州黄小米专享券"));
        // The category coupon is left out because 51.60 is below its threshold.
        assertNull(find(coupons, "粮油米面品类券"));
        tapText(coupons, "全场通用券");
        // 51.60 - 5.00 coupon - 5.00 for 500 points + 8.00 postage
        until("the coupon", () -> "¥49.60".equals(text(confirm, R.id.tv_total_price)));
        assertEquals("-¥5.0", text(confirm, R.id.tv_coupon_price));
        assertEquals("-¥5.0", text(confirm, R.id.tv_integral_price));

        type(confirm, R.id.et_mark, "请放门口");
        tap(confirm, R.id.tv_now_pay);
        until("the order", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity cashier = startNext(BaseActivity.class);
        OrderPayFragment pay = page(cashier, OrderPayFragment.class);
        assertTrue(pay.requireArguments().getString("order_id").startsWith("wx"));
        // The cashier gets the order id as an argument and shows the same 49.60 the confirmation
        // computed.
        until("the cashier's amount", () -> "49.60".equals(text(cashier.getWindow().getDecorView(), R.id.tv_order_total)));
        assertEquals(stock - 2, stock(1, "500g,袋装"));
        // The 500 points are all spent.
        assertEquals(0, api("userinfo", null).getAsJsonObject("data").get("integral").getAsInt());
    }

    @Test
    public void buyNowWithoutAnAddressThenPickUpAtAChosenStore() {
        View home = home("13900000707");
        int stock = stock(4, "默认");
        Activity details = buyNow(home, "高粱米");
        View confirm = popup(R.id.tv_all_price);
        // A new user has no address, so the shipping name is empty. Paying by delivery is refused
        // with a toast and the stock is unchanged.
        assertEquals("", text(confirm, R.id.tv_shipping_name));
        tap(confirm, R.id.tv_now_pay);
        assertEquals("请选择地址", toast());
        assertEquals(stock, stock(4, "默认"));

        tap(confirm, R.id.tv_picked);
        // Switching to pickup selects the first store.
        until("the first store", () -> "迎泽门店".equals(text(confirm, R.id.tv_pickup_name)));
        tap(confirm, R.id.llc_pickup);
        // Peeks at the intent that opens the store list without removing it, so the result can
        // later be paired with it.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity stores = startNext(BaseActivity.class);
        page(stores, StoreFragment.class);
        RecyclerView list = stores.findViewById(R.id.recyclerView);
        until("the stores", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        tapText(row(list, "小店门店"), "小店门店");
        assertTrue(stores.isFinishing());
        // The test hands the store page's result code and intent to the details activity itself,
        // as if returned for the intent that opened the store list.
        shadowOf(details).receiveResult(open, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        // pickup: no postage
        until("the chosen store", () -> "小店门店".equals(text(confirm, R.id.tv_pickup_name))
                && "¥11.30".equals(text(confirm, R.id.tv_total_price)));
        // delivery and back to pickup: the chosen store stays
        tap(confirm, R.id.tv_shipping);
        tap(confirm, R.id.tv_picked);
        TestSupport.settle();
        // Switching to delivery and back to pickup keeps the chosen store.
        assertEquals("小店门店", text(confirm, R.id.tv_pickup_name));
        // no coupon claimed: the coupon pop shows its empty view
        tap(confirm, R.id.tv_coupon_tap);
        View none = popup(R.id.fl_outside_fixed);
        // With no coupon claimed, the coupon pop shows a toast along with its empty view.
        assertEquals("暂无可用优惠劵", toast());
        assertTrue(none.findViewById(R.id.fl_outside_fixed).isShown());
        tap(none, R.id.iv_pop_close);
        tap(confirm, R.id.tv_now_pay);
        until("the order", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderPayFragment pay = page(startNext(BaseActivity.class), OrderPayFragment.class);
        // Stock falls by 1 only once the order has been created.
        assertEquals(stock - 1, stock(4, "默认"));
        // the pickup order has its verify code
        String order = pay.requireArguments().getString("order_id");
        // A pickup order carries a 12-digit verify code.
        assertTrue(api("order/detail/" + order, null).getAsJsonObject("data").get("verify_code").getAsString().matches("\\d{12}"));
    }

    // ---- server rules the jobs rest on ----

    @Test
    public void cartRulesMinQtyAndStock() {
        register("13900000708", "pw123456");
        loggedIn("13900000708", "pw123456");
        // Product 2 needs at least 2 bags.
        assertEquals("该商品2袋起购", api("cart/add", body("productId", 2, "cartNum", 1, "uniqueId", "", "new", 0)).get("msg").getAsString());
        // Product 1 has specs, so an empty uniqueId is refused.
        assertEquals("请选择商品规格", api("cart/add", body("productId", 1, "cartNum", 2, "uniqueId", "", "new", 0)).get("msg").getAsString());
        assertEquals(200, api("cart/add", body("productId", 2, "cartNum", 2, "uniqueId", "", "new", 0)).get("status").getAsInt());
        // set_cart_num enforces the same minimum.
        assertEquals("该商品2袋起购", api("v2/set_cart_num", body("product_id", 2, "num", 1, "type", 0)).get("msg").getAsString());
        int left = stock(3, "默认");
        // Adding one more than the stock is refused.
        assertEquals("库存不足", api("cart/add", body("productId", 3, "cartNum", left + 1, "uniqueId", "", "new", 0)).get("msg").getAsString());
        assertEquals(200, api("cart/add", body("productId", 3, "cartNum", 1, "uniqueId", "", "new", 0)).get("status").getAsInt());
        // With 1 already in the cart, set_cart_num with num equal to the full stock is also
        // refused.
        assertEquals("库存不足", api("v2/set_cart_num", body("product_id", 3, "num", left, "type", 1)).get("msg").getAsString());
        // The cart holds 2 of product 2 and 1 of product 3, for a count of 3.
        assertEquals(3, cartCount());
    }

    @Test
    public void checkoutRulesCouponThresholdPointsAndOneOrderPerKey() {
        register("13900000709", "pw123456");
        loggedIn("13900000709", "pw123456");
        api("coupon/receive", body("couponId", 2));
        // The cart id feeds order/confirm, which returns the orderKey that every later call here
        // uses.
        String cartId = api("cart/add", body("productId", 2, "cartNum", 4, "uniqueId", "", "new", 1))
                .getAsJsonObject("data").get("cartId").getAsString();
        String key = api("order/confirm", body("cartId", cartId, "new", 1, "addressId", 0, "shipping_type", 2))
                .getAsJsonObject("data").get("orderKey").getAsString();
        // 4 x 12.50 = 50.00: the category coupon wants 100.00
        JsonArray usable = api("coupons/order/50.00?cartId=" + cartId + "&new=1&shippingType=2", null).getAsJsonArray("data");
        assertEquals(0, usable.size());
        // The same coupon is offered for a 100.00 order, which supplies its id to try against the
        // 50.00 order.
        int claimed = api("coupons/order/100.00?cartId=" + cartId + "&new=1&shippingType=2", null).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsInt();
        // Computing the 50.00 order with that coupon is refused.
        JsonObject refused = api("order/computed/" + key, body("useIntegral", 0, "couponId", claimed, "shipping_type", 2));
        assertEquals("订单未满100.00元，不能使用该优惠券", refused.get("msg").getAsString());
        // points only as far as the user has them (a new user has none)
        JsonObject result = api("order/computed/" + key, body("useIntegral", 1, "couponId", 0, "shipping_type", 2))
                .getAsJsonObject("data").getAsJsonObject("result");
        assertEquals(0, result.get("usedIntegral").getAsInt());
        assertEquals("50.00", result.get("pay_price").getAsString());
        // delivery adds the postage under 99.00
        assertEquals("8.00", api("order/computed/" + key, body("shipping_type", 1)).getAsJsonObject("data")
                .getAsJsonObject("result").get("pay_postage").getAsString());

        // Creating an order twice with the same key succeeds once; the second attempt is refused
        // as expired.
        JsonObject create = body("store_id", 1, "shipping_type", 2, "useIntegral", 0, "couponId", 0);
        assertEquals("订单创建成功", api("order/create/" + key, create).get("msg").getAsString());
        assertEquals("订单已过期，请刷新当前页面", api("order/create/" + key, create).get("msg").getAsString());
    }
}
