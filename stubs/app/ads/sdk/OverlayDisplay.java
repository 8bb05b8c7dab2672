/* Stand-in for the Mobile Ads SDK's ad inspector overlay: reports to its web view from an executor. */
package app.ads.sdk;

import java.util.concurrent.Executor;

import adcore.AdInspector;
import adcore.InspectorReporter;
import adcore.JsBridge;

public final class OverlayDisplay extends InspectorReporter {
    public final Executor executor;

    public OverlayDisplay(JsBridge bridge, AdInspector inspector, Executor executor) {
        super(bridge, inspector);
        this.executor = executor;
    }
}
