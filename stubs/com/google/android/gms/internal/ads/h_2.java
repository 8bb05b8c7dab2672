/* Stand-in for the Mobile Ads SDK's utility class known by its shrunk name. */
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class h_2 {
    /** The first of the format's config keys that, read as a pattern, matches the whole ad unit id. */
    public static String d(Map<String, List<String>> patterns, String adUnitId, String format) {
        List<String> keys = patterns.get(format);
        if (keys != null) {
            for (String key : keys) {
                if (Pattern.matches(key, adUnitId)) {
                    return key;
                }
            }
        }
        return null;
    }
}
