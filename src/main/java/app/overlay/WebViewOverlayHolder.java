package app.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.internal.overlay.zzf;
import com.google.android.gms.internal.ads.AdWebView;

/**
 * Used for holding our {@link ViewParent} and {@link ViewGroup.LayoutParams} for the
 * creation of web view overlay.
 */
public final class WebViewOverlayHolder {
    /**
     * Stores an {@link ViewGroup.LayoutParams} value.
     */
    public final ViewGroup.LayoutParams layoutParams;

    /**
     * Stores an {@link ViewGroup} value.
     */
    public final ViewGroup parentView;

    /**
     * Stores {@link Context} value.
     */
    public final Context context;

    /**
     * Stores an index value.
     */
    public final int childIndex;

    /**
     * Detaches the given web view from its parent and remembers where it was.
     */
    public WebViewOverlayHolder(AdWebView webView) throws zzf {
        // Layout params and context are read before the parent check, so they are taken even when
        // the constructor throws.
        layoutParams = webView.getLayoutParams();
        ViewParent viewParent = webView.getParent();
        this.context = webView.t0();

        // Without a ViewGroup parent the web view can't be detached, so creating the overlay fails
        // with zzf.
        if (viewParent == null
                || !(viewParent instanceof ViewGroup)) {

            throw new zzf("Could not get the parent of the WebView for an overlay.");
        }

        this.parentView = (ViewGroup) viewParent;
        // The index must be read before removal; afterwards indexOfChild would give -1.
        childIndex = parentView.indexOfChild(webView.E());
        parentView.removeView(webView.E());
        webView.G0(true);
    }
}
