/*
 * SWebActivity shows one web page chosen by the config file from the StubBackend. The tests check
 * the chosen address, the stored status and the bar sizes, the default address on a short config,
 * that nothing loads offline, the error screen with its network dialog, and how back moves through
 * history or closes the screen.
 */
package dranevio.caipu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

public class SWebActivityTest extends BackendTestBase {
    private SWebActivity activity;
    private WebView web;

    /**
     * Builds a new activity on each call and replaces both fields, so a test can start the screen
     * twice.
     */
    private ShadowWebView start() {
        activity = Robolectric.buildActivity(SWebActivity.class).setup().get();
        web = (WebView) activity.findViewById(R.id.video_webview);
        return shadowOf(web);
    }

    @Test
    public void loadsTheConfiguredAddressStoresItsStatusAndSizesTheBars() throws Exception {
        // Two titles with addresses; the second and fourth items are the top and bottom bar
        // heights in dp.
        serve("ceshihoutai.html", "心食1软件开始1,60,1,40,上:下,2,首页,www.b.example/,热门,www.b.example/hot心食1软件结束");
        ShadowWebView shadow = start();
        waitFor(() -> shadow.getLastLoadedUrl() != null);
        // Unlike the tab, this screen prefixes http to the first address.
        assertEquals("http://www.b.example/", shadow.getLastLoadedUrl());
        assertTrue(backend.requests.contains("https /ceshihoutai.html"));
        // Stored under status here, not status1 as the tab does.
        assertEquals("1", activity.getSharedPreferences("yemian", Context.MODE_PRIVATE).getString("status", null));
        float density = activity.getResources().getDisplayMetrics().density;
        View top = activity.findViewById(R.id.top_bar);
        View bottom = activity.findViewById(R.id.bottom_button);
        // 60 and 40 dp are converted with the display density and rounded to pixels.
        assertEquals(Math.round(60 * density), top.getLayoutParams().height);
        assertEquals(Math.round(40 * density), bottom.getLayoutParams().height);
        // Both bars are sized but still hidden with this config.
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, bottom.getVisibility());
    }

    @Test
    public void aShortConfigLoadsTheDefaultAddress() throws Exception {
        // Three items are too few, so the default address loads and the top bar stays hidden.
        serve("ceshihoutai.html", "心食1软件开始1,60,1心食1软件结束");
        ShadowWebView shadow = start();
        waitFor(() -> shadow.getLastLoadedUrl() != null);
        assertEquals("https://m.tiantiancaipu.com/", shadow.getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.top_bar).getVisibility());
    }

    @Test
    public void offlineItLoadsNothing() throws Exception {
        serveConfig("1", "www.b.example/");
        offline();
        ShadowWebView shadow = start();
        // waitFor cannot prove that something never happens, so the looper is run five times over
        // about half a second before checking that nothing loaded.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadow.getLastLoadedUrl());
    }

    private AlertDialog failAndOpenTheDialog() {
        // Error code -2 shows the tv1 message, hides the page and shows center_bar, whose click
        // opens the dialog.
        start().getWebViewClient().onReceivedError(web, -2, "offline", "http://www.b.example/");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv1).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        View button = activity.findViewById(R.id.center_bar);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aLoadErrorOffersTheNetworkDialogWhoseButtonsCloseTheScreen() {
        // The positive button opens the wireless settings and closes the screen.
        failAndOpenTheDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextStarted(activity).getAction());
        assertTrue(activity.isFinishing());

        // The second call starts a fresh screen.
        failAndOpenTheDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null because the settings intent was already taken and the negative button starts
        // nothing.
        assertNull(nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesBackInHistoryElseClosesAtOnce() {
        ShadowWebView shadow = start();
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadow.setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, key);
        assertEquals(1, shadow.getGoBackInvocations());
        shadow.setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, key);
        // With no history, back loads about:blank and finishes.
        assertEquals("about:blank", shadow.getLastLoadedUrl());
        assertTrue(activity.isFinishing());

        // a load error hides the page: back then closes instead of going back
        ShadowWebView hidden = start();
        // History is available, yet the error below means back must close the screen instead of
        // going back.
        hidden.setCanGoBack(true);
        hidden.getWebViewClient().onReceivedError(web, -2, "offline", "http://www.b.example/");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, key);
        assertEquals(0, hidden.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
