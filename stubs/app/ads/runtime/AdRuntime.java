/* Stand-in for the Mobile Ads SDK's runtime singleton: the services the SDK's tasks share. */
package app.ads.runtime;

import com.google.android.gms.ads.internal.util.PreviewManager;

import services.AdServices;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final AudioSettings audioSettings = new AudioSettings();
    public final RuntimeState state = new RuntimeState();
    public final RemoteDispatcher dispatcher = new RemoteDispatcher();
    public final AdServices services = AdServices.instance;
    public final PreviewManager debugSignals = services.previewManager;
    public Clock clock = System::currentTimeMillis;
}
