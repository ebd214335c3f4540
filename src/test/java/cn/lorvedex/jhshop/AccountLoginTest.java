/*
 * Robolectric tests that drive the login activity's pages through TestSupport helpers. Each step
 * is judged by the toast shown, the page left open, the stored token and user info, and the next
 * activity started. Each test begins with server() and ends with TestSupport.settle(). Flows that
 * need a code solve the slider with slideForCode. The captcha test calls the server's endpoints
 * directly through api(), sending AES-encoded points.
 */
package cn.lorvedex.jhshop;

import static cn.lorvedex.jhshop.TestSupport.api;
import static cn.lorvedex.jhshop.TestSupport.dialog;
import static cn.lorvedex.jhshop.TestSupport.idle;
import static cn.lorvedex.jhshop.TestSupport.loginByPassword;
import static cn.lorvedex.jhshop.TestSupport.page;
import static cn.lorvedex.jhshop.TestSupport.register;
import static cn.lorvedex.jhshop.TestSupport.server;
import static cn.lorvedex.jhshop.TestSupport.slideForCode;
import static cn.lorvedex.jhshop.TestSupport.startNext;
import static cn.lorvedex.jhshop.TestSupport.tap;
import static cn.lorvedex.jhshop.TestSupport.type;
import static cn.lorvedex.jhshop.TestSupport.toast;
import static cn.lorvedex.jhshop.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.lorvedex.jhshop.activity.LoginActivity;
import cn.lorvedex.jhshop.activity.MainActivity;
import cn.lorvedex.jhshop.activity.SplashActivity;
import cn.lorvedex.jhshop.fragment.me.ForgetPasswordFragment;
import cn.lorvedex.jhshop.fragment.me.LoginFragment;
import cn.lorvedex.jhshop.fragment.me.RegisterFragment;
import cn.lorvedex.jhshop.utils.SettingUtils;
import cn.lorvedex.jhshop.utils.TokenUtils;
import cn.lorvedex.jhshop.widget.ajcaptcha.utils.AESUtil;

/** Registering, logging in (password, SMS code, WeChat) and resetting a forgotten password, from the login page. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /**
     * Set by openLogin; the tests use it to look up fragments and to check whether the login
     * activity is finishing.
     */
    private Activity login;

    @Before
    public void setUp() {
        // Called before each test; the tests later query server() for recorded SMS codes and the
        // captcha x.
        server();
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /** The program's start with privacy consent stored and no token: splash, then the login page. */
    private View openLogin() {
        SettingUtils.setIsAgreePrivacy(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Gives the splash time to hand over. startNext then builds the activity it launched,
        // which must be LoginActivity since no token is stored.
        idle(1100);
        login = startNext(LoginActivity.class);
        return page(login, LoginFragment.class).getView();
    }

    /**
     * Without this box checked, the page refuses code requests and registering with 请阅读并同意协议, as
     * the register test shows.
     */
    private static void tick(View page) {
        ((CheckBox) page.findViewById(R.id.cb_protocol)).setChecked(true);
    }

    /** Clicks and checks that only the page's own toast shows and no puzzle opens: nothing goes to the server. */
    private static void refusedLocally(View page, int id, String message) throws InterruptedException {
        // Counting toasts before the tap lets the check below require exactly one new toast.
        int before = ShadowToast.shownToastCount();
        tap(page, id);
        // The sleep and idle(0) give work started by the click time to finish and post back, so a
        // late toast or dialog would still fail the checks below.
        Thread.sleep(300);
        idle(0);
        assertEquals(message, toast());
        assertEquals(before + 1, ShadowToast.shownToastCount());
        assertNull(dialog());
    }

    @Test
    public void registerWithSmsCodeLandsOnMain() throws Exception {
        View a = openLogin();
        tap(a, R.id.btn_register);
        View r = page(login, RegisterFragment.class).getView();

        type(r, R.id.et_password, "pw123456");
        type(r, R.id.et_password1, "pw123456");
        // The checks trip one at a time in the order the page makes them: missing phone, then
        // differing passwords, then the unchecked protocol. Each next line fixes the previous
        // cause so the following message can surface.
        refusedLocally(r, R.id.btn_get_verify_code, "请输入手机号码");
        type(r, R.id.et_phone_number, "13900000021");
        type(r, R.id.et_password1, "pw1234567");
        refusedLocally(r, R.id.btn_get_verify_code, "两次输入的密码不一致");
        type(r, R.id.et_password1, "pw123456");
        refusedLocally(r, R.id.btn_get_verify_code, "请阅读并同意协议");
        type(r, R.id.et_verify_code, "000000");
        refusedLocally(r, R.id.btn_register, "请阅读并同意协议");
        // None of the refused taps made the server send a code to this number.
        assertNull(server().lastSmsCode("13900000021"));

        tick(r);
        tap(r, R.id.btn_get_verify_code);
        // slideForCode solves the puzzle the tap opened and returns the code the server sent to
        // this phone.
        type(r, R.id.et_verify_code, slideForCode("13900000021"));
        assertEquals("发送成功", toast());
        tap(r, R.id.btn_register);
        waitFor("the user info", () -> TokenUtils.getUserInfo() != null);
        assertEquals("13900000021", TokenUtils.getUserInfo().phone);
        startNext(MainActivity.class);
    }

    @Test
    public void loginWithPasswordAndWrongPasswordStays() {
        View a = openLogin();
        tap(a, R.id.tv_account_login);
        tick(a);
        // A wrong password toasts the server's message, keeps LoginFragment showing and stores no
        // token.
        loginByPassword(a, "13800000001", "wrong");
        assertEquals("账号或密码错误", toast());
        page(login, LoginFragment.class);
        assertFalse(TokenUtils.hasToken());

        loginByPassword(a, "13800000001", "123456");
        assertEquals("13800000001", TokenUtils.getUserInfo().phone);
        // A successful login finishes the login activity before MainActivity starts.
        assertTrue(login.isFinishing());
        startNext(MainActivity.class);
    }

    @Test
    public void loginWithSmsCodeAndWrongCodeIsRefused() {
        View a = openLogin();
        tap(a, R.id.tv_code_login);
        tick(a);
        type(a, R.id.et_phone_number, "13800000001");
        tap(a, R.id.btn_get_verify_code);
        String code = slideForCode("13800000001");
        // Picks a code that is surely wrong: 111111 when the real one happens to be 000000, else
        // 000000.
        type(a, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        tap(a, R.id.btn_login);
        waitFor("the wrong code refused", () -> "验证码错误".equals(toast()));
        page(login, LoginFragment.class);
        assertFalse(TokenUtils.hasToken());

        type(a, R.id.et_verify_code, code);
        tap(a, R.id.btn_login);
        waitFor("the user info", () -> TokenUtils.getUserInfo() != null);
        assertEquals("13800000001", TokenUtils.getUserInfo().phone);
        startNext(MainActivity.class);
    }

    @Test
    public void resetForgottenPasswordThenLoginWithTheNewOne() {
        // The account exists before the app starts, with a password that the reset then replaces.
        register("13900000022", "old12345");
        View a = openLogin();
        tap(a, R.id.tv_forget_password);
        View f = page(login, ForgetPasswordFragment.class).getView();
        type(f, R.id.et_phone_number, "13900000022");
        type(f, R.id.et_new_pwd, "new12345");
        type(f, R.id.et_sure_new_pwd, "new12345");
        tap(f, R.id.btn_get_verify_code);
        type(f, R.id.et_verify_code, slideForCode("13900000022"));
        tap(f, R.id.tv_save);
        waitFor("the reset", () -> "密码修改成功".equals(toast()));
        page(login, LoginFragment.class);

        tap(a, R.id.tv_account_login);
        tick(a);
        // The old password no longer works after the reset.
        loginByPassword(a, "13900000022", "old12345");
        assertEquals("账号或密码错误", toast());
        loginByPassword(a, "13900000022", "new12345");
        assertEquals("13900000022", TokenUtils.getUserInfo().phone);
        startNext(MainActivity.class);
    }

    @Test
    public void wechatLoginWithoutWechatAsksToInstallIt() {
        View a = openLogin();
        // The test environment has no WeChat client, so the button toasts a prompt and nothing
        // logs in.
        tap(a, R.id.btn_weixin_login);
        assertEquals("请先安装微信客户端", toast());
        page(login, LoginFragment.class);
        assertFalse(TokenUtils.hasToken());
    }

    /** The server's captcha check: a drag off the cut-out fails, a puzzle takes one try, and no code is sent without a pass. */
    @Test
    public void captchaDraggedToTheWrongPlaceIsRefusedAndGivesNoCode() {
        // Requests a slider puzzle. lastCaptchaX is where the server cut the piece out, and
        // secretKey is the AES key for the answer.
        JsonObject puzzle = api("ajcaptcha?captchaType=blockPuzzle", null).getAsJsonObject("data");
        int x = server().lastCaptchaX();
        String key = puzzle.get("secretKey").getAsString();
        JsonObject check = new JsonObject();
        check.addProperty("captchaType", "blockPuzzle");
        check.addProperty("token", puzzle.get("token").getAsString());
        // x + 20 puts the drop 20 units right of the cut-out, which the server rejects with 400
        // and 验证失败.
        check.addProperty("pointJson", AESUtil.encode("{\"x\":" + (x + 20) + ",\"y\":5}", key));
        JsonObject answer = api("ajcheck", check);
        assertEquals(400, answer.get("status").getAsInt());
        assertEquals("验证失败", answer.get("msg").getAsString());
        check.addProperty("pointJson", AESUtil.encode("{\"x\":" + x + ",\"y\":5}", key));
        // Even the right x is refused now, because the failed try used up this token.
        assertEquals(400, api("ajcheck", check).get("status").getAsInt());

        JsonObject send = new JsonObject();
        send.addProperty("captchaType", "blockPuzzle");
        // captchaVerification is the token, then ---, then the point JSON, AES-encoded with the
        // same key. Since no check passed, the code request is refused and no SMS is recorded.
        send.addProperty("captchaVerification",
                AESUtil.encode(puzzle.get("token").getAsString() + "---{\"x\":" + x + ",\"y\":5}", key));
        send.addProperty("key", api("verify_code", null).getAsJsonObject("data").get("key").getAsString());
        send.addProperty("phone", "13900000023");
        send.addProperty("type", "register");
        assertEquals("请先完成滑块验证", api("register/verify", send).get("msg").getAsString());
        assertNull(server().lastSmsCode("13900000023"));
    }
}
