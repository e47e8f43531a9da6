/*
 * Tab index 4 of the launcher hosts a web page whose address and tab-bar behaviour come from a
 * config file fetched from the StubBackend. Each test stages that file, opens the tab, waits until
 * the WebView has loaded something, then calls its WebViewClient and WebChromeClient callbacks by
 * hand and sends back keys through the activity's onKeyDown.
 */
package dranevio.caipu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class SSubFragmentTest extends BackendTestBase {
    private STabActivitygv activity;
    private WebView web;

    /**
     * The page loads only after the config fetch answers, so the wait is on the last loaded
     * address rather than on a box.
     */
    private ShadowWebView showWebTab() throws Exception {
        activity = showTab(4);
        web = (WebView) activity.findViewById(R.id.video_webview);
        ShadowWebView shadow = shadowOf(web);
        waitFor(() -> shadow.getLastLoadedUrl() != null);
        return shadow;
    }

    private boolean back() {
        // The result is whether the activity consumed the key.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsTheConfiguredAddressStoresItsStatusAndShowsTheTabBar() throws Exception {
        serveConfig("1", "www.a.example/");
        ShadowWebView shadow = showWebTab();
        // The config's address is loaded with https prefixed.
        assertEquals("https://www.a.example/", shadow.getLastLoadedUrl());
        assertTrue(backend.requests.contains("https /ceshihoutai.html"));
        // The first config item is stored under status1 in the yemian preferences.
        assertEquals("1", activity.getSharedPreferences("yemian", Context.MODE_PRIVATE).getString("status1", null));
        // Hidden first so the next assertion proves onPageFinished shows the bar again.
        activity.tabLayout.setVisibility(View.GONE);
        shadow.getWebViewClient().onPageFinished(web, "https://www.a.example/");
        assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
    }

    @Test
    public void aConfigWithItemOneAboveOneHidesTheTabBar() throws Exception {
        // A first item of 2 makes onPageFinished hide the tab bar.
        serveConfig("2", "www.a.example/");
        ShadowWebView shadow = showWebTab();
        shadow.getWebViewClient().onPageFinished(web, "https://www.a.example/");
        assertEquals(View.GONE, activity.tabLayout.getVisibility());
    }

    @Test
    public void aFailedConfigFetchOrAShortConfigLoadsTheDefaultAddress() throws Exception {
        // With no config file served the fetch fails and the default address loads.
        assertEquals("https://m.tiantiancaipu.com/", showWebTab().getLastLoadedUrl());
        // Only two items between the markers is too short, so the default address loads and the
        // bar stays visible even though the first item is 2.
        serve("ceshihoutai.html", "心食1软件开始2,0心食1软件结束");
        ShadowWebView shadow = showWebTab();
        assertEquals("https://m.tiantiancaipu.com/", shadow.getLastLoadedUrl());
        shadow.getWebViewClient().onPageFinished(web, "https://m.tiantiancaipu.com/");
        assertEquals(View.VISIBLE, activity.tabLayout.getVisibility());
    }

    @Test
    public void listedAdPicturesGetThePlaceholderAndListedAdAddressesAreBlocked() throws Exception {
        serveConfig("1", "www.a.example/");
        WebViewClient client = showWebTab().getWebViewClient();
        WebResourceResponse picture = client.shouldInterceptRequest(web, "http://PIC.adservice.example/banner.jpg");
        assertEquals("image/png", picture.getMimeType());
        // The placeholder's first byte, 0x89, is the start of the PNG signature.
        assertEquals(0x89, picture.getData().read());
        WebResourceResponse blocked = client.shouldInterceptRequest(web, "https://track.ads.example/t?x=1");
        // A blocked address gets an empty response rather than null, so the WebView receives no
        // content for it.
        assertNull(blocked.getMimeType());
        assertNull(blocked.getData());
        // Null leaves an ordinary page request to the WebView.
        assertNull(client.shouldInterceptRequest(web, "https://www.a.example/page.html"));
    }

    @Test
    public void backLeavesFullScreenThenGoesBackThenAsksOnceAndCloses() throws Exception {
        serveConfig("1", "www.a.example/");
        ShadowWebView shadow = showWebTab();
        boolean[] hidden = {false};
        View video = new View(activity);
        // Showing a custom view hides the web view; the first back then calls the hide callback,
        // shows the web view again and detaches the video view.
        shadow.getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.GONE, web.getVisibility());
        assertTrue(back());
        assertTrue(hidden[0]);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertNull(video.getParent());

        shadow.setCanGoBack(true);
        assertTrue(back());
        assertEquals(1, shadow.getGoBackInvocations());

        // a load error hides the page: back then asks to leave instead of going back
        shadow.getWebViewClient().onReceivedError(web, -2, "offline", "https://www.a.example/");
        assertTrue(back());
        // The go-back count is still 1 although canGoBack is true; this back only shows the toast
        // and keeps the activity open.
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadow.setCanGoBack(false);
        // A second back after the toast finishes the activity.
        assertTrue(back());
        assertTrue(activity.isFinishing());
    }
}
