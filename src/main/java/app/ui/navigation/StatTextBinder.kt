/*
 * Formats a numeric count string into short text for a TextView, after checking that a separate
 * value is non-null.
 */
package app.ui.navigation

import android.widget.TextView

import kotlin.math.ln
import kotlin.math.pow

/** Shows a count from the web service in short form, e.g. 1234567 as "1.2M". */
object StatTextBinder {

    fun bind(value: String?, expression: String, count: String, view: TextView) {
        // Throws IllegalStateException naming expression when value is null; value is otherwise
        // unused, and count is what gets shown.
        checkNotNull(value) { "$expression must not be null" }
        view.text = format(count)
    }

    private fun format(count: String): String {
        // Text that is not a number is shown unchanged.
        val number = count.toDoubleOrNull() ?: return count
        // Below 1000 the fraction is dropped, so 999.9 shows as 999.
        if (number < 1000) return number.toLong().toString()
        // exponent counts thousands, capped at 3: 1000 gives 1, shown as 1.0K; 1234567 gives 2,
        // shown as 1.2M; 5e12 gives 4, capped to 3, shown as 5000.0B.
        val exponent = (ln(number) / ln(1000.0)).toInt().coerceAtMost(3)
        return String.format("%.1f%c", number / 1000.0.pow(exponent), "KMB"[exponent - 1])
    }
}
