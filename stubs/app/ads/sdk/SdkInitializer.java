/* Stand-in for the Mobile Ads SDK's initializer: its init event reporter and listeners. */
package app.ads.sdk;

import com.google.android.gms.internal.ads.y1_2;

public final class SdkInitializer {
    public final InitEventReporter initReporter;
    public final y1_2<InitializationListener> listeners = new y1_2<>();
    public volatile boolean initialized;

    public SdkInitializer(InitEventReporter initReporter) {
        this.initReporter = initReporter;
    }
}
