/*
 * Stand-in for the Cast SDK's feature usage reporter: the features
 * used (f), those last reported (g), the time of that report (h), kept in preferences (b).
 */
package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

import castreport.CastLog;
import castreport.EventLogger;

public final class FeatureUsageReporter {
    public static final CastLog i = new CastLog("FeatureUsageAnalytics");
    public static String j = "";

    public final EventLogger a;
    public final SharedPreferences b;
    public final String c;
    public final Set<zzju> f = new LinkedHashSet<>();
    public final Set<zzju> g = new LinkedHashSet<>();
    public long h;

    public FeatureUsageReporter(EventLogger a, SharedPreferences b, String clientId) {
        this.a = a;
        this.b = b;
        this.c = clientId;
        this.h = b.getLong("feature_usage_last_report_time", 0L);
    }

    public static String a(String prefix, String number) {
        return prefix.concat(number);
    }

    /** The key under which the time a feature was first seen is kept. */
    public String c(String number) {
        return a("feature_usage_timestamp_detected_feature_", number);
    }

}
