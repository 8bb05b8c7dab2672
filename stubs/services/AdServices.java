/* Stand-in for the Mobile Ads SDK's service holder that the overlay tasks use. */
package services;

import adcore.PreloadTaskRegistry;

import app.ads.runtime.Clock;

import com.google.android.gms.ads.internal.util.b_2;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final BitmapStore bitmapCache = new BitmapStore();
    public final ImageUtils imageUtils = new ImageUtils();
    public final b_2 previewManager = new b_2();
    public final AppState appState = new AppState();
    public final PreloadTaskRegistry preloadRegistry = new PreloadTaskRegistry();
    public Clock clock = System::currentTimeMillis;
}
