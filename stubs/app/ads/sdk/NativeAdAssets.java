/* Stand-in for the Mobile Ads SDK's native ad assets. */
package app.ads.sdk;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.AdWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NativeAdAssets {
    public AdWebView mainWebView;
    public AdWebView videoWebView;
    public AdWebView overlayWebView;
    public Object mediaContent;
    public final List<Object> images = new ArrayList<>();
    public final Map<String, Object> customAssets = new HashMap<>();
    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public Object icon;
    public String store;
    public String price;
    public Double starRating;
    public View mediaView;
    public View adChoicesView;
    public Bundle extras;
}
