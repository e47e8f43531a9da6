/*
 * Runs the app under Robolectric with native graphics on a 360x640 dp xhdpi screen. start builds
 * the activity named by the screen property. For the tab activity it checks each radio button in
 * turn, so every tab gets its own dump. show settles the main looper and waits until loading finds
 * no empty box and no unloaded WebView. It then prints the visible texts and renders the decor
 * view into a PNG.
 */
package dranevio.caipu1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import backend.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: launches STabActivitygv (or the activity named by -Dscreen) against the backend
 * stand-in, waits for its data, prints the texts each screen shows and writes a screenshot of each
 * under target/screens/. Not part of the test run (surefire's includes skip its name).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends BackendTestBase {
    @Before
    public void serveTheStandInsOwnFiles() throws Exception {
        // Stops the backend that the base class started before replacing it, so only the
        // StubBackend built by asProxy serves this run.
        backend.stop();
        backend = new StubBackend().asProxy();
    }

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "STabActivitygv");
        // screen is a simple class name in package dranevio.caipu1. A class that is not an
        // Activity fails here with ClassCastException from asSubclass.
        Class<? extends Activity> type = Class.forName("dranevio.caipu1." + screen).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        if (activity instanceof STabActivitygv) {
            ViewGroup tabs = ((STabActivitygv) activity).tabLayout;
            for (int i = 0; i < tabs.getChildCount(); i++) {
                RadioButton tab = (RadioButton) tabs.getChildAt(i);
                // Checking a button fires STabActivitygv's listener, which shows that tab. The
                // file name gets the 1-based index and the button's text, as in
                // STabActivitygv-2-text.
                tab.setChecked(true);
                show(activity, screen + "-" + (i + 1) + "-" + tab.getText());
            }
        } else {
            show(activity, screen);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Settling before the wait lets the fragment transaction commit, and settling after it
        // lets pictures requested during the wait arrive before the screenshot.
        settle();
        try {
            // If waitFor throws an AssertionError, the screen is still printed and shot, marked as
            // still loading.
            waitFor(() -> !loading(root));
        } catch (AssertionError e) {
            System.out.println("(still loading)");
        }
        settle();
        System.out.println("==== " + name);
        print(root);
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        // Uses the decor view's laid-out size in pixels: w360dp at xhdpi (density 2) is 720 px
        // wide.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    /** Runs the main looper for a second, so that pictures and pending work come in. */
    private static void settle() throws InterruptedException {
        // Ten rounds of 100 ms looper time plus 50 ms real sleep: one second of queued work, and
        // half a second for other threads such as Volley's to deliver.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** True while a tab's box is empty or a WebView has no address yet. */
    private static boolean loading(View view) {
        // Hidden subtrees never count as loading, so a tab that STabActivitygv has hidden does not
        // hold up the others.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof WebView) {
            return shadowOf((WebView) view).getLastLoadedUrl() == null;
        }
        // The cast assumes the view with id box is a ViewGroup.
        if (view.getId() == R.id.box && ((ViewGroup) view).getChildCount() == 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view) {
        // Uses the same visibility rule as loading, so only the shown tab's texts are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println("WebView loads " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
