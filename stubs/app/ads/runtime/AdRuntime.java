/* Stand-in for the Mobile Ads SDK's runtime singleton: the services the SDK's tasks share. */
package app.ads.runtime;

import com.google.android.gms.ads.internal.util.g_2;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final g_2 utils = new g_2();
    public final AudioSettings audioSettings = new AudioSettings();
    public final RuntimeState state = new RuntimeState();
    public final RemoteDispatcher dispatcher = new RemoteDispatcher();
    public Clock clock = System::currentTimeMillis;
}
