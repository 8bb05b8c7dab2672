/* Stand-in for the Mobile Ads SDK's service holder that the overlay tasks use. */
package services;

import adcore.PreloadTaskRegistry;

import app.ads.runtime.Clock;

import app.ads.tasks.AdSettings;

import com.google.android.gms.ads.internal.util.PreviewManager;
import com.google.android.gms.internal.ads.CsiReporter;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final BitmapStore bitmapCache = new BitmapStore();
    public final ImageUtils imageUtils = new ImageUtils();
    public final PreviewManager previewManager = new PreviewManager();
    public final AppState appState = new AppState();
    public final PreloadTaskRegistry preloadRegistry = new PreloadTaskRegistry();
    public Clock clock = System::currentTimeMillis;
    public CsiReporter usageReporter;

    public CsiReporter usageReporter() {
        return usageReporter;
    }

    public AdSettings preferences() {
        return appState.getSettings();
    }
}
