/*
 * Robolectric tests that start the app from SplashActivity and check which screen it hands off to.
 * Before each test the shared test server is set up and the privacy flag is stored as accepted.
 * start() sets up the splash and then advances the clock 1100 ms, so its delayed hand-off has run
 * and startNext can pick up the activity it launched. With no token the login page must open in
 * SMS-code mode. With a token the home screen opens, and because the server was stopped first,
 * every tab's request fails.
 */
package cn.lorvedex.jhshop;

import static cn.lorvedex.jhshop.TestSupport.idle;
import static cn.lorvedex.jhshop.TestSupport.page;
import static cn.lorvedex.jhshop.TestSupport.settle;
import static cn.lorvedex.jhshop.TestSupport.startNext;
import static cn.lorvedex.jhshop.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.lorvedex.jhshop.activity.LoginActivity;
import cn.lorvedex.jhshop.activity.MainActivity;
import cn.lorvedex.jhshop.activity.SplashActivity;
import cn.lorvedex.jhshop.fragment.advideo.VideoFragment2;
import cn.lorvedex.jhshop.fragment.main.MainFragment;
import cn.lorvedex.jhshop.fragment.main.StoreIntegralFragment;
import cn.lorvedex.jhshop.fragment.me.LoginFragment;
import cn.lorvedex.jhshop.utils.SettingUtils;
import cn.lorvedex.jhshop.utils.TokenUtils;

/** Where the start ends: the login page, or the home screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
        SettingUtils.setIsAgreePrivacy(true);
    }

    @After
    public void tearDown() {
        TestSupport.settle();
    }

    /**
     * Each test calls this once; the activity it opens is read afterwards with startNext.
     */
    private void start() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // 1100 ms of scheduler time lets callbacks the splash posted with a delay run before the
        // test looks for the next activity.
        idle(1100);
    }

    @Test
    public void startWithoutTokenShowsTheLoginPage() {
        start();
        Activity login = startNext(LoginActivity.class);
        page(login, LoginFragment.class);
        View phone = login.findViewById(R.id.et_phone_number);
        View password = login.findViewById(R.id.fl_password);
        View code = login.findViewById(R.id.fl_verify_code);
        // the page opens in the SMS-code mode
        assertTrue(phone.isShown() && code.isShown() && !password.isShown());
        // In code mode the code button, register button, forgot-password link and agreement
        // checkbox must all be visible too.
        assertTrue(login.findViewById(R.id.btn_get_verify_code).isShown());
        assertTrue(login.findViewById(R.id.btn_register).isShown());
        assertTrue(login.findViewById(R.id.tv_forget_password).isShown());
        assertTrue(login.findViewById(R.id.cb_protocol).isShown());
        // the password mode swaps the code field for the password field
        login.findViewById(R.id.tv_account_login).performClick();
        assertTrue(password.isShown() && !code.isShown());
    }

    @Test
    public void startWithTokenShowsHomeAndEachTabReportsAFailedRequest() {
        // The server is stopped before the token is stored and the splash starts, so each request
        // the home screen sends fails at the network.
        TestSupport.stopServer();
        // A stored token is what sends the splash to MainActivity rather than to LoginActivity, as
        // the first test shows with none.
        TokenUtils.setToken("token", "0");
        start();
        MainActivity main = (MainActivity) startNext(MainActivity.class);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        assertEquals(3, nav.getMenu().size());
        page(main, MainFragment.class);
        // the home and points tabs toast the failure, the task tab shows its error toast
        String failed = "网络连接失败，请稍后重试";
        // Both toasts must appear: ShadowToast.showedToast matches a plain text toast, and
        // showedErrorToast matches the app's custom-view toast with the same text.
        waitFor("the failure toasts", () -> ShadowToast.showedToast(failed)
                && showedErrorToast(failed));
        // a user-info request that failed on the network keeps the stored token
        settle();
        assertTrue(TokenUtils.hasToken());

        // Selecting each tab makes its page load; page waits for that fragment, and settle lets
        // its failed requests finish before the token is checked again.
        nav.setSelectedItemId(1);
        page(main, VideoFragment2.class);
        nav.setSelectedItemId(2);
        page(main, StoreIntegralFragment.class);
        settle();
        assertTrue(TokenUtils.hasToken());
    }

    /** Whether the app's own error toast (a custom view) showed {@code text}. */
    private static boolean showedErrorToast(String text) {
        // Walks every toast the application shadow recorded, plain and custom alike.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View v = t.getView();
            // Plain toasts have no view and are skipped; each custom-view toast is expected to
            // hold a success_text TextView, and contentEquals compares its CharSequence by
            // content.
            if (v != null && text.contentEquals(((TextView) v.findViewById(R.id.success_text)).getText())) return true;
        }
        return false;
    }
}
