/*
 * Parses LRC text into time-sorted lines and draws them centred, one lineHeight apart. The current
 * line is opaque and the others are half transparent. updateTime moves the current line to the
 * last line whose time has passed. Before any lyrics are loaded, it stores the time and marks it
 * as pending. A drag shifts the drawn lines by the finger's travel. On release, that distance is
 * rounded to whole lines and the seek listener is asked to jump there.
 */
package com.hamonie.lyrics

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import actions.TaskRunnable

/**
 * Shows synced lyrics (LRC lines such as `[01:02.50]text`) over the album cover, the line being
 * sung in the middle. Dragging the lines up or down and letting go seeks to the line in the middle.
 */
open class CoverLrcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface LrcListener

    fun interface OnSeekListener {
        /**
         * Returns whether the seek was taken; only then does the view move its current line to the
         * chosen one.
         */
        fun onSeek(time: Long): Boolean
    }

    private val lines = ArrayList<Pair<Long, String>>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.scaledDensity
    }
    /**
     * Line spacing is one and a half text sizes; dragging is converted into lines with the same
     * value.
     */
    private val lineHeight = paint.textSize * 1.5f
    private var downY = 0f
    /**
     * Vertical finger travel since the press. It applies to all lines while dragging and is reset
     * to 0 on release or cancel.
     */
    private var dragOffset = 0f

    var currentLine = 0
        private set
    /**
     * pendingUpdate, pendingTime and smoothScroll hold an updateTime call made while no lyrics
     * were loaded.
     */
    var pendingUpdate = false
    var pendingTime = 0L
    var smoothScroll = false
    var onSeekListener: OnSeekListener? = null

    fun hasLrc(): Boolean = lines.isNotEmpty()

    fun loadLrc(text: String) {
        lines.clear()
        for (line in text.lines()) {
            // Lines without a leading time tag, such as [ar:...] metadata or blank lines, are
            // skipped.
            val match = LINE.matchEntire(line.trim()) ?: continue
            val (minutes, seconds, fraction, words) = match.destructured
            // Example: [01:02.5] gives 62 s, plus the fraction "5" padded to "500", so 62500 ms.
            // With no fraction the group is empty and pads to "000".
            val millis = (minutes.toLong() * 60 + seconds.toLong()) * 1000 +
                (fraction.padEnd(3, '0').take(3).toLongOrNull() ?: 0)
            lines.add(millis to words.trim())
        }
        // Sorting lets updateTime take the last line at or before the time.
        lines.sortBy { it.first }
        // Reset because the old index may exceed the new line count.
        currentLine = 0
        invalidate()
        // A time given before the lyrics were there is applied now.
        post(TaskRunnable(this))
    }

    fun updateTime(time: Long, smoothScroll: Boolean) {
        if (!hasLrc()) {
            pendingTime = time
            this.smoothScroll = smoothScroll
            pendingUpdate = true
            return
        }
        val line = lines.indexOfLast { it.first <= time }.coerceAtLeast(0)
        if (line != currentLine) {
            currentLine = line
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without lyrics, touches get the plain View handling.
        if (!hasLrc()) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE -> {
                dragOffset = event.y - downY
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                val line = (currentLine - Math.round(dragOffset / lineHeight)).coerceIn(0, lines.size - 1)
                dragOffset = 0f
                // Without a listener, or when it declines, the current line stays and the lines
                // snap back.
                if (onSeekListener?.onSeek(lines[line].first) == true) currentLine = line
                invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                dragOffset = 0f
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        // The drag offset shifts every line, so the whole text follows the finger.
        val centerY = height / 2f + dragOffset
        for ((index, line) in lines.withIndex()) {
            paint.alpha = if (index == currentLine) 255 else 128
            canvas.drawText(line.second, width / 2f, centerY + (index - currentLine) * lineHeight, paint)
        }
    }

    companion object {
        private val LINE = Regex("""\[(\d+):(\d{2})(?:[.:](\d{1,3}))?](.*)""")
    }
}
