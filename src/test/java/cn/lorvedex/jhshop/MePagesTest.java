/*
 * Robolectric tests of the pages opened from the me tab, driven through the real UI against the
 * shared test server and cross-checked with direct api calls. A test logs in, registering a fresh
 * number when it changes state, opens main and then me, and taps a row. open() then takes the
 * BaseActivity container that row started and asserts that the wanted fragment is resumed in it.
 * Lists animate a pull-to-refresh, so the local waitFor advances the clock 50 ms on each poll, and
 * listShows idles two seconds after a match. The last two tests check the server's withdrawal,
 * card and verification rules with no UI.
 */
package cn.lorvedex.jhshop;

import static cn.lorvedex.jhshop.TestSupport.api;
import static cn.lorvedex.jhshop.TestSupport.click;
import static cn.lorvedex.jhshop.TestSupport.dialog;
import static cn.lorvedex.jhshop.TestSupport.findContaining;
import static cn.lorvedex.jhshop.TestSupport.loggedIn;
import static cn.lorvedex.jhshop.TestSupport.openMain;
import static cn.lorvedex.jhshop.TestSupport.openMe;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.xuexiang.xui.adapter.FragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.fragment.address.AddressAddEditFragment;
import cn.lorvedex.jhshop.fragment.address.AddressFragment;
import cn.lorvedex.jhshop.fragment.coupons.CouponsListFragment;
import cn.lorvedex.jhshop.fragment.me.MeFragment;
import cn.lorvedex.jhshop.fragment.me.MeRevenueFragment;
import cn.lorvedex.jhshop.fragment.me.MeWithdrawAccountFragment;
import cn.lorvedex.jhshop.fragment.me.MeWithdrawFragment;
import cn.lorvedex.jhshop.fragment.me.MeWithdrawListFragment;
import cn.lorvedex.jhshop.fragment.me.SettingsFragment;
import cn.lorvedex.jhshop.fragment.me.VerificFragment;
import cn.lorvedex.jhshop.fragment.other.AboutFragment;
import cn.lorvedex.jhshop.fragment.vip.VipFragment;
import cn.lorvedex.jhshop.fragment.web.WebInfoFragment;
import cn.lorvedex.jhshop.utils.SettingUtils;

/** The me page and its pages: summary, addresses, points, withdrawal, VIP, task-code verification, settings. */
@RunWith(RobolectricTestRunner.class)
public class MePagesTest {

    @Before
    public void setUp() {
        server();
        SettingUtils.setIsAgreePrivacy(true);
    }

    @After
    public void tearDown() {
        settle();
    }

    /** Taps the row {@code id} of the me page: the page it opens in a new container, loaded. */
    private static Activity open(Activity me, int id, Class<? extends androidx.fragment.app.Fragment> type) {
        // The tap must start an activity; idle(0) runs pending main-looper work so the fragment
        // transaction is committed before the fragment list is read.
        tap(me, id);
        Activity a = startNext(BaseActivity.class);
        TestSupport.idle(0);
        // found is combined with |=, so the check passes if any attached fragment is of the type
        // and resumed, wherever it sits in the list.
        boolean found = false;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            found |= type.isInstance(f) && f.isResumed();
        }
        assertTrue("no " + type.getSimpleName(), found);
        // settle lets the page's first loads finish before the caller asserts on its views.
        settle();
        return a;
    }

    /** Waits with the clock running, as the lists' pull-to-refresh animates before it loads. */
    private static void waitFor(String what, java.util.function.BooleanSupplier condition) {
        TestSupport.waitFor(what, () -> {
            // Each poll first moves the scheduler 50 ms, so a condition that waits on a delayed
            // callback, such as a finished refresh animation, can become true.
            TestSupport.idle(50);
            return condition.getAsBoolean();
        });
    }

    private static void waitToast(String text) {
        // Exact equality: a toast whose text has any extra characters never matches, and the wait
        // ends only on a match.
        waitFor("the toast " + text, () -> text.equals(toast()));
    }

    /** The badge the me page keeps in {@code field}: its number, or "0" when hidden. */
    private static String badge(MeFragment me, String field) throws Exception {
        // The badge is a private MeFragment field read by reflection, so renaming that field makes
        // this throw NoSuchFieldException.
        java.lang.reflect.Field f = MeFragment.class.getDeclaredField(field);
        f.setAccessible(true);
        TextView b = (TextView) f.get(me);
        // A hidden badge reads as "0", which matches a zero count from the server; a visible badge
        // must show exactly the server's count string.
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : "0";
    }

    @Test
    public void mePageShowsTheServerSummaryAndTheMerchantRowsOnlyToAVerifier() throws Exception {
        // 13800000001 is the account that sees the merchant rows; its name and masked phone are
        // compared literally, and the other figures come from the same user endpoint the page
        // reads.
        loggedIn("13800000001", "123456");
        Activity me = openMe(openMain());
        JsonObject user = api("user", null).getAsJsonObject("data");
        assertEquals("小金", text(me, R.id.tv_name));
        // The phone is masked: the first 3 digits, four asterisks, then the last 4.
        assertEquals("138****0001", text(me, R.id.tv_phone));
        assertEquals(user.get("integral").getAsString(), text(me, R.id.tv_jinb));
        assertEquals(user.get("couponCount").getAsString(), text(me, R.id.tv_yhj));
        JsonObject counts = user.getAsJsonObject("orderStatusNum");
        MeFragment page = page(me, MeFragment.class);
        assertEquals(counts.get("unpaid_count").getAsString(), badge(page, "ivOrderUnpaid"));
        assertEquals(counts.get("unshipped_count").getAsString(), badge(page, "ivOrderUnshipped"));
        assertEquals(counts.get("received_count").getAsString(), badge(page, "ivOrderReceived"));
        assertEquals(counts.get("evaluated_count").getAsString(), badge(page, "ivOrderEvaluate"));
        assertEquals(counts.get("refunding_count").getAsString(), badge(page, "ivOrderRefund"));
        assertTrue(me.findViewById(R.id.ll_merchant_manage).isShown());

        // Logging in as another account and reopening main must rebuild the me page from that
        // account, with the merchant rows hidden.
        loggedIn("13800000002", "abc12345");
        Activity plain = openMe(openMain());
        assertEquals("小李", text(plain, R.id.tv_name));
        assertFalse(plain.findViewById(R.id.ll_merchant_manage).isShown());
    }

    @Test
    public void addEditMakeDefaultAndDeleteAnAddress() {
        // A freshly registered number has no addresses, so the list opens on its empty view,
        // fl_outside_fixed.
        register("13900000901", "pw123456");
        loggedIn("13900000901", "pw123456");
        Activity list = open(openMe(openMain()), R.id.lladdress, AddressFragment.class);
        waitFor("the empty list", () -> list.findViewById(R.id.fl_outside_fixed).isShown());
        // the pull-to-refresh settles, as a user's pause would, before the list can refresh again
        TestSupport.idle(2000);
        tap(list, R.id.tv_now_address);
        page(list, AddressAddEditFragment.class);
        settle();
        assertEquals("新增地址", text(list, R.id.tv_title));
        // Saving with every field blank reports the missing name first.
        tap(list, R.id.tv_save_address);
        assertEquals("请输入姓名", toast());
        type(list, R.id.et_name, "小王");
        // A seven-digit phone is kept on purpose, so the save after the area and detail are filled
        // is refused for the phone alone.
        type(list, R.id.et_phone, "1390000");
        tap(list, R.id.et_area);
        // the picker opens on the code's default pick, 山西省 太原市 迎泽区; the district wheel turned to 小店区
        NumberPicker[] wheels = new NumberPicker[3];
        collectWheels(popup(), wheels, 0);
        assertEquals("迎泽区", wheels[2].getDisplayedValues()[wheels[2].getValue()]);
        wheels[2].setValue(0);
        click(popup(), "确定");
        assertTrue(text(list, R.id.et_area).contains("小店区"));
        type(list, R.id.et_detail, "长风街 1 号");
        tap(list, R.id.tv_save_address);
        waitToast("请输入正确的手机号");
        // The server list is still empty, so the invalid phone stored nothing.
        assertEquals(0, api("address/list", null).getAsJsonArray("data").size());

        type(list, R.id.et_phone, "13900000901");
        tap(list, R.id.tv_save_address);
        waitToast("添加成功");
        page(list, AddressFragment.class);
        listShows(list, "长风街 1 号");
        JsonObject saved = api("address/list", null).getAsJsonArray("data").get(0).getAsJsonObject();
        // Province, city and district are stored as separate fields, and the picked city is also
        // saved under its numeric city_id.
        assertEquals("山西省太原市小店区", saved.get("province").getAsString() + saved.get("city").getAsString()
                + saved.get("district").getAsString());
        assertEquals(140100, saved.get("city_id").getAsInt());

        // With one address in the list, tv_edit opens that row's editor, which must load the saved
        // name before its title reads 编辑地址.
        tap(list, R.id.tv_edit);
        page(list, AddressAddEditFragment.class);
        waitFor("the address", () -> text(list, R.id.et_name).equals("小王"));
        assertEquals("编辑地址", text(list, R.id.tv_title));
        type(list, R.id.et_detail, "长风街 2 号");
        tap(list, R.id.tv_save_address);
        waitToast("修改成功");
        listShows(list, "长风街 2 号");

        // Ticking the row's checkbox makes it the default, and the server's address/default then
        // reports is_default 1.
        tap(list, R.id.cb_select);
        waitToast("设置成功");
        assertEquals(1, api("address/default", null).getAsJsonObject("data").get("is_default").getAsInt());

        // Deletion is done from the editor: tv_del opens a confirm popup, and its 确定 sends the
        // delete.
        tap(list, R.id.tv_edit);
        page(list, AddressAddEditFragment.class);
        settle();
        tap(list, R.id.tv_del);
        click(popup(), "确定");
        waitToast("删除成功");
        page(list, AddressFragment.class);
        waitFor("the empty list", () -> list.findViewById(R.id.fl_outside_fixed).isShown());
        assertEquals(0, api("address/list", null).getAsJsonArray("data").size());

        // a seeded address has map coordinates with a fractional part
        loggedIn("13800000001", "123456");
        // A second list is opened for another account, so the row shown comes from that user's own
        // addresses.
        listShows(open(openMe(openMain()), R.id.lladdress, AddressFragment.class), "迎泽大街 100 号");
    }

    /** Waits for the list to show the text, then lets its pull-to-refresh settle as a user's pause would. */
    private static void listShows(Activity list, String text) {
        // The match is searched from the window's decor view, so text anywhere on the page counts.
        waitFor(text, () -> findContaining(list.getWindow().getDecorView(), text) != null);
        // Two seconds of clock lets the refresh settle before the next tap that could refresh the
        // list again.
        TestSupport.idle(2000);
    }

    /**
     * Depth-first search that stores each NumberPicker under v into out from index n and returns
     * the next free index. A picker's own children are not searched, and out must have room for
     * every picker found, or the store throws ArrayIndexOutOfBoundsException.
     */
    private static int collectWheels(View v, NumberPicker[] out, int n) {
        if (v instanceof NumberPicker) {
            out[n++] = (NumberPicker) v;
        } else if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) n = collectWheels(g.getChildAt(i), out, n);
        }
        return n;
    }

    @Test
    public void myCouponsListTheUnusedAndTheUsedTab() {
        // The fresh user claims coupons 1 and 3 and then spends one of them on an order, leaving
        // one unused coupon and one used coupon.
        register("13900000950", "pw123456");
        loggedIn("13900000950", "pw123456");
        JsonObject req = new JsonObject();
        for (int id : new int[]{1, 3}) {
            req.addProperty("couponId", id);
            assertEquals(200, api("coupon/receive", req).get("status").getAsInt());
        }
        // 全场通用券 (5.00 off from 50.00) used on two jars of honey at 48.00, picked up at a store
        req.addProperty("couponId", api("coupons/user/1", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt());
        // The same req object is reused, so each later call also sends every field added before
        // it; cart/add, order/confirm and order/create all see couponId and the cart fields.
        req.addProperty("productId", 33);
        req.addProperty("cartNum", 2);
        req.addProperty("new", 1);
        req.addProperty("cartId", api("cart/add", req).getAsJsonObject("data").get("cartId").getAsString());
        req.addProperty("shipping_type", 2);
        req.addProperty("store_id", 1);
        // order/confirm answers an orderKey, which order/create takes in its path.
        String key = api("order/confirm", req).getAsJsonObject("data").get("orderKey").getAsString();
        assertEquals(200, api("order/create/" + key, req).get("status").getAsInt());

        Activity me = openMe(openMain());
        // Only the unspent coupon is counted on the me page.
        assertEquals("1", text(me, R.id.tv_yhj));
        Activity coupons = open(me, R.id.ll_yhj, CouponsListFragment.class);
        // The pager's adapter is XUI's FragmentAdapter: item 0 is the unused tab and item 1 the
        // used tab, and each tab's view is read from its fragment.
        FragmentAdapter<?> tabs = (FragmentAdapter<?>) ((ViewPager) coupons.findViewById(R.id.view_pager)).getAdapter();
        View unused = tabs.getItem(0).requireView();
        waitFor("the unused coupons", () -> findContaining(unused, "沁州黄小米专享券") != null);
        // An unused coupon offers a use button, and the used tab must show none.
        assertNotNull(TestSupport.find(unused, "立即使用"));
        assertNull(findContaining(unused, "全场通用券"));
        ((TabLayout) coupons.findViewById(R.id.tab_layout)).getTabAt(1).select();
        View used = tabs.getItem(1).requireView();
        waitFor("the used coupons", () -> findContaining(used, "全场通用券") != null);
        assertNull(findContaining(used, "沁州黄小米专享券"));
        assertNull(TestSupport.find(used, "立即使用"));
    }

    @Test
    public void pointsHistoryAndAManualExchange() {
        // 13900000990 is logged in without being registered, so its 1050 points and zero cash come
        // from the server's existing data.
        loggedIn("13900000990", "pw123456");
        Activity revenue = open(openMe(openMain()), R.id.ll_revenue, MeRevenueFragment.class);
        waitFor("the points", () -> text(revenue, R.id.tv_jinb).equals("1050"));
        assertEquals("0.00", text(revenue, R.id.tv_xianj));
        waitFor("the history", () -> findContaining(revenue.getWindow().getDecorView(), "+1050积分") != null);

        // The exchange turns 1000 of the 1050 points into 10.00, leaving 50 points, which is 100
        // points per 1.00.
        tap(revenue, R.id.tv_gotx2);
        waitFor("the exchange popup", () -> dialog() != null && findContaining(popup(), "10.00") != null);
        tap(popup(), R.id.tv_confirm);
        waitToast("兑换成功");
        waitFor("the new figures", () -> text(revenue, R.id.tv_jinb).equals("50") && text(revenue, R.id.tv_xianj).equals("10.00"));

        // 50 points left: less than the server's rate
        tap(revenue, R.id.tv_gotx2);
        // For 50 points the popup shows 0.00, yet confirming still sends the request; the server
        // refuses it and the points stay at 50.
        waitFor("the exchange popup", () -> dialog() != null && findContaining(popup(), "0.00") != null);
        tap(popup(), R.id.tv_confirm);
        waitToast("积分不足100，无法兑换");
        assertEquals("50", api("user", null).getAsJsonObject("data").get("integral").getAsString());
    }

    @Test
    public void bindAlipayWithdrawThenUnbind() {
        // This account starts with 8.00 of commission and no bound Alipay account.
        loggedIn("13900000991", "pw123456");
        Activity me = openMe(openMain());
        Activity account = open(me, R.id.llpaybind, MeWithdrawAccountFragment.class);
        // No WeChat client is present under Robolectric, so the WeChat bind stops at this toast.
        tap(account, R.id.tv_wechat_bind);
        assertEquals("请先安装微信客户端", toast());
        assertEquals("请绑定已实名的支付宝账户", text(account, R.id.tv_alipay_name));
        tap(account, R.id.tv_alipay_bind);
        type(popup(), R.id.et_account, "pay991@example.com");
        type(popup(), R.id.et_name, "张三");
        tap(popup(), R.id.tv_confirm);
        waitToast("绑定成功");
        // Once bound, the label shows the real name entered, not the account.
        waitFor("the bound account", () -> text(account, R.id.tv_alipay_name).equals("账号：张三"));

        // me is still the me page from before, so the withdrawal page is opened from it while the
        // account page stays started; that account page is tapped again at the end to unbind.
        Activity withdraw = open(me, R.id.llwithdraw, MeWithdrawFragment.class);
        assertEquals("8.00", text(withdraw, R.id.tv_xianj));
        assertEquals(api("extract/bank", null).getAsJsonObject("data").get("withdrawal_fee").getAsString(),
                text(withdraw, R.id.tv_txmonyfee));
        GridView amounts = withdraw.findViewById(R.id.gridView);
        // Item 2 is 10.00, more than the 8.00 balance, so picking it opens the
        // insufficient-balance popup instead of selecting it.
        assertEquals("10.00", ((cn.lorvedex.jhshop.entity.WithdrawType) amounts.getAdapter().getItem(2)).value);
        amounts.performItemClick(null, 2, 2);
        assertNotNull(findContaining(popup(), "当前可提现金额不足"));
        dialog().dismiss();
        // Item 1 is 5.00: the shown 4.75 is 5.00 less a 0.25 fee, the same 5 percent the server
        // charges on 10.00 in the rule test below (0.50, with 9.50 received).
        amounts.performItemClick(null, 1, 1);
        assertEquals("4.75", text(withdraw, R.id.tv_ctxmony_fee));
        tap(withdraw, R.id.cb_alipay_pay);
        tap(withdraw, R.id.tv_now_tix);
        waitFor("the success popup", () -> dialog() != null && popup().findViewById(R.id.tv_confirm) != null);
        // Commission drops from 8.00 to 3.00, so the whole 5.00 was taken, fee included.
        assertEquals("3.00", api("user", null).getAsJsonObject("data").get("commissionCount").getAsString());
        // Confirming the success popup starts the withdrawal history in a new container.
        tap(popup(), R.id.tv_confirm);
        Activity history = startNext(BaseActivity.class);
        page(history, MeWithdrawListFragment.class);
        waitFor("the withdrawal", () -> findContaining(history.getWindow().getDecorView(), "5.00") != null);

        // With an account bound, the same bind button now unbinds it.
        tap(account, R.id.tv_alipay_bind);
        waitToast("解绑成功");
        waitFor("the unbound account", () -> text(account, R.id.tv_alipay_name).equals("请绑定已实名的支付宝账户"));
    }

    @Test
    public void withdrawalAmountTappedBeforeTheAccountLoadsDoesNothing() {
        register("13900000994", "pw123456");
        loggedIn("13900000994", "pw123456");
        Activity me = openMe(openMain());
        // The server is stopped only after the me page has loaded, so the withdrawal page's own
        // requests fail and its account info never arrives.
        TestSupport.stopServer();
        Activity withdraw = open(me, R.id.llwithdraw, MeWithdrawFragment.class);
        GridView amounts = withdraw.findViewById(R.id.gridView);
        // the six amounts the page offers when the server can't be reached
        waitFor("the fallback amounts", () -> amounts.getAdapter().getCount() == 6 && dialog() == null);
        // With nothing loaded, tapping an amount must open no dialog at all.
        amounts.performItemClick(null, 1, 1);
        assertNull(dialog());
    }

    @Test
    public void withdrawalHistoryShowsStatesAndAPendingWechatTransferNeedsWechat() {
        // The history of this account holds a failed withdrawal with its reason and a pending
        // WeChat transfer with a collect button.
        loggedIn("13800000001", "123456");
        Activity history = open(openMe(openMain()), R.id.lltxrecord, MeWithdrawListFragment.class);
        View root = history.getWindow().getDecorView();
        waitFor("the records", () -> findContaining(root, "立即收款") != null);
        assertNotNull(findContaining(root, "提现失败"));
        assertNotNull(findContaining(root, "原因：微信账户未实名"));
        click(root, "立即收款");
        // Collecting the pending transfer ends in the toast about the WeChat version.
        waitToast("需提示用户升级微信版本");
    }

    @Test
    public void vipTrialPaymentsCardActivationAndAgreement() {
        // A fresh user is needed, since its first VIP type is the 7-day trial, which this test
        // uses up.
        register("13900000902", "pw123456");
        loggedIn("13900000902", "pw123456");
        Activity vip = open(openMe(openMain()), R.id.iv_vip_banner, VipFragment.class);
        String day = "yyyy-MM-dd";
        long now = System.currentTimeMillis();
        assertEquals("您与金禾商城的第1天", text(vip, R.id.tv_desc));
        assertNotNull(findContaining(vip.getWindow().getDecorView(), "会员价"));
        assertEquals("立即试用", text(vip, R.id.tv_go_pay));
        // The expected expiry is now plus 7 × 86,400,000 ms, formatted as yyyy-MM-dd in the
        // default time zone.
        assertEquals("有效期至" + new SimpleDateFormat(day).format(new Date(now + 7 * 86400000L)), text(vip, R.id.tv_timex));
        tap(vip, R.id.tv_go_pay);
        waitFor("the trial", () -> text(vip, R.id.tv_desc).startsWith("会员"));
        settle();
        // the trial is gone from the types: the month card comes first
        assertEquals("立即支付", text(vip, R.id.tv_go_pay));
        // overdue_time is kept in seconds; the card below must add 30 × 86,400 = 2,592,000 to it.
        long overdue = api("user", null).getAsJsonObject("data").get("overdue_time").getAsLong();

        tap(vip, R.id.tv_go_pay);
        // The pay popup opens with WeChat checked, so the first pay attempt goes to WeChat.
        waitFor("the pay methods", () -> dialog() != null && ((CheckBox) popup().findViewById(R.id.cb_select_wx)).isChecked());
        tap(popup(), R.id.tv_go_pay);
        waitToast("请先安装微信客户端");
        tap(vip, R.id.tv_go_pay);
        waitFor("the pay methods", () -> dialog() != null && ((CheckBox) popup().findViewById(R.id.cb_select_wx)).isChecked());
        tap(popup(), R.id.cb_select_alipay);
        tap(popup(), R.id.tv_go_pay);
        // The Alipay payment fails under test, and the membership expiry must not move.
        waitToast("支付失败");
        assertEquals(overdue, api("user", null).getAsJsonObject("data").get("overdue_time").getAsLong());

        tap(vip, R.id.tv_card_id);
        View card = popup();
        // Card VIP90001 is tried first with a wrong password, which leaves it unused for the right
        // password.
        type(card, R.id.et_card_id, "VIP90001");
        type(card, R.id.et_card_psw, "000000");
        tap(card, R.id.tv_confirm);
        waitToast("卡密错误");
        type(card, R.id.et_card_psw, "246810");
        tap(card, R.id.tv_confirm);
        waitFor("the activation", () -> api("user", null).getAsJsonObject("data").get("overdue_time").getAsLong() == overdue + 30 * 86400);
        settle();
        // The same card and password a second time are refused, since the card is already used.
        tap(vip, R.id.tv_card_id);
        type(popup(), R.id.et_card_id, "VIP90001");
        type(popup(), R.id.et_card_psw, "246810");
        tap(popup(), R.id.tv_confirm);
        waitToast("该卡已被使用");
        dialog().dismiss();

        tap(vip, R.id.tv_vip_protocol);
        Activity terms = startNext(BaseActivity.class);
        page(terms, WebInfoFragment.class);
        assertEquals("会员用户协议", text(terms, R.id.tv_title));
        // WebInfoFragment loads its HTML with loadDataWithBaseURL, and the WebView shadow exposes
        // the data it was given.
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webViewDesc)).getLastLoadDataWithBaseURL().data.contains("有效期内不可退款"));
    }

    @Test
    public void verifyATaskCodeOnce() {
        loggedIn("13800000001", "123456");
        Activity verify = open(openMe(openMain()), R.id.ll_exchange_cancellation, VerificFragment.class);
        assertEquals("商品兑换核销", text(verify, R.id.tv_title));
        type(verify, R.id.et_code_number, "zz0000");
        tap(verify, R.id.tv_code_btn);
        waitToast("核销码不存在");
        // After t9a001 is redeemed, T9A001 is refused as already redeemed, so the server matches
        // task codes without regard to case.
        type(verify, R.id.et_code_number, "t9a001");
        tap(verify, R.id.tv_code_btn);
        waitFor("the preview", () -> dialog() != null && findContaining(popup(), "洗衣液兑换券") != null);
        tap(popup(), R.id.tv_confirm);
        // A successful redemption clears the code field, which is the sign the wait looks for.
        waitFor("the redemption", () -> text(verify, R.id.et_code_number).isEmpty());
        type(verify, R.id.et_code_number, "T9A001");
        tap(verify, R.id.tv_code_btn);
        waitToast("该核销码已核销");
    }

    @Test
    public void settingsUpdateCheckVersionAndAbout() throws Exception {
        loggedIn("13800000002", "abc12345");
        Activity settings = open(openMe(openMain()), R.id.iv_bar_setting, SettingsFragment.class);
        // The settings page shows the installed version, 1.0.31, which also matches the server's
        // published version, so the first check reports up to date.
        assertNotNull(TestSupport.find(settings.getWindow().getDecorView(), "1.0.31"));
        tap(settings, R.id.menu_version);
        waitToast("已是最新版本");
        // publishApp changes server state that other tests share, so the finally block restores
        // 1.0.31 even when an assertion fails.
        server().publishApp("1.0.32", "新增会员卡");
        try {
            tap(settings, R.id.menu_version);
            waitFor("the update dialog", () -> dialog() != null && findContaining(popup(), "发现新版本 1.0.32") != null);
            assertNotNull(findContaining(popup(), "新增会员卡"));
            dialog().dismiss();
        } finally {
            server().publishApp("1.0.31", "修复已知问题");
        }
        // the privacy terms are the shop's web page; the user and deletion terms are AccountSettingsTest's
        tap(settings, R.id.menu_privacy);
        // The privacy row starts AgentWebActivity and passes the page URL under the key that
        // activity reads.
        android.content.Intent web = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cn.lorvedex.jhshop.core.webview.AgentWebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("com.xuexiang.xuidemo.base.webview.key_url");
        assertEquals(server().baseUrl() + "pages/users/privacy/index?type=3", url);
        String title = api("get_agreement/3", null).getAsJsonObject("data").get("title").getAsString();
        // The page is fetched over real HTTP from the test server, and its title must equal
        // agreement 3's title from the API.
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                .contains("<title>" + title + "</title>"));
        tap(settings, R.id.menu_about);
        page(settings, AboutFragment.class);
        assertEquals("版本号:1.0.31", text(settings, R.id.tv_version));
    }

    // ---- server rules the jobs rest on ----

    @Test
    public void aWithdrawalTakesTheAmountAndChargesTheFeeWithinTheCommission() {
        // This account holds 10.00 of commission and no Alipay account at the start.
        loggedIn("13900000992", "pw123456");
        assertEquals("请先绑定支付宝账户", cash("5.00").get("msg").getAsString());
        assertEquals(200, api("extract/bind_alipay?user_name=%E6%9D%8E%E5%9B%9B&alipay_code=pay992", null).get("status").getAsInt());
        // 10.01 is one cent over the 10.00 balance, and 0.50 is below the 1.00 minimum; both are
        // refused.
        assertEquals("可提现佣金不足", cash("10.01").get("msg").getAsString());
        assertEquals("提现金额不能低于1.00元", cash("0.50").get("msg").getAsString());
        // Withdrawing the whole 10.00 is allowed: the 0.50 fee comes out of the amount rather than
        // on top, so commission ends at 0.00 and 9.50 arrives.
        assertEquals(200, cash("10.00").get("status").getAsInt());
        assertEquals("0.00", api("user", null).getAsJsonObject("data").get("commissionCount").getAsString());
        JsonObject record = api("spread/commission/4", null).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("10.00", record.get("number").getAsString());
        assertTrue(record.get("mark").getAsString().endsWith("手续费0.50元，实到9.50元"));
        // With the balance at 0.00, even the 1.00 minimum is refused.
        assertEquals("可提现佣金不足", cash("1.00").get("msg").getAsString());
    }

    private static JsonObject cash(String money) {
        // An Alipay withdrawal to pay992, the account bound above; money is sent as a string.
        JsonObject body = new JsonObject();
        body.addProperty("money", money);
        body.addProperty("extract_type", "alipay");
        body.addProperty("alipay_code", "pay992");
        return api("extract/cash", body);
    }

    @Test
    public void aCardActivatesOnceAndACodeRedeemsOnce() {
        // A fresh user activates card VIP90002 and becomes a paid member (is_money_level 1), but
        // still has no right to verify codes.
        register("13900000903", "pw123456");
        loggedIn("13900000903", "pw123456");
        JsonObject card = new JsonObject();
        card.addProperty("member_card_code", "VIP90002");
        card.addProperty("member_card_pwd", "135790");
        assertEquals(200, api("user/member/card/draw", card).get("status").getAsInt());
        assertEquals(1, api("user", null).getAsJsonObject("data").get("is_money_level").getAsInt());
        assertEquals("您没有核销权限", api("task_verific?verify_code=T9A002&is_confirm=1", null).get("msg").getAsString());

        loggedIn("13800000002", "abc12345");
        // The card activated above is refused for a second user.
        assertEquals("该卡已被使用", api("user/member/card/draw", card).get("msg").getAsString());
        loggedIn("13800000001", "123456");
        // is_confirm=0 only previews the code, so the is_confirm=1 call that follows still redeems
        // it, and a third call is refused.
        assertEquals(200, api("task_verific?verify_code=T9A002&is_confirm=0", null).get("status").getAsInt());
        assertEquals(200, api("task_verific?verify_code=T9A002&is_confirm=1", null).get("status").getAsInt());
        assertEquals("该核销码已核销", api("task_verific?verify_code=T9A002&is_confirm=1", null).get("msg").getAsString());
    }
}
