/*
 * Robolectric tests of the logged-in account pages. Each test creates or logs in an account
 * through TestSupport, walks from MainActivity to the me page and settings, and acts through the
 * UI. It then checks toasts, the stored token, the next started activity and what the server
 * reports. Password and phone changes are proved by logging out and logging in again. The last
 * test shows an unknown or expired token sending the app back to the login page.
 */
package cn.lorvedex.jhshop;

import static cn.lorvedex.jhshop.TestSupport.api;
import static cn.lorvedex.jhshop.TestSupport.click;
import static cn.lorvedex.jhshop.TestSupport.dialog;
import static cn.lorvedex.jhshop.TestSupport.idle;
import static cn.lorvedex.jhshop.TestSupport.loginByPassword;
import static cn.lorvedex.jhshop.TestSupport.loggedIn;
import static cn.lorvedex.jhshop.TestSupport.openMain;
import static cn.lorvedex.jhshop.TestSupport.openMe;
import static cn.lorvedex.jhshop.TestSupport.page;
import static cn.lorvedex.jhshop.TestSupport.register;
import static cn.lorvedex.jhshop.TestSupport.server;
import static cn.lorvedex.jhshop.TestSupport.slideForCode;
import static cn.lorvedex.jhshop.TestSupport.startNext;
import static cn.lorvedex.jhshop.TestSupport.tap;
import static cn.lorvedex.jhshop.TestSupport.text;
import static cn.lorvedex.jhshop.TestSupport.type;
import static cn.lorvedex.jhshop.TestSupport.toast;
import static cn.lorvedex.jhshop.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.CheckBox;


import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import cn.lorvedex.jhshop.activity.LoginActivity;
import cn.lorvedex.jhshop.activity.MainActivity;
import cn.lorvedex.jhshop.activity.SplashActivity;
import cn.lorvedex.jhshop.core.BaseActivity;
import cn.lorvedex.jhshop.fragment.me.LoginFragment;
import cn.lorvedex.jhshop.fragment.me.ModifyAccountFragment;
import cn.lorvedex.jhshop.fragment.me.ModifyPasswordFragment;
import cn.lorvedex.jhshop.fragment.me.PersonalInfoFragment;
import cn.lorvedex.jhshop.fragment.me.SettingsFragment;
import cn.lorvedex.jhshop.fragment.web.AgreementWebInfoFragment;
import cn.lorvedex.jhshop.utils.SettingUtils;
import cn.lorvedex.jhshop.utils.TokenUtils;

/** The logged-in account pages: the me page, settings, password, phone, profile, agreements, deletion, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    @Before
    public void setUp() {
        server();
        SettingUtils.setIsAgreePrivacy(true);
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /**
     * The setting icon on the me page starts a BaseActivity; page confirms it hosts
     * SettingsFragment before the caller uses it.
     */
    private static Activity openSettings(Activity me) {
        tap(me, R.id.iv_bar_setting);
        Activity settings = startNext(BaseActivity.class);
        page(settings, SettingsFragment.class);
        return settings;
    }

    /** The login page as the app opened it, with a password login tried; true when it reached the home page. */
    private static boolean loginOnPage(Activity login, String phone, String password) {
        // Asserts that LoginFragment is showing, switches to password login and ticks the protocol
        // box; the fields are then searched from the window's decor view.
        page(login, LoginFragment.class);
        tap(login, R.id.tv_account_login);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        return loginByPassword(login.getWindow().getDecorView(), phone, password);
    }

    @Test
    public void changePasswordThenLoginWithTheNewOne() {
        register("13900000031", "old12345");
        loggedIn("13900000031", "old12345");
        Activity settings = openSettings(openMe(openMain()));
        tap(settings, R.id.menu_password);
        page(settings, ModifyPasswordFragment.class);
        type(settings, R.id.et_new_pwd, "new12345");
        type(settings, R.id.et_sure_new_pwd, "new12345");
        // The code request opens the slider puzzle; slideForCode solves it and returns the code
        // sent to the account's phone.
        tap(settings, R.id.btn_get_verify_code);
        type(settings, R.id.et_verify_code, slideForCode("13900000031"));
        tap(settings, R.id.tv_save);
        waitFor("the change", () -> "密码修改成功".equals(toast()));
        // Success toasts and returns to SettingsFragment in the same activity.
        page(settings, SettingsFragment.class);

        tap(settings, R.id.tv_logout);
        // Logout asks for confirmation; 确定 in the dialog goes ahead and opens LoginActivity.
        click(dialog().getWindow().getDecorView(), "确定");
        Activity login = startNext(LoginActivity.class);
        // The old password is refused once the change went through, while the new one reaches the
        // home page.
        assertFalse(loginOnPage(login, "13900000031", "old12345"));
        assertEquals("账号或密码错误", toast());
        assertTrue(loginOnPage(login, "13900000031", "new12345"));
        startNext(MainActivity.class);
    }

    @Test
    public void changePhoneThenLoginWithTheNewNumber() {
        register("13900000032", "pw123456");
        loggedIn("13900000032", "pw123456");
        Activity settings = openSettings(openMe(openMain()));
        tap(settings, R.id.menu_account);
        Activity account = startNext(BaseActivity.class);
        page(account, ModifyAccountFragment.class);
        // The code goes to the new number, so the puzzle is solved for 13900000042.
        type(account, R.id.et_phone_number, "13900000042");
        tap(account, R.id.btn_get_verify_code);
        String code = slideForCode("13900000042");
        // A surely wrong code, 111111 if the real one is 000000 and 000000 otherwise, is refused
        // and the page stays.
        type(account, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        tap(account, R.id.tv_save);
        waitFor("the wrong code refused", () -> "验证码错误".equals(toast()));
        page(account, ModifyAccountFragment.class);
        type(account, R.id.et_verify_code, code);
        tap(account, R.id.tv_save);
        waitFor("the change", () -> "手机号修改成功".equals(toast()));
        // A successful change finishes the account activity, leaving settings on top for the
        // logout below.
        assertTrue(account.isFinishing());

        tap(settings, R.id.tv_logout);
        click(dialog().getWindow().getDecorView(), "确定");
        Activity login = startNext(LoginActivity.class);
        // The old number no longer logs in, while the same password works with the new one.
        assertFalse(loginOnPage(login, "13900000032", "pw123456"));
        assertEquals("账号或密码错误", toast());
        assertTrue(loginOnPage(login, "13900000042", "pw123456"));
        assertEquals("13900000042", TokenUtils.getUserInfo().phone);
        startNext(MainActivity.class);
    }

    @Test
    public void editNicknameAndAvatarShowsOnTheMePage() throws Exception {
        register("13900000033", "pw123456");
        loggedIn("13900000033", "pw123456");
        Activity me = openMe(openMain());
        // New accounts are named 用户 plus the phone's last four digits, and the phone shows with
        // its middle four masked: 13900000033 gives 用户0033 and 139****0033.
        assertEquals("用户0033", text(me, R.id.tv_name));
        assertEquals("139****0033", text(me, R.id.tv_phone));
        tap(me, R.id.iv_image);
        // peek leaves the profile intent queued for startNext; the test keeps it to deliver the
        // profile's result back to the me page later.
        Intent profileIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Activity profile = startNext(BaseActivity.class);
        page(profile, PersonalInfoFragment.class);
        waitFor("the profile", () -> text(profile, R.id.tv_user_nickname).equals("用户0033"));
        assertEquals("139****0033", text(profile, R.id.tv_phone));

        type(profile, R.id.tv_user_nickname, "小周");
        tap(profile, R.id.ll_user_head);
        // get takes the picker intent off the queue, so no picker activity is built; the test
        // answers it below instead.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File image = new File(profile.getCacheDir(), "avatar.png");
        // An 8 by 8 image with only pixel (0,0) red; the rest stays black.
        BufferedImage pixels = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        pixels.setRGB(0, 0, 0xff0000);
        ImageIO.write(pixels, "png", image);
        LocalMedia picked = new LocalMedia();
        picked.setPath(image.getAbsolutePath());
        picked.setMimeType("image/png");
        // Returns the picked file to the profile as the picker would, which starts the upload.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        waitFor("the upload", () -> "图片上传成功".equals(toast()));

        tap(profile, R.id.tv_save);
        waitFor("the save", () -> "修改成功".equals(toast()));
        assertTrue(profile.isFinishing());
        // The server now holds the new nickname and an avatar URL under its uploads path.
        JsonObject user = api("user", null).getAsJsonObject("data");
        assertEquals("小周", user.get("nickname").getAsString());
        String avatar = user.get("avatar").getAsString();
        assertTrue(avatar, avatar.startsWith(server().baseUrl() + "uploads/"));

        // Passes the profile activity's result code and data to the me page, which then shows the
        // new name and avatar.
        shadowOf(me).receiveResult(profileIntent, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        waitFor("the new nickname", () -> text(me, R.id.tv_name).equals("小周"));
        ImageView head = me.findViewById(R.id.iv_image);
        waitFor("the new avatar", () -> head.getDrawable() != null);
        // the picked image, a red corner on black, scaled into the avatar view
        assertEquals(Color.RED, ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void readTermsThenDeleteTheAccount() {
        register("13900000034", "pw123456");
        loggedIn("13900000034", "pw123456");
        Activity settings = openSettings(openMe(openMain()));
        tap(settings, R.id.menu_user);
        Activity terms = startNext(BaseActivity.class);
        page(terms, AgreementWebInfoFragment.class);
        waitFor("the user terms", () -> text(terms, R.id.tv_title).equals("用户协议"));
        // The terms text arrives as HTML loaded into the WebView, and this page keeps its bottom
        // bar hidden.
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webViewDesc)).getLastLoadDataWithBaseURL().data.contains("欢迎使用本商城"));
        assertFalse(terms.findViewById(R.id.ll_bottom_bar).isShown());
        tap(terms, R.id.iv_bar_back);
        assertTrue(terms.isFinishing());

        tap(settings, R.id.menu_cancellation);
        Activity cancel = startNext(BaseActivity.class);
        page(cancel, AgreementWebInfoFragment.class);
        waitFor("the deletion terms", () -> text(cancel, R.id.tv_title).equals("账号注销协议"));
        assertTrue(shadowOf((WebView) cancel.findViewById(R.id.webViewDesc)).getLastLoadDataWithBaseURL().data.contains("注销后"));
        // The same fragment, opened for deletion, shows the consent line and the 立即注销 button.
        assertEquals("点击【立即注销】即代表您已经同意《用户注销协议》", text(cancel, R.id.tv_desc));
        assertEquals("立即注销", text(cancel, R.id.tv_save));
        // Kept to show afterwards that the server no longer accepts it.
        String token = TokenUtils.getToken();
        tap(cancel, R.id.tv_save);
        click(dialog().getWindow().getDecorView(), "确定");
        waitFor("the deletion", () -> "注销成功".equals(toast()));
        assertFalse(TokenUtils.hasToken());
        Activity login = startNext(LoginActivity.class);
        // The deleted account can no longer log in.
        assertFalse(loginOnPage(login, "13900000034", "pw123456"));
        assertEquals("账号或密码错误", toast());
        // the account's token is gone with it
        TokenUtils.setToken(token, "0");
        assertEquals(401, api("user", null).get("status").getAsInt());
    }

    @Test
    public void logoutClearsTheTokenAndTheNextStartOpensLogin() {
        register("13900000035", "pw123456");
        loggedIn("13900000035", "pw123456");
        Activity settings = openSettings(openMe(openMain()));
        tap(settings, R.id.tv_logout);
        // Cancelling the logout dialog keeps the session.
        click(dialog().getWindow().getDecorView(), "取消");
        assertTrue(TokenUtils.hasToken());
        tap(settings, R.id.tv_logout);
        click(dialog().getWindow().getDecorView(), "确定");
        assertEquals("退出登陆成功", toast());
        assertFalse(TokenUtils.hasToken());
        assertNull(TokenUtils.getUserInfo());
        // Confirming clears the token and user info, finishes settings and opens LoginActivity.
        assertTrue(settings.isFinishing());
        page(startNext(LoginActivity.class), LoginFragment.class);

        // A fresh start without a token leads from the splash to the login page again.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1100);
        page(startNext(LoginActivity.class), LoginFragment.class);
    }

    // ---- server checks the jobs rest on ----

    @Test
    public void unknownOrExpiredTokenEndsOnTheLoginPage() throws Exception {
        // A token the server never issued: after MainActivity opens, the app drops it and opens
        // LoginActivity.
        TokenUtils.handleLoginSuccess("0123456789abcdef0123456789abcdef", "0");
        openMain();
        waitFor("the logout", () -> !TokenUtils.hasToken());
        page(startNext(LoginActivity.class), LoginFragment.class);

        register("13900000036", "pw123456");
        // Makes the server give this login's token a one-second life; the property is cleared in
        // finally so later logins get the default.
        System.setProperty("jhshop.server.tokenSeconds", "1");
        try {
            loggedIn("13900000036", "pw123456");
        } finally {
            System.clearProperty("jhshop.server.tokenSeconds");
        }
        // Waiting 1100 ms outlasts the one-second token, so the next start finds it expired.
        Thread.sleep(1100);
        openMain();
        waitFor("the logout", () -> !TokenUtils.hasToken());
        page(startNext(LoginActivity.class), LoginFragment.class);
    }
}
