/*
 * Exercises the task tab and the top-up page end to end against the server from
 * TestSupport.server(). Each test registers and logs in a fresh phone number through direct API
 * calls, then opens the app with openTaskTab or openMe and works the screens with touches.
 * Expected values are read back from the server with points() and the task list, so screen and
 * server are checked against each other. signed() and make() hit the task endpoints directly,
 * standing for views made elsewhere or for requests built by hand. settle() runs after every test.
 */
package cn.lorvedex.jhshop;

import static cn.lorvedex.jhshop.TestSupport.api;
import static cn.lorvedex.jhshop.TestSupport.dialog;
import static cn.lorvedex.jhshop.TestSupport.findContaining;
import static cn.lorvedex.jhshop.TestSupport.idle;
import static cn.lorvedex.jhshop.TestSupport.loggedIn;
import static cn.lorvedex.jhshop.TestSupport.page;
import static cn.lorvedex.jhshop.TestSupport.register;
import static cn.lorvedex.jhshop.TestSupport.settle;
import static cn.lorvedex.jhshop.TestSupport.startNext;
import static cn.lorvedex.jhshop.TestSupport.tap;
import static cn.lorvedex.jhshop.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import cn.lorvedex.jhshop.charge.ChargeFragment;
import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.fragment.advideo.VideoFragment2;
import cn.lorvedex.jhshop.fragment.order.OrderPayFragment;
import cn.lorvedex.jhshop.utils.SettingUtils;
import cn.lorvedex.jhshop.utils.adlimitconfig.AdLimitManager;

/** The task tab: rewarded-video tasks for points, the daily number and the ad lockout; the top-up page. */
@RunWith(RobolectricTestRunner.class)
public class VideoTaskTest {
    private static final String VIDEO = "看视频领积分", DAILY = "每日视频奖励";

    @Before
    public void setUp() {
        TestSupport.server();
        // Stored before any activity starts, so no test meets the privacy prompt.
        SettingUtils.setIsAgreePrivacy(true);
    }

    @After
    public void tearDown() {
        settle();
    }

    /**
     * Every caller passes its own phone number, so each test starts from an account with no points
     * and no views today.
     */
    private static void newUser(String phone) {
        register(phone, "abc12345");
        loggedIn(phone, "abc12345");
    }

    /** The program's start, logged in, on to the task tab with its data loaded. */
    private static Activity openTaskTab() {
        // openMain relies on the token that loggedIn stored. Menu item 1 is the task tab, so
        // page() then confirms that VideoFragment2 is the page shown.
        Activity main = TestSupport.openMain();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(1);
        page(main, VideoFragment2.class);
        settle();
        return main;
    }

    /** The title "name(today/day)" of the task row named {@code name}. */
    private static TextView title(Activity main, String name) {
        // The row title reads "name(today/day)". Matching on the name plus "(" picks the title and
        // skips other texts that only contain the name.
        TextView title = findContaining(main.getWindow().getDecorView(), name + "(");
        assertNotNull("no task " + name, title);
        return title;
    }

    /** Taps the task's button as a finger does and lets the ad and the requests it starts finish. */
    private static void watch(Activity main, String name) {
        // The title's grandparent is the task row, and the button is searched only within that
        // row.
        View button = ((View) title(main, name).getParent().getParent()).findViewById(R.id.ll_btn_type);
        long t = SystemClock.uptimeMillis();
        // A DOWN/UP pair goes through the button's touch handling, which performClick would
        // bypass. settle() then waits until the requests the ad starts have answered.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    private static String points() {
        return api("userinfo", null).getAsJsonObject("data").get("integral").getAsString();
    }

    /** The fields of a view of the task, with the sign get_signature gave for them (if it gave one). */
    private static JsonObject signed(String taskId) {
        // The timestamp is in seconds (1234567 ms gives 1234). The UUID nonce holds only hex
        // digits and dashes, so splitting on "&" and "=" below gives exactly five name/value
        // pairs.
        String query = "appKey=key&timestamp=" + System.currentTimeMillis() / 1000 + "&nonce=" + UUID.randomUUID()
                + "&task_id=" + taskId + "&ad_id=101";
        JsonObject view = new JsonObject();
        for (String pair : query.split("&")) view.addProperty(pair.split("=")[0], pair.split("=")[1]);
        JsonElement data = api("get_signature?" + query, null).get("data");
        // When get_signature refuses, data is not an object and no sign is added. make() then
        // sends an unsigned view.
        if (data.isJsonObject()) view.add("sign", data.getAsJsonObject().get("sign"));
        return view;
    }

    private static int make(JsonObject view) {
        // Only the envelope's status is returned: 200 credited, 400 refused, 8001 past the daily
        // number.
        return api("integral_task/make", view).get("status").getAsInt();
    }

    @Test
    public void theTabShowsThePointsAndEachTasksPointsAndTodaysCount() {
        newUser("13900001101");
        // Both views are made first so that the today counts and statuses checked below are not
        // all zero.
        assertEquals(200, make(signed("1")));
        assertEquals(200, make(signed("2")));
        Activity main = openTaskTab();
        assertEquals(points(), ((TextView) main.findViewById(R.id.tv_jinb)).getText().toString());
        for (JsonElement e : api("integral_task/list?limit=200&page=1", new JsonObject()).getAsJsonObject("data").getAsJsonArray("list")) {
            JsonObject task = e.getAsJsonObject();
            String name = task.get("name").getAsString();
            View row = (View) title(main, name).getParent().getParent();
            // The row must agree with the server's list for every task, including the button text
            // chosen by task_status (0 or not).
            assertEquals(name + "(" + task.get("today_number") + "/" + task.get("day_number") + ")", text(row, R.id.tv_name));
            assertEquals(task.get("integral").getAsString(), text(row, R.id.tv_desc2));
            assertEquals(task.get("task_status").getAsInt() == 0 ? "去观看" : "已完成", text(row, R.id.tv_btn_type));
        }
    }

    @Test
    public void watchingAVideoCreditsTheTasksPoints() {
        newUser("13900001102");
        Activity main = openTaskTab();
        watch(main, VIDEO);
        // One watch of this task credits 10 points and raises today's count from 0 to 1 out of 5.
        assertEquals("10", points());
        assertEquals("10", ((TextView) main.findViewById(R.id.tv_jinb)).getText().toString());
        assertEquals(VIDEO + "(1/5)", title(main, VIDEO).getText().toString());
    }

    @Test
    public void pastTheDailyNumberTheServersMessageShows() {
        newUser("13900001103");
        Activity main = openTaskTab();
        // today's one view of the task is watched on another device meanwhile
        assertEquals(200, make(signed("2")));
        watch(main, DAILY);
        assertNotNull(findContaining(dialog().getWindow().getDecorView(), "今日该任务已完成，明天再来吧"));
        // The dialog shows the server's refusal, and the 30 points come only from the direct view.
        assertEquals("30", points());
    }

    @Test
    public void pastTheFailCountTheLockoutHoldsForTheConfiguredTimeAndNoLonger() {
        newUser("13900001104");
        Activity main = openTaskTab();
        JsonObject limit = api("ad/config", null).getAsJsonObject("data").getAsJsonObject("ad_limit");
        // The deadline is taken on the looper's clock, because idle() advances that clock and not
        // the wall clock.
        long end = SystemClock.uptimeMillis() + limit.get("limitDurationMs").getAsLong();
        // the stand-in ad never fails: its failures are recorded as the code's error callbacks do
        for (int i = 0; i < limit.get("maxFailCount").getAsInt(); i++) AdLimitManager.recordFail(main);
        watch(main, VIDEO);
        assertNotNull(findContaining(dialog().getWindow().getDecorView(), "建议休息 5分0秒 后再试"));
        dialog().dismiss();
        // Idling to one second before the deadline makes the remaining wait read one second.
        idle(end - 1000 - SystemClock.uptimeMillis());
        watch(main, VIDEO);
        assertNotNull(findContaining(dialog().getWindow().getDecorView(), "建议休息 1秒 后再试"));
        dialog().dismiss();
        // Neither refused watch credited anything. After the deadline passes, the same watch
        // credits 10.
        assertEquals("0", points());
        idle(Math.max(0, end - SystemClock.uptimeMillis()));
        watch(main, VIDEO);
        assertEquals("10", points());
    }

    @Test
    public void aTopUpIsPickedInItsSpecPopAndOrderedToTheCashier() {
        // the 充值 row shows for a verifier
        loggedIn("13900001150", "pw123456");
        Activity me = TestSupport.openMe(TestSupport.openMain());
        tap(me, R.id.ll_order_charge);
        Activity charge = startNext(BaseActivity.class);
        page(charge, ChargeFragment.class);
        // Idling 50 ms on each check advances the page's timers while its products load.
        TestSupport.waitFor("the top-up products", () -> {
            idle(50);
            return findContaining(charge.getWindow().getDecorView(), "话费充值 10 元") != null;
        });
        View item = findContaining(charge.getWindow().getDecorView(), "话费充值 10 元");
        while (item.getId() != R.id.card_view) item = (View) item.getParent();
        item.performClick();
        TestSupport.waitFor("the spec pop", () -> dialog() != null && findContaining(dialog().getWindow().getDecorView(), "到手价￥10.00") != null);
        View pop = dialog().getWindow().getDecorView();
        // tv_cart_add raises the quantity to two before confirming, which is why the order below
        // totals 2 × 10 = 20.
        tap(pop, R.id.tv_cart_add);
        tap(pop, R.id.tv_sure);
        TestSupport.waitFor("the cashier", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderPayFragment pay = page(startNext(BaseActivity.class), OrderPayFragment.class);
        assertTrue(pay.requireArguments().getString("order_id").startsWith("wx"));
        JsonObject order = api("order/detail/" + pay.requireArguments().getString("order_id"), null).getAsJsonObject("data");
        // two top-ups, unpaid, with no postage though under the free-postage total
        assertEquals(20.0, order.get("pay_price").getAsDouble(), 0.001);
        assertEquals(0, order.get("paid").getAsInt());
    }

    @Test
    public void aSignedViewIsCreditedOnceAndNotPastTheDailyNumber() {
        newUser("13900001105");
        JsonObject view = signed("2");
        // Sending the same view twice reuses its nonce: the second is refused with 400. A fresh
        // view of the same task then gets 8001, since this task allows one view a day.
        assertEquals(200, make(view));
        assertEquals(400, make(view));
        assertEquals(8001, make(signed("2")));
        assertEquals("30", points());
        // the one credit stands in the points history
        JsonArray history = api("integral/list?limit=20&page=1", null).getAsJsonArray("data");
        assertEquals(1, history.size());
        // Only one history entry of 30 exists, matching the single credited view.
        assertEquals("30", history.get(0).getAsJsonObject().get("number").getAsString());
        JsonObject task = api("integral_task/list?limit=200&page=1", new JsonObject()).getAsJsonObject("data")
                .getAsJsonArray("list").get(1).getAsJsonObject();
        assertEquals(1, task.get("today_number").getAsInt());
        assertEquals(1, task.get("task_status").getAsInt());
    }

    @Test
    public void makeRefusesASignItDidNotGiveForTheseFields() {
        newUser("13900001106");
        JsonObject altered = signed("1");
        // Changing task_id after signing, dropping the sign, putting a made-up sign in its place
        // and asking get_signature with missing fields must each give 400, with no points
        // credited.
        altered.addProperty("task_id", "2");
        assertEquals(400, make(altered));
        JsonObject unsigned = signed("1");
        unsigned.remove("sign");
        assertEquals(400, make(unsigned));
        JsonObject forged = signed("1");
        forged.addProperty("sign", "0".repeat(64));
        assertEquals(400, make(forged));
        assertEquals(400, api("get_signature?task_id=99&nonce=n", null).get("status").getAsInt());
        assertEquals("0", points());
    }
}
