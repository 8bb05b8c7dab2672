package text;

import kotlin.text.StringsKt;

public final class TextExtensions {

    /**
     * Kotlin's {@code endsWith} with default arguments: bit 2 of {@code mask} says that
     * {@code ignoreCase} was left out and is false.
     */
    public static boolean endsWithDefault(String str, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(str, suffix, (mask & 2) == 0 && ignoreCase);
    }
}
