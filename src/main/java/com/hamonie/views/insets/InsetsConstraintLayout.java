package com.hamonie.views.insets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout that keeps its content clear of the system bars at its sides and bottom. */
public class InsetsConstraintLayout extends ConstraintLayout {

    public InsetsConstraintLayout(Context context) {
        this(context, null);
    }

    public InsetsConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        SystemBarsPadding.apply(this);
    }
}
