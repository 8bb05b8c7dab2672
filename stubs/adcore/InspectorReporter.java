/* Stand-in for the Mobile Ads SDK's ad inspector reporter: the inspector and the web view bridge it reports to. */
package adcore;

public class InspectorReporter {
    public final JsBridge bridge;
    public final AdInspector inspector;

    public InspectorReporter(JsBridge bridge, AdInspector inspector) {
        this.bridge = bridge;
        this.inspector = inspector;
    }
}
