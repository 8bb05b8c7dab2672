/* Stand-in for the Mobile Ads SDK's native ad listeners, one per template. */
package adsupport;

import java.util.HashMap;
import java.util.Map;

public final class TemplateListeners {
    public CustomAdListener templateOneListener;
    public CustomAdListener templateTwoListener;
    public CustomAdListener templateSixListener;
    public CustomAdListener templateSevenListener;
    public final Map<String, CustomAdListener> templateListeners = new HashMap<>();
}
