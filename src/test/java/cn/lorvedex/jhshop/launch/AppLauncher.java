/*
 * Follows the app's chain of activities from the launcher intent. Each activity is built and set
 * up, then the main looper is advanced in 250 ms steps, up to 40 of them (10 s of looper time),
 * until a next started activity appears. Only after that wait is the activity recorded by show(),
 * so each screenshot reflects its state when it hands off, or after 10 s if it never does. The
 * chain ends once no activity is started within that window. The screen counter numbers the saved
 * files in launch order.
 */
package cn.lorvedex.jhshop.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Does the host's part: creates the application from the manifest, starts the launcher activity, runs the main
 * looper through the splash's timers and follows each activity started; for each screen it prints the activity,
 * the page shown and the visible texts, and saves a PNG. Not a unit test (its name doesn't match surefire's
 * patterns): run through {@link LaunchApp#main}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private int screen;

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // Fails at once when the manifest declares no launcher activity.
        if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in manifest");
        System.out.println("application: " + ctx.getClass().getName());
        while (intent != null) {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            // Cleared so that the loop ends when the polling below finds nothing started.
            intent = null;
            for (int i = 0; i < 40 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            show(a);
        }
    }

    private void show(Activity a) throws Exception {
        System.out.println("activity:    " + a.getClass().getName());
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                // Every visible fragment is listed, so nested or tab pages can print several
                // lines.
                if (f.isVisible()) System.out.println("page:        " + f.getClass().getSimpleName());
            }
        }
        View root = a.getWindow().getDecorView();
        dumpTexts(root);
        // Only the most recent dialog is considered, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:      " + dialog.getClass().getSimpleName());
            dumpTexts(dialog.getWindow().getDecorView());
        }
        // The output folder comes from the launch.dir property, defaulting to target/launch.
        // mkdirs does nothing when the folder already exists.
        File dir = new File(System.getProperty("launch.dir", "target/launch")).getAbsoluteFile();
        dir.mkdirs();
        File f = new File(dir, "screen-" + (++screen) + "-" + a.getClass().getSimpleName() + ".png");
        // With the configured 360×640 dp at xhdpi (2 px per dp), the bitmap is 720×1280 px.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            // A half-transparent black scrim (alpha 0x80 of 0xFF) dims the screen under the
            // dialog.
            canvas.drawColor(0x80000000);
            // Centres the dialog: a 600×400 dialog on 720×1280 is drawn at offset (60, 440).
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (FileOutputStream os = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot:  " + f);
    }

    /**
     * Walks the tree depth first, printing only shown, non-empty texts, in layout order.
     */
    private static void dumpTexts(View v) {
        if (v instanceof TextView && v.isShown()) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) System.out.println("text:        \"" + t + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dumpTexts(g.getChildAt(i));
        }
    }
}
