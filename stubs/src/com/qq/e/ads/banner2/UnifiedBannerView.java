// Stand-in for the banner ad SDK's view: an ad service is not rebuilt here. It shows nothing and
// every load answers "no ad".
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Calls onNoAD before returning, whereas the SDK's banner fetches an ad asynchronously.
     */
    public void loadAD() {
        listener.onNoAD(new AdError(5004, "no ad: stand-in banner"));
    }

    public void destroy() {
        removeAllViews();
    }
}
