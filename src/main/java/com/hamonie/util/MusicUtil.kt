package com.hamonie.util

object MusicUtil {

    fun getYearString(year: Int): String = if (year > 0) year.toString() else "-"

    /** The fast scroller's section letter: the first letter, past a leading "the ", "an " or "a ". */
    fun getSectionName(name: String?): String {
        var text = name?.trim()?.lowercase() ?: return ""
        for (article in listOf("the ", "an ", "a ")) {
            if (text.startsWith(article)) {
                text = text.substring(article.length)
                break
            }
        }
        return text.take(1).uppercase()
    }
}
