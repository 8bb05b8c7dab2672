package com.hamonie.lyrics

import android.content.Context
import android.util.AttributeSet

/** The full-screen lyrics view of the lyrics panel. */
class LrcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoverLrcView(context, attrs)
