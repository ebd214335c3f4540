/*
 * Checks the program's start under Robolectric. The splash activity is built and the clock
 * advanced, then either the privacy dialog appears or the next activity starts, depending on the
 * stored consent and token. The tests read dialogs and the next started activity through
 * TestSupport helpers and Robolectric shadows.
 */
package cn.lorvedex.jhshop;

import static cn.lorvedex.jhshop.TestSupport.click;
import static cn.lorvedex.jhshop.TestSupport.dialog;
import static cn.lorvedex.jhshop.TestSupport.idle;
import static cn.lorvedex.jhshop.TestSupport.startNext;
import static cn.lorvedex.jhshop.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import cn.lorvedex.jhshop.activity.LoginActivity;
import cn.lorvedex.jhshop.activity.MainActivity;
import cn.lorvedex.jhshop.activity.SplashActivity;
import cn.lorvedex.jhshop.utils.SettingUtils;
import cn.lorvedex.jhshop.utils.TokenUtils;

/** The program's start: splash, privacy consent, then the login page or the home page. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    private SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the clock 1100 ms so work the splash schedules within that time runs before the
        // test inspects dialogs or started activities.
        idle(1100);
        return splash;
    }

    @Test
    public void firstStartAsksForConsentAndAgreeOpensLogin() throws Exception {
        startSplash();
        Dialog privacy = dialog();
        String shown = texts(privacy.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("温馨提示\n"));
        assertTrue(shown.contains("同意\n") && shown.contains("不同意\n"));
        TextView content = TestSupport.findContaining(privacy.getWindow().getDecorView(), "隐私政策");
        CharSequence text = content.getText();
        // The consent text carries two tappable link spans.
        assertEquals(2, ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class).length);

        click(privacy.getWindow().getDecorView(), "同意");
        assertTrue(SettingUtils.isAgreePrivacy());
        // Agreeing must also set the location SDK's static privacy flag. setAccessible lets the
        // test read the field whatever its access.
        Field flag = Class.forName("com.tencent.map.geolocation.TencentLocationManager").getDeclaredField("sUserAgreePrivacy");
        flag.setAccessible(true);
        assertTrue(flag.getBoolean(null));
        startNext(LoginActivity.class);
    }

    @Test
    public void disagreeAsksAgainAndExitLeavesTheApp() {
        SplashActivity splash = startSplash();
        // Refusing brings a second prompt, and insisting again offers to leave.
        click(dialog().getWindow().getDecorView(), "不同意");
        click(dialog().getWindow().getDecorView(), "仍不同意");
        // "look again" shows the privacy dialog once more
        click(dialog().getWindow().getDecorView(), "再看看");
        assertTrue(texts(dialog().getWindow().getDecorView()).startsWith("温馨提示\n"));
        click(dialog().getWindow().getDecorView(), "不同意");
        click(dialog().getWindow().getDecorView(), "仍不同意");
        click(dialog().getWindow().getDecorView(), "退出应用");
        assertTrue(splash.isFinishing());
        assertFalse(SettingUtils.isAgreePrivacy());
        // Leaving finishes the splash without starting any activity, and consent stays false.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void consentStoredWithoutTokenOpensLogin() {
        SettingUtils.setIsAgreePrivacy(true);
        startSplash();
        // Stored consent skips the dialog. With no token, the login page opens.
        assertNull(dialog());
        startNext(LoginActivity.class);
    }

    @Test
    public void consentAndTokenOpenMain() {
        SettingUtils.setIsAgreePrivacy(true);
        // A stored token sends the user straight to the main page.
        TokenUtils.setToken("token", "0");
        startSplash();
        startNext(MainActivity.class);
    }
}
