/* Stand-in for the Mobile Ads SDK's initializer: its init event reporter and listeners. */
package app.ads.sdk;

import com.google.android.gms.internal.ads.ListenerSet;

public final class SdkInitializer {
    public final InitEventReporter initReporter;
    public final ListenerSet<InitializationListener> listeners = new ListenerSet<>();
    public volatile boolean initialized;

    public SdkInitializer(InitEventReporter initReporter) {
        this.initReporter = initReporter;
    }
}
