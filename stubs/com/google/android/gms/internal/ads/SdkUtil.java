/* Stand-in for the Mobile Ads SDK's utility class: config keys and futures. */
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.regex.Pattern;

import adcore.PendingResult;

public final class SdkUtil {
    /** The first of the format's config keys that, read as a pattern, matches the whole ad unit id. */
    public static String matchingConfigKey(Map<String, List<String>> patterns, String adUnitId, String format) {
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

    public static PendingResult<Object> immediate(Object value) {
        PendingResult<Object> result = new PendingResult<>();
        result.complete(value);
        return result;
    }

    /** On a failure of the given type, the fallback's value instead. */
    public static PendingResult<Object> catching(PendingResult<?> future, Class<? extends Throwable> type, Function<Throwable, ?> fallback, Executor executor) {
        return (PendingResult<Object>) future.handleAsync((value, error) -> {
            Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
            if (cause == null) {
                return value;
            }
            if (type.isInstance(cause)) {
                return fallback.apply(cause);
            }
            throw error instanceof CompletionException ? (CompletionException) error : new CompletionException(cause);
        }, executor);
    }

    /** Once done, the future the function gives for the value. */
    public static PendingResult<Object> transformAsync(PendingResult<?> future, Function<Object, ? extends PendingResult<?>> next, Executor executor) {
        return (PendingResult<Object>) future.thenComposeAsync(value -> (PendingResult<Object>) next.apply(value), executor);
    }
}
