package cn.lorvedex.jhshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import cn.lorvedex.jhshop.activity.MainActivity;
import cn.lorvedex.jhshop.activity.SplashActivity;
import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.core.http.api.RetrofitClient;
import cn.lorvedex.jhshop.fragment.main.MainFragment;
import cn.lorvedex.jhshop.fragment.me.MeFragment;
import cn.lorvedex.jhshop.server.ShopServer;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.widget.ajcaptcha.BlockPuzzleDialog;
import cn.lorvedex.jhshop.widget.ajcaptcha.utils.AESUtil;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Shared test helpers: one stand-in server for the whole run (the app reads its base URL once), the main looper
 * driven while the app waits for it, and lookups of what the screen shows.
 */
public final class TestSupport {
    private static ShopServer sServer;
    private static boolean sRunning;

    private TestSupport() {
    }

    /**
     * The stand-in server, started once for the run on one port; every test class calls it before the app's first
     * request, since the app reads its base URL once.
     */
    public static synchronized ShopServer server() {
        if (!sRunning) {
            sServer = new ShopServer(sServer == null ? 0 : Integer.parseInt(System.getProperty("jhshop.server.port")));
            sServer.start();
            sRunning = true;
            System.setProperty("jhshop.server.port", String.valueOf(sServer.port()));
            System.setProperty("jhshop.api.url", sServer.baseUrl());
            System.setProperty("jhshop.web.url", sServer.baseUrl());
        }
        return sServer;
    }

    /** Stops the server so the app's requests fail; the next {@link #server()} starts a fresh one on its port. */
    public static synchronized void stopServer() {
        server().stop();
        sRunning = false;
    }

    /** Runs the main looper for the given time, as the device's clock would. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the app's requests in flight finish and their callbacks run (every test class also calls it after each
     * test, so that none lands in the next test).
     */
    public static void settle() {
        okhttp3.Dispatcher dispatcher;
        try {
            java.lang.reflect.Field field = RetrofitClient.class.getDeclaredField("mRetrofit");
            field.setAccessible(true);
            dispatcher = ((OkHttpClient) ((retrofit2.Retrofit) field.get(RetrofitClient.getInstance())).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        do {
            waitFor("the requests in flight", () -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
            idle(0);
        } while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0);
    }

    /** The next activity the app started, created and resumed as the system would. */
    public static Activity startNext(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The page (XPage fragment) shown and resumed in the activity: the top page, or the current tab. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(Activity activity, Class<T> type) {
        idle(0);
        Fragment top = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.isResumed()) top = f;
        }
        if (!type.isInstance(top)) fail("page shown: " + top + ", expected " + type.getSimpleName());
        return (T) top;
    }

    /** The dialog showing now, or null. */
    public static Dialog dialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** The dialog showing now, as a view; fails if there is none. */
    public static View popup() {
        Dialog d = dialog();
        assertNotNull("no popup", d);
        return d.getWindow().getDecorView();
    }

    /** The text of the TextView {@code id} under {@code root}. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks the shown view whose text is exactly {@code text} under {@code root}. */
    public static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view showing \"" + text + "\"", v);
        v.performClick();
        idle(0);
    }

    /** Types {@code text} into the field {@code id} under {@code root}. */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Taps the view {@code id} under {@code root}. */
    public static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle(0);
    }

    public static void tap(Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    /** Logs in by password on the login page shown under {@code page}; true when the user was loaded. */
    public static boolean loginByPassword(View page, String phone, String password) {
        int toasts = ShadowToast.shownToastCount();
        type(page, R.id.et_phone_number, phone);
        type(page, R.id.et_password, password);
        tap(page, R.id.btn_login);
        waitFor("the login answer", () -> TokenUtils.getUserInfo() != null || ShadowToast.shownToastCount() > toasts);
        return TokenUtils.getUserInfo() != null;
    }

    /** The shown TextView whose text equals {@code text}, or null. */
    public static TextView find(View root, String text) {
        return find(root, t -> text.contentEquals(t));
    }

    /** The shown TextView whose text contains {@code part}, or null. */
    public static TextView findContaining(View root, String part) {
        return find(root, t -> t.toString().contains(part));
    }

    private static TextView find(View root, java.util.function.Predicate<CharSequence> matches) {
        if (root instanceof TextView && root.isShown() && matches.test(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), matches);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** All shown texts under {@code root}, one per line. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        if (root instanceof TextView && root.isShown()) sb.append(((TextView) root).getText()).append('\n');
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- accounts: the captcha slide and the server used directly, as the app would ----

    /** Slides the shown puzzle's piece onto the server's cut-out as a finger would; returns the SMS code then sent. */
    public static String slideForCode(String phone) {
        String before = server().lastSmsCode(phone);
        Dialog d = dialog();
        assertTrue(d instanceof BlockPuzzleDialog);
        SeekBar bar = d.findViewById(R.id.drag_sb);
        waitFor("the puzzle", bar::isEnabled);
        idle(0);
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        assertTrue("slider not laid out", width > 0);
        float x = bar.getPaddingLeft() + (server().lastCaptchaX() + 0.5f) * width / bar.getMax();
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft() + 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y, 0));
        waitFor("the SMS code", () -> !Objects.equals(before, server().lastSmsCode(phone)));
        waitFor("the app told the code was sent", () -> "发送成功".equals(toast()));
        idle(1600);
        return server().lastSmsCode(phone);
    }

    /** A GET (body null) or a JSON POST to the server, with the stored token if any; the answer's envelope. */
    public static JsonObject api(String path, JsonObject body) {
        Request.Builder request = new Request.Builder().url(server().baseUrl() + path);
        if (body != null) request.post(RequestBody.create(MediaType.get("application/json"), body.toString()));
        if (TokenUtils.getToken() != null && !TokenUtils.getToken().isEmpty()) {
            request.header("Authorization", "Bearer " + TokenUtils.getToken());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers an account: passes a puzzle, has a "register" SMS code sent and uses it. */
    public static void register(String phone, String password) {
        JsonObject puzzle = api("ajcaptcha?captchaType=blockPuzzle", null).getAsJsonObject("data");
        String key = puzzle.get("secretKey").getAsString();
        String point = "{\"x\":" + server().lastCaptchaX() + ",\"y\":5}";
        JsonObject check = new JsonObject();
        check.addProperty("captchaType", "blockPuzzle");
        check.addProperty("token", puzzle.get("token").getAsString());
        check.addProperty("pointJson", AESUtil.encode(point, key));
        assertEquals(200, api("ajcheck", check).get("status").getAsInt());
        JsonObject send = new JsonObject();
        send.addProperty("captchaType", "blockPuzzle");
        send.addProperty("captchaVerification", AESUtil.encode(puzzle.get("token").getAsString() + "---" + point, key));
        send.addProperty("key", api("verify_code", null).getAsJsonObject("data").get("key").getAsString());
        send.addProperty("phone", phone);
        send.addProperty("type", "register");
        assertEquals(200, api("register/verify", send).get("status").getAsInt());
        JsonObject body = new JsonObject();
        body.addProperty("account", phone);
        body.addProperty("password", password);
        body.addProperty("captcha", server().lastSmsCode(phone));
        assertEquals(200, api("register", body).get("status").getAsInt());
    }

    /** Logs in on the server and stores the token as the login page does. */
    public static void loggedIn(String phone, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("account", phone);
        body.addProperty("password", password);
        JsonObject data = api("login", body).getAsJsonObject("data");
        TokenUtils.handleLoginSuccess(data.get("token").getAsString(), data.get("expires_time").getAsString());
    }

    // ---- the program's start up to the home and me pages ----

    /** The program's start with a token stored: splash, then the home page. */
    public static Activity openMain() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1100);
        return startNext(MainActivity.class);
    }

    /** The home tab's "me" entry: the me page, with the user loaded. */
    public static Activity openMe(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) f.requireView().findViewById(R.id.ll_me).performClick();
        }
        Activity me = startNext(BaseActivity.class);
        page(me, MeFragment.class);
        settle();
        return me;
    }
}
